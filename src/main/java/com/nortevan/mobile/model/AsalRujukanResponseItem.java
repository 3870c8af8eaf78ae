package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * All values are Strings, including aktif, inap and urut. Ordering by urut as held is lexical, so
 * "10" comes before "9". Flag checks on aktif or inap are left to callers.
 */
public class AsalRujukanResponseItem {
    @JsonName("aktif")
    private String aktif;
    @JsonName("asal")
    private String asal;
    @JsonName("asalCode")
    private String asalCode;
    @JsonName("bpjsTypeFaskes")
    private String bpjsTypeFaskes;
    @JsonName("inap")
    private String inap;
    @JsonName("poli")
    private String poli;
    @JsonName("urut")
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
