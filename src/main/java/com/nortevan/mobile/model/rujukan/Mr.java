/*
 * Two strings that Gson fills from the mr object inside Peserta. Because noMR and noTelepon are
 * stored as text, leading zeros in the JSON strings are kept.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class Mr{

	@SerializedName("noMR")
	private String noMR;

	@SerializedName("noTelepon")
	private String noTelepon;

	public String getNoMR(){
		return noMR;
	}

	public String getNoTelepon(){
		return noTelepon;
	}

	public void setNoMR(String value){
		this.noMR = value;
	}

	public void setNoTelepon(String value){
		this.noTelepon = value;
	}
}
