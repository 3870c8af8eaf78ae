package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Same counts as the detail item, but carries type in place of kodeRuang and namaRuang.
 */
public class InformasiKamar2ResponseItem {

    /**
     * The counts are strings and are not checked. An empty or non-numeric value is stored as is.
     */
    @b_2("jml_bed")
    private String jmlBed;

    @b_2("jml_terisi")
    private String jmlTerisi;

    @b_2("jml_tersisa")
    private String jmlTersisa;

    @b_2("kode_aplicares")
    private String kodeAplicares;

    @b_2("nama_aplicares")
    private String namaAplicares;

    /**
     * seq is a string, so ordering by it compares text rather than numbers.
     */
    @b_2("seq")
    private String seq;

    @b_2("type")
    private String type;

    @b_2("update_terakhir")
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
