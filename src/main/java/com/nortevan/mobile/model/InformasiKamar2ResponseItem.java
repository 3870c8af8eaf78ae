/*
 * Gson maps eight JSON keys, such as "jml_bed", "kode_aplicares" and "type", to String fields with
 * plain getters and setters. It shares seven keys with InformasiKamar2DetailResponseItem but has
 * "type" where that class has "kode_ruang" and "nama_ruang".
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class InformasiKamar2ResponseItem {

    /**
     * The counts are strings: parse them before any arithmetic, and expect null, not zero, where a
     * key is absent.
     */
    @SerializedName("jml_bed")
    private String jmlBed;

    @SerializedName("jml_terisi")
    private String jmlTerisi;

    @SerializedName("jml_tersisa")
    private String jmlTersisa;

    @SerializedName("kode_aplicares")
    private String kodeAplicares;

    @SerializedName("nama_aplicares")
    private String namaAplicares;

    /**
     * seq is text, so ordering by it is lexical, and "10" comes before "9".
     */
    @SerializedName("seq")
    private String seq;

    /**
     * type is a free String, with no set of allowed values enforced here.
     */
    @SerializedName("type")
    private String type;

    /**
     * update_terakhir is stored as received, with no date parsing.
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
    public String getNamaAplicares() {
        return namaAplicares;
    }
    public String getSeq() {
        return seq;
    }
    public String getType() {
        return type;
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
    public void setNamaAplicares(String namaAplicares) {
        this.namaAplicares = namaAplicares;
    }
    public void setSeq(String seq) {
        this.seq = seq;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUpdateTerakhir(String updateTerakhir) {
        this.updateTerakhir = updateTerakhir;
    }
}
