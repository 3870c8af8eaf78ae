/*
 * Holds one item of a list response. Gson fills each field from its annotated key, all in
 * camelCase. Every field is a String except custAge, which is an int. The accessors read and
 * replace fields without checks, so unset String fields stay null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class LabHasil2ResponseItem{

	/**
	 * The key here is camelCase tglHasil, while LabHasilResponseItem reads tgl_hasil. JSON shaped
	 * for one item class will therefore leave this field null in the other.
	 */
	@SerializedName("tglHasil")
	private String tglHasil;

	@SerializedName("labCode")
	private String labCode;

	@SerializedName("docCode")
	private String docCode;

	@SerializedName("custCode")
	private String custCode;

	@SerializedName("struckNo")
	private String struckNo;

	/**
	 * custAge is a primitive int. A missing or null key leaves 0, and a quoted number such as "42"
	 * is still parsed. Non-numeric text makes Gson fail the whole parse instead of skipping the
	 * field.
	 */
	@SerializedName("custAge")
	private int custAge;

	@SerializedName("custBirthDate")
	private String custBirthDate;

	@SerializedName("labName")
	private String labName;

	@SerializedName("custName")
	private String custName;

	@SerializedName("docName")
	private String docName;

	@SerializedName("custSex")
	private String custSex;

	public String getTglHasil(){
		return tglHasil;
	}

	public String getLabCode(){
		return labCode;
	}

	public String getDocCode(){
		return docCode;
	}

	public String getCustCode(){
		return custCode;
	}

	public String getStruckNo(){
		return struckNo;
	}

	public int getCustAge(){
		return custAge;
	}

	public String getCustBirthDate(){
		return custBirthDate;
	}

	public String getLabName(){
		return labName;
	}

	public String getCustName(){
		return custName;
	}

	public String getDocName(){
		return docName;
	}

	public String getCustSex(){
		return custSex;
	}

	public void setCustAge(int custAge) {
		this.custAge = custAge;
	}

	public void setCustBirthDate(String custBirthDate) {
		this.custBirthDate = custBirthDate;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setCustSex(String custSex) {
		this.custSex = custSex;
	}

	public void setDocCode(String docCode) {
		this.docCode = docCode;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setLabCode(String labCode) {
		this.labCode = labCode;
	}

	public void setLabName(String labName) {
		this.labName = labName;
	}

	public void setStruckNo(String struckNo) {
		this.struckNo = struckNo;
	}

	public void setTglHasil(String tglHasil) {
		this.tglHasil = tglHasil;
	}
}
