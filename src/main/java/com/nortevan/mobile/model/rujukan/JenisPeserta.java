/*
 * Same kode and keterangan layout as HakKelas and StatusPeserta, bound here to the jenisPeserta
 * key of Peserta; the three classes stay separate types despite matching fields.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class JenisPeserta{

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
