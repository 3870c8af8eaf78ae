/*
 * Pairs two text values, each bound by @SerializedName to a JSON key of the same spelling.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AnggotaKeluarga {

	@SerializedName("nomorkartu")
	private String nomorkartu;

	/**
	 * Kept as text, so no date format is checked or parsed here.
	 */
	@SerializedName("tanggallahir")
	private String tanggallahir;

	public String getNomorkartu(){
		return nomorkartu;
	}

	public String getTanggallahir(){
		return tanggallahir;
	}

	public void setNomorkartu(String nomorkartu){
		this.nomorkartu = nomorkartu;
	}

	public void setTanggallahir(String tanggallahir){
		this.tanggallahir = tanggallahir;
	}
}
