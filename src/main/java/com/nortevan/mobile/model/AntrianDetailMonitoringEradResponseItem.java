/*
 * Holds a small nested JSON object made of a struckNo and three tgl_* values, all kept as unparsed
 * Strings and bound by Gson @SerializedName. The empty constructor gives Gson a no-argument way to
 * create the instance, and keys missing from the JSON leave their fields null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianDetailMonitoringEradResponseItem {
    @SerializedName("struckNo")
    private String struckNo;

    /**
     * These keys share names with fields of the elab class, but they do not clash, because Gson
     * maps each class on its own.
     */
    @SerializedName("tgl_permintaan")
    private String tglPermintaan;

    @SerializedName("tgl_proses")
    private String tglProses;

    @SerializedName("tgl_selesai")
    private String tglSelesai;

    public AntrianDetailMonitoringEradResponseItem() {}

    public String getStruckNo() {
        return struckNo;
    }

    public String getTglPermintaan() {
        return tglPermintaan;
    }

    public String getTglProses() {
        return tglProses;
    }

    public String getTglSelesai() {
        return tglSelesai;
    }

    public void setStruckNo(String value) {
        this.struckNo = value;
    }

    public void setTglPermintaan(String value) {
        this.tglPermintaan = value;
    }

    public void setTglProses(String value) {
        this.tglProses = value;
    }

    public void setTglSelesai(String value) {
        this.tglSelesai = value;
    }
}
