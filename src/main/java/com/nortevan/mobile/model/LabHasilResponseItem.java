package com.nortevan.mobile.model;

import i8.b_2;

/**
 * One lab test line with patient and doctor details. The keys mix snake_case (tgl_hasil, no_urut,
 * nilai_normal) and camelCase (custCode, labDocCode), and each must stay exactly as written.
 */
public class LabHasilResponseItem{

	@b_2("tgl_hasil")
	private String tglHasil;

	/**
	 * noUrut is a String, so String comparison orders it lexically. For example, "10" sorts before
	 * "9".
	 */
	@b_2("no_urut")
	private String noUrut;

	@b_2("custCode")
	private String custCode;

	@b_2("struckNo")
	private String struckNo;

	@b_2("labDocCode")
	private String labDocCode;

	@b_2("nama_pemeriksaan")
	private String namaPemeriksaan;

	/**
	 * custAge is a String here, unlike the int in LabHasil2ResponseItem. This class never parses
	 * it as a number.
	 */
	@b_2("custAge")
	private String custAge;

	@b_2("custBirthDate")
	private String custBirthDate;

	/**
	 * hasil, nilai_normal and unit are stored separately and never combined or compared here.
	 * Checking a result against its normal range is left to callers.
	 */
	@b_2("hasil")
	private String hasil;

	@b_2("labDocName")
	private String labDocName;

	@b_2("docName")
	private String docName;

	@b_2("no_registrasi")
	private String noRegistrasi;

	@b_2("nilai_normal")
	private String nilaiNormal;

	@b_2("type")
	private String type;

	@b_2("custName")
	private String custName;

	@b_2("docCode")
	private String docCode;

	@b_2("unit")
	private String unit;

    @b_2("custSex")
    private String custSex;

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
