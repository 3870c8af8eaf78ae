/*
 * Models a participant block that Gson builds from JSON, using plain strings for identifiers,
 * dates and sex and the nested classes Cob, HakKelas, Informasi, JenisPeserta, Mr, ProvUmum,
 * StatusPeserta and Umur for grouped values. Gson creates a nested object only when its key is
 * present, so a getter such as getCob() returns null for an absent key. Callers that chain into a
 * nested object, as in getHakKelas().getKode(), must check for null first. Every setter assigns
 * its argument as given, including null, with no copying or validation.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class Peserta{

	/**
	 * Some nested classes have identical fields but remain distinct types; Gson picks the target
	 * class from each field's declared type, not from the JSON content.
	 */
	@SerializedName("cob")
	private Cob cob;

	@SerializedName("hakKelas")
	private HakKelas hakKelas;

	@SerializedName("informasi")
	private Informasi informasi;

	@SerializedName("jenisPeserta")
	private JenisPeserta jenisPeserta;

	@SerializedName("mr")
	private Mr mr;

	@SerializedName("nama")
	private String nama;

	@SerializedName("nik")
	private String nik;

	@SerializedName("noKartu")
	private String noKartu;

	@SerializedName("pisa")
	private String pisa;

	@SerializedName("provUmum")
	private ProvUmum provUmum;

	@SerializedName("sex")
	private String sex;

	@SerializedName("statusPeserta")
	private StatusPeserta statusPeserta;

	/**
	 * These four date-like values are plain strings, so any comparison between them is lexical
	 * unless the caller parses them first.
	 */
	@SerializedName("tglCetakKartu")
	private String tglCetakKartu;

	@SerializedName("tglLahir")
	private String tglLahir;

	@SerializedName("tglTAT")
	private String tglTAT;

	@SerializedName("tglTMT")
	private String tglTMT;

	/**
	 * umur is an object rather than a scalar, so its two values are read through Umur's getters.
	 */
	@SerializedName("umur")
	private Umur umur;

	public Cob getCob(){
		return cob;
	}

	public HakKelas getHakKelas(){
		return hakKelas;
	}

	public Informasi getInformasi(){
		return informasi;
	}

	public JenisPeserta getJenisPeserta(){
		return jenisPeserta;
	}

	public Mr getMr(){
		return mr;
	}

	public String getNama(){
		return nama;
	}

	public String getNik(){
		return nik;
	}

	public String getNoKartu() {
		return noKartu;
	}

	public String getPisa(){
		return pisa;
	}

	public ProvUmum getProvUmum(){
		return provUmum;
	}

	public String getSex(){
		return sex;
	}

	public StatusPeserta getStatusPeserta(){
		return statusPeserta;
	}

	public String getTglCetakKartu(){
		return tglCetakKartu;
	}

	public String getTglLahir(){
		return tglLahir;
	}

	public String getTglTAT(){
		return tglTAT;
	}

	public String getTglTMT(){
		return tglTMT;
	}

	public Umur getUmur(){
		return umur;
	}

	public void setCob(Cob cob) {
		this.cob = cob;
	}

	public void setHakKelas(HakKelas hakKelas) {
		this.hakKelas = hakKelas;
	}

	public void setInformasi(Informasi informasi) {
		this.informasi = informasi;
	}

	public void setJenisPeserta(JenisPeserta jenisPeserta) {
		this.jenisPeserta = jenisPeserta;
	}

	public void setMr(Mr mr) {
		this.mr = mr;
	}

	public void setNama(String nama) {
		this.nama = nama;
	}

	public void setNik(String nik) {
		this.nik = nik;
	}

	public void setNoKartu(String noKartu) {
		this.noKartu = noKartu;
	}

	public void setPisa(String pisa) {
		this.pisa = pisa;
	}

	public void setProvUmum(ProvUmum provUmum) {
		this.provUmum = provUmum;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStatusPeserta(StatusPeserta statusPeserta) {
		this.statusPeserta = statusPeserta;
	}

	public void setTglCetakKartu(String tglCetakKartu) {
		this.tglCetakKartu = tglCetakKartu;
	}

	public void setTglLahir(String tglLahir) {
		this.tglLahir = tglLahir;
	}

	public void setTglTAT(String tglTAT) {
		this.tglTAT = tglTAT;
	}

	public void setTglTMT(String tglTMT) {
		this.tglTMT = tglTMT;
	}

	public void setUmur(Umur umur) {
		this.umur = umur;
	}
}
