package com.nortevan.mobile.model;

import i8.b_2;

/**
 * The counts are strings that callers must parse. kode and kodeKelas are kept apart and not
 * checked against each other.
 */
public class InformasiKamarResponseItem {

    @b_2("jml_bed")
    private String jmlBed;

    @b_2("jml_terisi")
    private String jmlTerisi;

    @b_2("jml_tersisa")
    private String jmlTersisa;

    @b_2("kode")
    private String kode;

    @b_2("kode_kelas")
    private String kodeKelas;

    @b_2("nama_ruang")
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
