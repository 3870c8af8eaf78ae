/*
 * Carries two text fields bound by @SerializedName to the keys "note" and "struckNo"; with default
 * Gson settings, a field left null is omitted when written.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianBatal {

	@SerializedName("note")
	private String note;

	@SerializedName("struckNo")
	private String struckNo;

	public String getNote() {
		return note;
	}

	public String getStruckNo() {
		return struckNo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setStruckNo(String struckNo) {
		this.struckNo = struckNo;
	}
}
