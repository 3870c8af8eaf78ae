/*
 * Holds the kode and keterangan that Gson reads from the statusPeserta object of Peserta; this
 * class only stores kode, so any comparison on it happens in calling code.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class StatusPeserta{

	@SerializedName("keterangan")
	private String keterangan;

	@SerializedName("kode")
	private String kode;

	public String getKeterangan(){
		return keterangan;
	}

	public String getKode(){
		return kode;
	}

	public void setKeterangan(String value){
		this.keterangan = value;
	}

	public void setKode(String value){
		this.kode = value;
	}
}
