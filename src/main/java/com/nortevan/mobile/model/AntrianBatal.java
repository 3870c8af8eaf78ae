package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Both values are stored as given. Neither is required or checked for being empty.
 */
public class AntrianBatal {

	@b_2("note")
	private String note;

	@b_2("struckNo")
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
