package com.nortevan.mobile.model;

import i8.b_2;

/**
 * One operation entry. tanggaloperasi and terlaksana stay as raw Strings, so callers must parse or
 * interpret them. This class shares keys with JadwalOperasiRsResponseItem but is an unrelated
 * type.
 */
public class JadwalOperasiPasienResponseItem{

	@b_2("jenistindakan")
	private String jenistindakan;

	@b_2("tanggaloperasi")
	private String tanggaloperasi;

	@b_2("kodepoli")
	private String kodepoli;

	@b_2("kodebooking")
	private String kodebooking;

	@b_2("namapoli")
	private String namapoli;

	@b_2("terlaksana")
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
