/*
 * Two strings, umurSaatPelayanan and umurSekarang, that Gson binds from the umur object in
 * Peserta. They are kept as the text that was sent, so any numeric use requires the caller to
 * parse them and to handle null.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class Umur{

	@SerializedName("umurSaatPelayanan")
	private String umurSaatPelayanan;

	@SerializedName("umurSekarang")
	private String umurSekarang;

	public String getUmurSaatPelayanan(){
		return umurSaatPelayanan;
	}

	public String getUmurSekarang(){
		return umurSekarang;
	}

	public void setUmurSaatPelayanan(String umurSaatPelayanan) {
		this.umurSaatPelayanan = umurSaatPelayanan;
	}

	public void setUmurSekarang(String umurSekarang) {
		this.umurSekarang = umurSekarang;
	}
}
