/*
 * Holds four String values bound by @SerializedName to the keys nmAsuransi, noAsuransi, tglTAT and
 * tglTMT, with getters and setters that store and return them unchanged.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaCob {
    @SerializedName("nmAsuransi")
    private String nmAsuransi;
    @SerializedName("noAsuransi")
    private String noAsuransi;
    /**
     * tglTAT and tglTMT are not parsed into dates here, so checking their format or comparing them
     * is left to the caller.
     */
    @SerializedName("tglTAT")
    private String tglTAT;
    @SerializedName("tglTMT")
    private String tglTMT;

    public String getNmAsuransi() {
        return nmAsuransi;
    }

    public String getNoAsuransi() {
        return noAsuransi;
    }

    public String getTglTAT() {
        return tglTAT;
    }

    public String getTglTMT() {
        return tglTMT;
    }

    public void setNmAsuransi(String nmAsuransi) {
        this.nmAsuransi = nmAsuransi;
    }

    public void setNoAsuransi(String noAsuransi) {
        this.noAsuransi = noAsuransi;
    }

    public void setTglTAT(String tglTAT) {
        this.tglTAT = tglTAT;
    }

    public void setTglTMT(String tglTMT) {
        this.tglTMT = tglTMT;
    }
}
