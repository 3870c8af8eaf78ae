/*
 * One entry of that list: seven String values, each bound by @SerializedName to a key of the same
 * name and exposed through a getter and a setter that perform no checks.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AsalRujukanResponseItem {
    /**
     * aktif and inap are Strings, not booleans, so callers compare text; a missing key leaves them
     * null.
     */
    @SerializedName("aktif")
    private String aktif;
    @SerializedName("asal")
    private String asal;
    @SerializedName("asalCode")
    private String asalCode;
    @SerializedName("bpjsTypeFaskes")
    private String bpjsTypeFaskes;
    @SerializedName("inap")
    private String inap;
    @SerializedName("poli")
    private String poli;
    /**
     * urut is text, so ordering entries by it with compareTo is lexical, putting "10" before "2";
     * parse it when numeric order is needed.
     */
    @SerializedName("urut")
    private String urut;

    public String getAktif() {
        return aktif;
    }

    public String getAsal() {
        return asal;
    }

    public String getAsalCode() {
        return asalCode;
    }

    public String getBpjsTypeFaskes() {
        return bpjsTypeFaskes;
    }

    public String getInap() {
        return inap;
    }

    public String getPoli() {
        return poli;
    }

    public String getUrut() {
        return urut;
    }

    public void setAktif(String aktif) {
        this.aktif = aktif;
    }

    public void setAsal(String asal) {
        this.asal = asal;
    }

    public void setAsalCode(String asalCode) {
        this.asalCode = asalCode;
    }

    public void setBpjsTypeFaskes(String bpjsTypeFaskes) {
        this.bpjsTypeFaskes = bpjsTypeFaskes;
    }

    public void setInap(String inap) {
        this.inap = inap;
    }

    public void setPoli(String poli) {
        this.poli = poli;
    }

    public void setUrut(String urut) {
        this.urut = urut;
    }
}
