package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Card number and birth date stay plain strings. Nothing here checks their format or whether they
 * are empty.
 */
public class AnggotaKeluarga {

	@b_2("nomorkartu")
	private String nomorkartu;

	@b_2("tanggallahir")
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
