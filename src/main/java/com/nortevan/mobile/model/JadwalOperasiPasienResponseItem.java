/*
 * Holds one item of a list response. Gson fills each String field from the JSON key named in its
 * annotation, and the accessors only read and replace the fields without checks.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class JadwalOperasiPasienResponseItem{

	/**
	 * All six keys are lower-case words run together, and the fields repeat those names. Gson
	 * still matches on the annotation, so only the annotation strings must stay in step with the
	 * server.
	 */
	@SerializedName("jenistindakan")
	private String jenistindakan;

	@SerializedName("tanggaloperasi")
	private String tanggaloperasi;

	@SerializedName("kodepoli")
	private String kodepoli;

	@SerializedName("kodebooking")
	private String kodebooking;

	@SerializedName("namapoli")
	private String namapoli;

	/**
	 * terlaksana is held as a String, so the server's text is kept as sent, and any reading of it
	 * is left to callers.
	 */
	@SerializedName("terlaksana")
	private String terlaksana;

	public String getJenistindakan(){
		return jenistindakan;
	}

	public String getTanggaloperasi(){
		return tanggaloperasi;
	}

	public String getKodepoli(){
		return kodepoli;
	}

	public String getKodebooking(){
		return kodebooking;
	}

	public String getNamapoli(){
		return namapoli;
	}

	public String getTerlaksana(){
		return terlaksana;
	}

	public void setJenistindakan(String jenistindakan) {
		this.jenistindakan = jenistindakan;
	}

	public void setKodebooking(String kodebooking) {
		this.kodebooking = kodebooking;
	}

	public void setKodepoli(String kodepoli) {
		this.kodepoli = kodepoli;
	}

	public void setNamapoli(String namapoli) {
		this.namapoli = namapoli;
	}

	public void setTanggaloperasi(String tanggaloperasi) {
		this.tanggaloperasi = tanggaloperasi;
	}

	public void setTerlaksana(String terlaksana) {
		this.terlaksana = terlaksana;
	}
}
