/*
 * One entry of the response array, mixing plain strings with nested objects that Gson builds from
 * the diagnosa, pelayanan, peserta, poliRujukan and provPerujuk keys. A nested getter returns null
 * when its key is missing from the JSON, so reading through it, as in getPeserta().getNama(),
 * needs a null check. tglKunjungan and masaBerlaku are held as unparsed strings. Setters replace
 * one field at a time and can be called in any order, because no field depends on another.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class RujukanResponseItem{

	@SerializedName("asalFaskes")
	private String asalFaskes;

	@SerializedName("diagnosa")
	private Diagnosa diagnosa;

	@SerializedName("keluhan")
	private String keluhan;

	@SerializedName("masaBerlaku")
	private String masaBerlaku;

	/**
	 * noKunjungan is a string, so its text is kept exactly as sent, including any leading zeros.
	 */
	@SerializedName("noKunjungan")
	private String noKunjungan;

	@SerializedName("pelayanan")
	private Pelayanan pelayanan;

	/**
	 * This field reuses the Peserta class, so its nested objects and null rules apply here as
	 * well.
	 */
	@SerializedName("peserta")
	private Peserta peserta;

	@SerializedName("poliRujukan")
	private PoliRujukan poliRujukan;

	@SerializedName("provPerujuk")
	private ProvPerujuk provPerujuk;

	@SerializedName("tglKunjungan")
	private String tglKunjungan;

	public String getAsalFaskes(){
		return asalFaskes;
	}

	public Diagnosa getDiagnosa(){
		return diagnosa;
	}

	public String getKeluhan(){
		return keluhan;
	}

	public String getMasaBerlaku(){
		return masaBerlaku;
	}

	public String getNoKunjungan(){
		return noKunjungan;
	}

	public Pelayanan getPelayanan(){
		return pelayanan;
	}

	public Peserta getPeserta(){
		return peserta;
	}

	public PoliRujukan getPoliRujukan(){
		return poliRujukan;
	}

	public ProvPerujuk getProvPerujuk(){
		return provPerujuk;
	}

	public String getTglKunjungan(){
		return tglKunjungan;
	}

	public void setAsalFaskes(String asalFaskes) {
		this.asalFaskes = asalFaskes;
	}

	public void setDiagnosa(Diagnosa diagnosa) {
		this.diagnosa = diagnosa;
	}

	public void setKeluhan(String keluhan) {
		this.keluhan = keluhan;
	}

	public void setMasaBerlaku(String masaBerlaku) {
		this.masaBerlaku = masaBerlaku;
	}

	public void setNoKunjungan(String noKunjungan) {
		this.noKunjungan = noKunjungan;
	}

	public void setPelayanan(Pelayanan pelayanan) {
		this.pelayanan = pelayanan;
	}

	public void setPeserta(Peserta peserta) {
		this.peserta = peserta;
	}

	public void setPoliRujukan(PoliRujukan poliRujukan) {
		this.poliRujukan = poliRujukan;
	}

	public void setProvPerujuk(ProvPerujuk provPerujuk) {
		this.provPerujuk = provPerujuk;
	}

	public void setTglKunjungan(String tglKunjungan) {
		this.tglKunjungan = tglKunjungan;
	}
}
