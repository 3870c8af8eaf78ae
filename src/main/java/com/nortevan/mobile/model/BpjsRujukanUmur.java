/*
 * Gson reads the JSON keys "umurSaatPelayanan" and "umurSekarang" into two String fields with
 * matching getters and setters.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanUmur {

    /**
     * Both values stay as raw strings, and nothing here parses them into numbers, so callers do
     * any arithmetic or comparison themselves.
     */
    @SerializedName("umurSaatPelayanan")
    private String umurSaatPelayanan;

    @SerializedName("umurSekarang")
    private String umurSekarang;

    public String getUmurSaatPelayanan() {
        return umurSaatPelayanan;
    }
    public String getUmurSekarang() {
        return umurSekarang;
    }
    public void setUmurSaatPelayanan(String umurSaatPelayanan) {
        this.umurSaatPelayanan = umurSaatPelayanan;
    }
    public void setUmurSekarang(String umurSekarang) {
        this.umurSekarang = umurSekarang;
    }
}
