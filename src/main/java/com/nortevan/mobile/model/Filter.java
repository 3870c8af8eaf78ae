/*
 * Holds five String values under the JSON keys "nopeserta", "norm", "tanggal", "tanggalawal" and
 * "tanggalakhir", with getters, and setters that store exactly what they receive, null included.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class Filter {

    @SerializedName("nopeserta")
    private String nopeserta;

    @SerializedName("norm")
    private String norm;

    /**
     * Each date-like field is a plain String: no format is checked and nothing enforces an order
     * between tanggalawal and tanggalakhir, so callers must supply values in the form the
     * receiving side expects.
     */
    @SerializedName("tanggal")
    private String tanggal;

    @SerializedName("tanggalakhir")
    private String tanggalakhir;

    @SerializedName("tanggalawal")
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
    /**
     * A setter left uncalled keeps its field null, and a default Gson instance then leaves that
     * key out of the written JSON.
     */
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
