/*
 * Holds one item with the same six String keys as JadwalOperasiPasienResponseItem plus lastupdate
 * and nopeserta, each mapped by Gson through its annotation. The two item classes share no type,
 * so code handling both must copy fields across by hand.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class JadwalOperasiRsResponseItem{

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

	@SerializedName("terlaksana")
	private String terlaksana;

	/**
	 * lastupdate is a primitive long. An absent or null key leaves it 0, so 0 cannot be told apart
	 * from a missing value. A numeric string such as "1700" is parsed, but non-numeric text makes
	 * Gson throw during parsing.
	 */
	@SerializedName("lastupdate")
	private long lastupdate;

	@SerializedName("nopeserta")
	private String nopeserta;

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

	/**
	 * Returns 0 when the JSON omitted the key or sent null for it.
	 */
	public long getLastupdate(){
		return lastupdate;
	}

	public String getNopeserta(){
		return nopeserta;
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

	public void setLastupdate(long lastupdate) {
		this.lastupdate = lastupdate;
	}

	public void setNamapoli(String namapoli) {
		this.namapoli = namapoli;
	}

	public void setNopeserta(String nopeserta) {
		this.nopeserta = nopeserta;
	}

	public void setTanggaloperasi(String tanggaloperasi) {
		this.tanggaloperasi = tanggaloperasi;
	}

	public void setTerlaksana(String terlaksana) {
		this.terlaksana = terlaksana;
	}
}
