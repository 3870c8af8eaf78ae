package com.nortevan.mobile.model;

import i8.b_2;

/**
 * The bed counts are strings, so they must be parsed before any arithmetic. Nothing here relates
 * the three counts to one another.
 */
public class InformasiKamar2DetailResponseItem {

    @b_2("jml_bed")
    private String jmlBed;

    @b_2("jml_terisi")
    private String jmlTerisi;

    @b_2("jml_tersisa")
    private String jmlTersisa;

    @b_2("kode_aplicares")
    private String kodeAplicares;

    @b_2("kode_ruang")
    private String kodeRuang;

    @b_2("nama_aplicares")
    private String namaAplicares;

    @b_2("nama_ruang")
    private String namaRuang;

    /**
     * seq is also a string, so sorting on it compares text: "10" sorts before "9".
     */
    @b_2("seq")
    private String seq;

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
