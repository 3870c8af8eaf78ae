package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Every filter value, dates included, is a plain string. Nothing here checks the date format or
 * that tanggalawal comes before tanggalakhir. Unset fields stay null.
 */
public class Filter {

    @b_2("nopeserta")
    private String nopeserta;

    @b_2("norm")
    private String norm;

    @b_2("tanggal")
    private String tanggal;

    @b_2("tanggalakhir")
    private String tanggalakhir;

    @b_2("tanggalawal")
    private String tanggalawal;

    public String getNopeserta() {
        return nopeserta;
    }
    public String getNorm() {
        return norm;
    }
    public String getTanggal() {
        return tanggal;
    }
    public String getTanggalakhir() {
        return tanggalakhir;
    }
    public String getTanggalawal() {
        return tanggalawal;
    }
    public void setNopeserta(String nopeserta) {
        this.nopeserta = nopeserta;
    }
    public void setNorm(String norm) {
        this.norm = norm;
    }
    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }
    public void setTanggalakhir(String tanggalakhir) {
        this.tanggalakhir = tanggalakhir;
    }
    public void setTanggalawal(String tanggalawal) {
        this.tanggalawal = tanggalawal;
    }
}
