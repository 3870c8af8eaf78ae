/*
 * Holds one item of a JSON response as plain strings. Gson maps each field to the JSON key named
 * in its @SerializedName annotation, both when parsing and when writing. The getters and setters
 * only read and replace those fields. Because every field is a String, dates, codes and numbers
 * arrive unconverted, and callers must parse them. A key missing from the JSON leaves its field
 * null, and no setter checks its argument, so null can also be stored by hand.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class JadwalKontrolBpjsResponseItem{

	/**
	 * The JSON keys mix snake_case (no_surat_kontrol) and camelCase (docCode, custCode, polyCode).
	 * Gson matches them exactly and case-sensitively, so the annotation strings, not the Java
	 * field names, must follow the server's keys.
	 */
	@SerializedName("no_surat_kontrol")
	private String noSuratKontrol;

	@SerializedName("id")
	private String id;

	@SerializedName("kd_poli")
	private String kdPoli;

	@SerializedName("created_date")
	private String createdDate;

	/**
	 * docCode is kept as the literal JSON key, unlike the snake_case keys around it. Renaming the
	 * Java field changes nothing on the wire as long as this annotation string stays the same.
	 */
	@SerializedName("docCode")
	private String docCode;

	@SerializedName("updated_by")
	private String updatedBy;

	@SerializedName("jk")
	private String jk;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("tgl_lahir")
	private String tglLahir;

	@SerializedName("custCode")
	private String custCode;

	@SerializedName("diagnosa")
	private String diagnosa;

	@SerializedName("nama_dokter")
	private String namaDokter;

	/**
	 * polyCode and kd_poli are separate keys held in separate fields. Nothing here links or
	 * reconciles them, so each getter returns only what its own key carried.
	 */
	@SerializedName("polyCode")
	private String polyCode;

	@SerializedName("no_kartu")
	private String noKartu;

	@SerializedName("nama")
	private String nama;

	@SerializedName("no_sep")
	private String noSep;

	@SerializedName("modified_date")
	private String modifiedDate;

	@SerializedName("nama_diagnosa")
	private String namaDiagnosa;

	@SerializedName("kode_dokter")
	private String kodeDokter;

    /**
     * poli is a third key, separate from kd_poli and polyCode, and is filled on its own.
     */
    @SerializedName("poli")
    private String poli;

    @SerializedName("catatan")
    private String catatan;

    @SerializedName("jenis_skdp")
    private String jenisSkdp;

    @SerializedName("tuj_kunjungan")
    private  String tujKunjungan;

    /**
     * The date is kept as the raw text the server sent, and no format is checked. Any comparison
     * or date arithmetic needs a parse step by the caller.
     */
    @SerializedName("tgl_rencana_kontrol")
    private  String tglRencanaKontrol;


    /**
     * Each getter returns its field unchanged, null included. Each setter overwrites its field
     * with no check, so a hand-built object serializes back to the same keys with whatever values
     * were set.
     */
    public String getCatatan() {
        return catatan;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getDiagnosa() {
        return diagnosa;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getId() {
        return id;
    }

    public String getJenisSkdp() {
        return jenisSkdp;
    }

    public String getJk() {
        return jk;
    }

    public String getKdPoli() {
        return kdPoli;
    }

    public String getKodeDokter() {
        return kodeDokter;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaDiagnosa() {
        return namaDiagnosa;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public String getNoKartu() {
        return noKartu;
    }

    public String getNoSep() {
        return noSep;
    }

    public String getNoSuratKontrol() {
        return noSuratKontrol;
    }

    public String getPoli() {
        return poli;
    }

    public String getPolyCode() {
        return polyCode;
    }

    public String getTglLahir() {
        return tglLahir;
    }

    public String getTglRencanaKontrol() {
        return tglRencanaKontrol;
    }

    public String getTujKunjungan() {
        return tujKunjungan;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setDiagnosa(String diagnosa) {
        this.diagnosa = diagnosa;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJenisSkdp(String jenisSkdp) {
        this.jenisSkdp = jenisSkdp;
    }

    public void setJk(String jk) {
        this.jk = jk;
    }

    public void setKdPoli(String kdPoli) {
        this.kdPoli = kdPoli;
    }

    public void setKodeDokter(String kodeDokter) {
        this.kodeDokter = kodeDokter;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaDiagnosa(String namaDiagnosa) {
        this.namaDiagnosa = namaDiagnosa;
    }

    public void setNamaDokter(String namaDokter) {
        this.namaDokter = namaDokter;
    }

    public void setNoKartu(String noKartu) {
        this.noKartu = noKartu;
    }

    public void setNoSep(String noSep) {
        this.noSep = noSep;
    }

    public void setNoSuratKontrol(String noSuratKontrol) {
        this.noSuratKontrol = noSuratKontrol;
    }

    public void setPoli(String poli) {
        this.poli = poli;
    }

    public void setPolyCode(String polyCode) {
        this.polyCode = polyCode;
    }

    public void setTglLahir(String tglLahir) {
        this.tglLahir = tglLahir;
    }

    public void setTglRencanaKontrol(String tglRencanaKontrol) {
        this.tglRencanaKontrol = tglRencanaKontrol;
    }

    public void setTujKunjungan(String tujKunjungan) {
        this.tujKunjungan = tujKunjungan;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
