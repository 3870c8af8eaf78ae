/*
 * Holds one nested JSON object as plain Strings, with each field bound to its JSON key by a Gson
 * @SerializedName annotation, so snake_case keys such as nama_pasien land in camelCase fields. No
 * constructor is declared, so Gson builds the object through the implicit no-argument one. It then
 * fills the fields reflectively without calling the setters. Every value, the tgl_* timestamps
 * included, stays an unparsed String, and any key absent from the JSON leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianDetailMonitoringElabResponseItem {
    /**
     * Keys are matched exactly, case included. A JSON key spelled differently from the annotation
     * is skipped by Gson's default settings, and the field stays null.
     */
    @SerializedName("custCode")
    private String custCode;

    @SerializedName("kode_transaksi")
    private String kodeTransaksi;

    @SerializedName("nama_dokter")
    private String namaDokter;

    @SerializedName("nama_pasien")
    private String namaPasien;

    /**
     * nohp is a String, so when the JSON sends a quoted value, leading zeros and a plus sign are
     * kept as sent. If the JSON sends a bare number, Gson's String adapter stores its text
     * instead.
     */
    @SerializedName("nohp")
    private String nohp;

    /**
     * There are five petugas_* fields and six tgl_* fields. petugas_validasi has no tgl_
     * partner, and tgl_selesai and tgl_transaksi have no petugas_ partner.
     */
    @SerializedName("petugas_ambil_hasil")
    private String petugasAmbilHasil;

    @SerializedName("petugas_ambil_sample")
    private String petugasAmbilSample;

    @SerializedName("petugas_permintaan")
    private String petugasPermintaan;

    @SerializedName("petugas_proses")
    private String petugasProses;

    @SerializedName("petugas_validasi")
    private String petugasValidasi;

    @SerializedName("ruang")
    private String ruang;

    /**
     * The tgl_* values are not turned into dates here, so their format is whatever the JSON
     * carries. Any comparison or ordering of them has to parse them first and allow for null.
     */
    @SerializedName("tgl_ambil_hasil")
    private String tglAmbilHasil;

    @SerializedName("tgl_ambil_sample")
    private String tglAmbilSample;

    @SerializedName("tgl_permintaan")
    private String tglPermintaan;

    @SerializedName("tgl_proses")
    private String tglProses;

    @SerializedName("tgl_selesai")
    private String tglSelesai;

    @SerializedName("tgl_transaksi")
    private String tglTransaksi;

    /**
     * The getters return the stored references unchanged, so a null left by a missing key passes
     * straight through to the caller.
     */
    public String getCustCode() {
        return custCode;
    }
    public String getKodeTransaksi() {
        return kodeTransaksi;
    }
    public String getNamaDokter() {
        return namaDokter;
    }
    public String getNamaPasien() {
        return namaPasien;
    }
    public String getNohp() {
        return nohp;
    }
    public String getPetugasAmbilHasil() {
        return petugasAmbilHasil;
    }
    public String getPetugasAmbilSample() {
        return petugasAmbilSample;
    }

    public String getPetugasPermintaan() {
        return petugasPermintaan;
    }

    public String getPetugasProses() {
        return petugasProses;
    }

    public String getPetugasValidasi() {
        return petugasValidasi;
    }

    public String getRuang() {
        return ruang;
    }

    public String getTglAmbilHasil() {
        return tglAmbilHasil;
    }

    public String getTglAmbilSample() {
        return tglAmbilSample;
    }

    public String getTglPermintaan() {
        return tglPermintaan;
    }

    public String getTglProses() {
        return tglProses;
    }

    public String getTglSelesai() {
        return tglSelesai;
    }

    public String getTglTransaksi() {
        return tglTransaksi;
    }

    /**
     * The setters assign without copying, trimming or validating. Gson writes the fields directly
     * and does not go through these methods.
     */
    public void setCustCode(String value) {
        this.custCode = value;
    }
    public void setKodeTransaksi(String value) {
        this.kodeTransaksi = value;
    }
    public void setNamaDokter(String value) {
        this.namaDokter = value;
    }
    public void setNamaPasien(String value) {
        this.namaPasien = value;
    }
    public void setNohp(String value) {
        this.nohp = value;
    }
    public void setPetugasAmbilHasil(String value) {
        this.petugasAmbilHasil = value;
    }
    public void setPetugasAmbilSample(String value) {
        this.petugasAmbilSample = value;
    }
    public void setPetugasPermintaan(String value) {
        this.petugasPermintaan = value;
    }
    public void setPetugasProses(String value) {
        this.petugasProses = value;
    }
    public void setPetugasValidasi(String value) {
        this.petugasValidasi = value;
    }
    public void setRuang(String value) {
        this.ruang = value;
    }
    public void setTglAmbilHasil(String value) {
        this.tglAmbilHasil = value;
    }
    public void setTglAmbilSample(String value) {
        this.tglAmbilSample = value;
    }
    public void setTglPermintaan(String value) {
        this.tglPermintaan = value;
    }
    public void setTglProses(String value) {
        this.tglProses = value;
    }
    public void setTglSelesai(String value) {
        this.tglSelesai = value;
    }
    public void setTglTransaksi(String value) {
        this.tglTransaksi = value;
    }
}
