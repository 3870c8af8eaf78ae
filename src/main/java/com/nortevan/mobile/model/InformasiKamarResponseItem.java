/*
 * Gson maps six JSON keys, "jml_bed", "jml_terisi", "jml_tersisa", "kode", "kode_kelas" and
 * "nama_ruang", to String fields with plain getters and setters.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class InformasiKamarResponseItem {

    /**
     * The counts are held as Strings: a JSON number becomes its text, so callers must parse, and a
     * missing key gives null instead of zero.
     */
    @SerializedName("jml_bed")
    private String jmlBed;

    @SerializedName("jml_terisi")
    private String jmlTerisi;

    @SerializedName("jml_tersisa")
    private String jmlTersisa;

    /**
     * kode and kode_kelas are separate strings, and nothing here checks one against the other or
     * against nama_ruang.
     */
    @SerializedName("kode")
    private String kode;

    @SerializedName("kode_kelas")
    private String kodeKelas;

    @SerializedName("nama_ruang")
    private String namaRuang;

    public String getJmlBed() {
        return jmlBed;
    }
    public String getJmlTerisi() {
        return jmlTerisi;
    }
    public String getJmlTersisa() {
        return jmlTersisa;
    }
    public String getKode() {
        return kode;
    }
    public String getKodeKelas() {
        return kodeKelas;
    }
    public String getNamaRuang() {
        return namaRuang;
    }
    public void setJmlBed(String jmlBed) {
        this.jmlBed = jmlBed;
    }
    public void setJmlTerisi(String jmlTerisi) {
        this.jmlTerisi = jmlTerisi;
    }
    public void setJmlTersisa(String jmlTersisa) {
        this.jmlTersisa = jmlTersisa;
    }
    public void setKode(String kode) {
        this.kode = kode;
    }
    public void setKodeKelas(String kodeKelas) {
        this.kodeKelas = kodeKelas;
    }
    public void setNamaRuang(String namaRuang) {
        this.namaRuang = namaRuang;
    }
}
