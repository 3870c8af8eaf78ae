/*
 * Gson fills kode and nama by reflection from the same-named keys; with no setters, a parsed item
 * never changes, and missing keys give null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a lookup list: its code and its name.
 */
public class KecamatanResponseItem {

    @SerializedName("kode")
    private String kode;

    @SerializedName("nama")
    private String nama;

    public String getKode() {
        return kode;
    }

    public String getNama() {
        return nama;
    }
}
