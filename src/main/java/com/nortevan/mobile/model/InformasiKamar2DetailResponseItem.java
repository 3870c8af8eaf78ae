/*
 * Gson maps nine JSON keys, such as "jml_bed", "kode_ruang" and "update_terakhir", to String
 * fields with plain getters and setters. It has the same keys as InformasiKamar2ResponseItem,
 * except that it adds "kode_ruang" and "nama_ruang" and lacks "type".
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class InformasiKamar2DetailResponseItem {

    /**
     * The three jml_ values are Strings, so a JSON number arrives as its text: 12 becomes "12".
     * Callers must parse before doing arithmetic, and nothing here keeps the three consistent with
     * each other.
     */
    @SerializedName("jml_bed")
    private String jmlBed;

    @SerializedName("jml_terisi")
    private String jmlTerisi;

    @SerializedName("jml_tersisa")
    private String jmlTersisa;

    @SerializedName("kode_aplicares")
    private String kodeAplicares;

    /**
     * kode_ruang and nama_ruang are independent strings, and no check ties a name to its code.
     */
    @SerializedName("kode_ruang")
    private String kodeRuang;

    @SerializedName("nama_aplicares")
    private String namaAplicares;

    @SerializedName("nama_ruang")
    private String namaRuang;

    /**
     * seq is also a String, so sorting on it compares text, and "10" sorts before "9".
     */
    @SerializedName("seq")
    private String seq;

    /**
     * update_terakhir is kept unparsed, in whatever format the JSON carries.
     */
    @SerializedName("update_terakhir")
    private String updateTerakhir;

    public String getJmlBed() {
        return jmlBed;
    }
    public String getJmlTerisi() {
        return jmlTerisi;
    }
    public String getJmlTersisa() {
        return jmlTersisa;
    }
    public String getKodeAplicares() {
        return kodeAplicares;
    }
    public String getKodeRuang() {
        return kodeRuang;
    }
    public String getNamaAplicares() {
        return namaAplicares;
    }
    public String getNamaRuang() {
        return namaRuang;
    }
    public String getSeq() {
        return seq;
    }
    public String getUpdateTerakhir() {
        return updateTerakhir;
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
    public void setKodeAplicares(String kodeAplicares) {
        this.kodeAplicares = kodeAplicares;
    }
    public void setKodeRuang(String kodeRuang) {
        this.kodeRuang = kodeRuang;
    }
    public void setNamaAplicares(String namaAplicares) {
        this.namaAplicares = namaAplicares;
    }
    public void setNamaRuang(String namaRuang) {
        this.namaRuang = namaRuang;
    }
    public void setSeq(String seq) {
        this.seq = seq;
    }
    public void setUpdateTerakhir(String updateTerakhir) {
        this.updateTerakhir = updateTerakhir;
    }
}
