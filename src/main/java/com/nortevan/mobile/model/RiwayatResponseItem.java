/*
 * Holds one decoded list entry that joins patient fields (custCode, custName, custSex), clinic
 * fields (polyCode, bpjsPolyCode, poliName) and doctor fields (docCode, docName, docGelar,
 * kodeDpjp, docSex), plus status, regDatetime and keluhan. Every field is a String, and values
 * pass through getters and setters unchanged. A key missing from the JSON leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class RiwayatResponseItem {

    /**
     * status is plain text. Callers compare its value themselves, and a null status must be
     * handled before calling methods on it.
     */
    @SerializedName("status")
    private String status;

    /**
     * regDatetime is not parsed, so any ordering or date logic must parse the string in whatever
     * format the JSON uses.
     */
    @SerializedName("regDatetime")
    private String regDatetime;

    @SerializedName("custCode")
    private String custCode;

    @SerializedName("custName")
    private String custName;

    @SerializedName("custSex")
    private String custSex;

    /**
     * polyCode and poliName use different spellings because they follow the JSON keys exactly.
     * Correcting either spelling would stop Gson from filling that field.
     */
    @SerializedName("polyCode")
    private String polyCode;

    @SerializedName("bpjsPolyCode")
    private String bpjsPolyCode;

    @SerializedName("poliName")
    private String poliName;

    @SerializedName("docCode")
    private String docCode;

    /**
     * docCode, docName, docGelar, kodeDpjp and docSex are decoded independently. Nothing keeps
     * them consistent with one another.
     */
    @SerializedName("docName")
    private String docName;

    @SerializedName("docGelar")
    private String docGelar;

    @SerializedName("kodeDpjp")
    private String kodeDpjp;

    /**
     * keluhan is free text stored as received, which may be null or empty.
     */
    @SerializedName("keluhan")
    private String keluhan;

    @SerializedName("docSex")
    private String docSex;

    public String getStatus() {
        return status;
    }

    public String getRegDatetime() {
        return regDatetime;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getPolyCode() {
        return polyCode;
    }

    public String getBpjsPolyCode() {
        return bpjsPolyCode;
    }

    public String getPoliName() {
        return poliName;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocGelar() {
        return docGelar;
    }

    public String getKodeDpjp() {
        return kodeDpjp;
    }

    public String getKeluhan() {
        return keluhan;
    }

    public String getDocSex() {
        return docSex;
    }

    /**
     * Setters overwrite a single field with no checks, so a changed polyCode, for example, leaves
     * poliName and bpjsPolyCode as they were.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setRegDatetime(String regDatetime) {
        this.regDatetime = regDatetime;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public void setPolyCode(String polyCode) {
        this.polyCode = polyCode;
    }

    public void setBpjsPolyCode(String bpjsPolyCode) {
        this.bpjsPolyCode = bpjsPolyCode;
    }

    public void setPoliName(String poliName) {
        this.poliName = poliName;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocGelar(String docGelar) {
        this.docGelar = docGelar;
    }

    public void setKodeDpjp(String kodeDpjp) {
        this.kodeDpjp = kodeDpjp;
    }

    public void setKeluhan(String keluhan) {
        this.keluhan = keluhan;
    }

    public void setDocSex(String docSex) {
        this.docSex = docSex;
    }
}
