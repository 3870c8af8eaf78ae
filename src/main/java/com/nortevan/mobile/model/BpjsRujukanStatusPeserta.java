/*
 * Gson maps the JSON keys "keterangan" and "kode" to two String fields, exposed through getters
 * and setters that store whatever they are given.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanStatusPeserta {

    @SerializedName("keterangan")
    private String keterangan;

    /**
     * "kode" is held as a String, so a numeric JSON value arrives as its text.
     */
    @SerializedName("kode")
    private String kode;

    public String getKeterangan() {
        return keterangan;
    }
    public String getKode() {
        return kode;
    }
    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
    public void setKode(String kode) {
        this.kode = kode;
    }
}
