/*
 * Read-only kode and nama pair filled by Gson. With no setters, either one stays null when its key
 * is absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class ProvinsiResponseItem {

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
