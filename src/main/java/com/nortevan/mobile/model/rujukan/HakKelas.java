/*
 * A kode and keterangan pair that Gson reads from the hakKelas object inside Peserta; both stay
 * null if their keys are absent.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class HakKelas{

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
