/*
 * Holds one item of a list response, with every field a String. Gson fills each field from the key
 * in its annotation, and the keys mix snake_case and camelCase. Unlike LabHasil2ResponseItem,
 * custAge here is text, and the date key is tgl_hasil. The accessors read and replace fields with
 * no conversion or checks, so any value may be null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class LabHasilResponseItem{

	/**
	 * Snake_case keys (tgl_hasil, no_urut, nama_pemeriksaan) sit beside camelCase ones (custCode,
	 * struckNo, labDocCode). Gson matches each annotation exactly, so changing a key's spelling
	 * here silently leaves the field null.
	 */
	@SerializedName("tgl_hasil")
	private String tglHasil;

	@SerializedName("no_urut")
	private String noUrut;

	@SerializedName("custCode")
	private String custCode;

	@SerializedName("struckNo")
	private String struckNo;

	@SerializedName("labDocCode")
	private String labDocCode;

	@SerializedName("nama_pemeriksaan")
	private String namaPemeriksaan;

	/**
	 * custAge is a String here, unlike the int in LabHasil2ResponseItem. Any text the server
	 * sends, numeric or not, is accepted and kept as sent, so arithmetic needs a parse by the
	 * caller, and that parse may fail.
	 */
	@SerializedName("custAge")
	private String custAge;

	@SerializedName("custBirthDate")
	private String custBirthDate;

	@SerializedName("hasil")
	private String hasil;

	@SerializedName("labDocName")
	private String labDocName;

	@SerializedName("docName")
	private String docName;

	@SerializedName("no_registrasi")
	private String noRegistrasi;

	@SerializedName("nilai_normal")
	private String nilaiNormal;

	/**
	 * The field is named type after its JSON key and is an ordinary String; it has no link to any
	 * Java type.
	 */
	@SerializedName("type")
	private String type;

	@SerializedName("custName")
	private String custName;

	@SerializedName("docCode")
	private String docCode;

	@SerializedName("unit")
	private String unit;

    @SerializedName("custSex")
    private String custSex;

	/**
	 * Each getter returns the stored reference. A value is null exactly when the key was missing,
	 * was JSON null, or was set to null.
	 */
	public String getTglHasil(){
		return tglHasil;
	}

	public String getNoUrut(){
		return noUrut;
	}

	public String getCustCode(){
		return custCode;
	}

	public String getStruckNo(){
		return struckNo;
	}

	public String getLabDocCode(){
		return labDocCode;
	}

	public String getNamaPemeriksaan(){
		return namaPemeriksaan;
	}

	public String getCustAge(){
		return custAge;
	}

	public String getCustBirthDate(){
		return custBirthDate;
	}

	public String getHasil(){
		return hasil;
	}

	public String getLabDocName(){
		return labDocName;
	}

	public String getDocName(){
		return docName;
	}

	public String getNoRegistrasi(){
		return noRegistrasi;
	}

	public String getNilaiNormal(){
		return nilaiNormal;
	}

	public String getType(){
		return type;
	}

	public String getCustName(){
		return custName;
	}

	public String getDocCode(){
		return docCode;
	}

	public String getUnit(){
		return unit;
	}

	public String getCustSex() {
		return custSex;
	}

	/**
	 * The setters run in alphabetical order rather than field order. None of them validates, so a
	 * caller can store any text, including null.
	 */
	public void setCustAge(String custAge) {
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

	public void setHasil(String hasil) {
		this.hasil = hasil;
	}

	public void setLabDocCode(String labDocCode) {
		this.labDocCode = labDocCode;
	}

	public void setLabDocName(String labDocName) {
		this.labDocName = labDocName;
	}

	public void setNamaPemeriksaan(String namaPemeriksaan) {
		this.namaPemeriksaan = namaPemeriksaan;
	}

	public void setNilaiNormal(String nilaiNormal) {
		this.nilaiNormal = nilaiNormal;
	}

	public void setNoRegistrasi(String noRegistrasi) {
		this.noRegistrasi = noRegistrasi;
	}

	public void setNoUrut(String noUrut) {
		this.noUrut = noUrut;
	}

	public void setStruckNo(String struckNo) {
		this.struckNo = struckNo;
	}

	public void setTglHasil(String tglHasil) {
		this.tglHasil = tglHasil;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
