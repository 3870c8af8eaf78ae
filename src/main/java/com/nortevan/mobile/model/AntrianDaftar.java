/*
 * Collects twelve text values, each bound by @SerializedName to a JSON key and set or read through
 * plain accessors with no checks or defaults. With a default Gson instance, toJson writes only
 * non-null fields, so an unset field is left out of the output rather than written as null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianDaftar {

	@SerializedName("eksekutif")
	private String eksekutif;

	@SerializedName("instansi")
	private String instansi;

	@SerializedName("jampraktek")
	private String jampraktek;

	@SerializedName("jeniskunjungan")
	private String jeniskunjungan;

	@SerializedName("kodedokter")
	private String kodedokter;

	@SerializedName("kodepoli")
	private String kodepoli;

	@SerializedName("konsulan")
	private String konsulan;

	@SerializedName("nomorreferensi")
	private String nomorreferensi;

	/**
	 * Kept as text, so an identifier like "000123" keeps its leading zeros in the JSON.
	 */
	@SerializedName("norm")
	private String norm;

	/**
	 * Its key is camel case while every other key here is lowercase; Gson matches names exactly,
	 * so the spelling must stay as written.
	 */
	@SerializedName("rawatType")
	private String rawatType;

	/**
	 * Set by the caller like any other field; nothing here computes or checks it.
	 */
	@SerializedName("signature")
	private String signature;

	/**
	 * Sent as given; no date format is checked here.
	 */
	@SerializedName("tanggalperiksa")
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
