package com.nortevan.mobile.model;

import i8.b_2;

/**
 * All twelve values are Strings stored exactly as passed, with no check on dates, codes or times.
 * Any format that tanggalperiksa or jampraktek must follow has to be met before they are set.
 */
public class AntrianDaftar {

	@b_2("eksekutif")
	private String eksekutif;

	@b_2("instansi")
	private String instansi;

	@b_2("jampraktek")
	private String jampraktek;

	@b_2("jeniskunjungan")
	private String jeniskunjungan;

	@b_2("kodedokter")
	private String kodedokter;

	@b_2("kodepoli")
	private String kodepoli;

	@b_2("konsulan")
	private String konsulan;

	/**
	 * nomorreferensi, konsulan and eksekutif get no default here and stay null unless set.
	 */
	@b_2("nomorreferensi")
	private String nomorreferensi;

	@b_2("norm")
	private String norm;

	@b_2("rawatType")
	private String rawatType;

	/**
	 * Setting signature neither computes nor checks it, and this class never derives it from the
	 * other fields.
	 */
	@b_2("signature")
	private String signature;

	@b_2("tanggalperiksa")
	private String tanggalperiksa;

	public String getEksekutif(){
		return eksekutif;
	}

	public String getInstansi(){
		return instansi;
	}

	public String getJampraktek(){
		return jampraktek;
	}

	public String getJeniskunjungan(){
		return jeniskunjungan;
	}

	public String getKodedokter(){
		return kodedokter;
	}

	public String getKodepoli(){
		return kodepoli;
	}

	public String getKonsulan(){
		return konsulan;
	}

	public String getNomorreferensi(){
		return nomorreferensi;
	}

	public String getNorm(){
		return norm;
	}

	public String getRawatType(){
		return rawatType;
	}

	public String getSignature(){
		return signature;
	}

	public String getTanggalperiksa(){
		return tanggalperiksa;
	}

	public void setEksekutif(String eksekutif){
		this.eksekutif = eksekutif;
	}

	public void setInstansi(String instansi){
		this.instansi = instansi;
	}

	public void setJampraktek(String jampraktek){
		this.jampraktek = jampraktek;
	}

	public void setJeniskunjungan(String jeniskunjungan){
		this.jeniskunjungan = jeniskunjungan;
	}

	public void setKodedokter(String kodedokter){
		this.kodedokter = kodedokter;
	}

	public void setKodepoli(String kodepoli){
		this.kodepoli = kodepoli;
	}

	public void setKonsulan(String konsulan){
		this.konsulan = konsulan;
	}

	public void setNomorreferensi(String nomorreferensi){
		this.nomorreferensi = nomorreferensi;
	}

	public void setNorm(String norm){
		this.norm = norm;
	}

	public void setRawatType(String rawatType){
		this.rawatType = rawatType;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public void setTanggalperiksa(String tanggalperiksa){
		this.tanggalperiksa = tanggalperiksa;
	}
}
