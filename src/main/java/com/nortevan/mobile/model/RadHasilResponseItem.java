/*
 * Holds one decoded result with the same patient and doctor keys as RadHasil2ResponseItem, but
 * with polyName and pemeriksaan in place of diagnosa and expertise. The two classes are separate,
 * so a change to one does not affect the other. Every field is a String except custAge, an int
 * that defaults to 0 when absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class RadHasilResponseItem {

    @SerializedName("custCode")
    private String custCode;

    @SerializedName("custName")
    private String custName;

    @SerializedName("custBirthDate")
    private String custBirthDate;

    /**
     * custAge is decoded as an int. A JSON 7 or "7" yields 7, while absent or null stays 0. A
     * fractional or non-numeric value makes Gson throw, which fails the whole reply.
     */
    @SerializedName("custAge")
    private int custAge;

    @SerializedName("custSex")
    private String custSex;

    @SerializedName("docName")
    private String docName;

    @SerializedName("tranDate")
    private String tranDate;

    /**
     * polyName here uses a different key from the poliName key in RiwayatResponseItem. Each
     * annotation must keep its own spelling.
     */
    @SerializedName("polyName")
    private String polyName;

    /**
     * pemeriksaan is free text stored as received, with no trimming or length limit.
     */
    @SerializedName("pemeriksaan")
    private String pemeriksaan;

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustBirthDate() {
        return custBirthDate;
    }

    public int getCustAge() {
        return custAge;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getDocName() {
        return docName;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getPolyName() {
        return polyName;
    }

    public String getPemeriksaan() {
        return pemeriksaan;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustBirthDate(String custBirthDate) {
        this.custBirthDate = custBirthDate;
    }

    /**
     * Any int is accepted, negative values included, with no check against custBirthDate.
     */
    public void setCustAge(int custAge) {
        this.custAge = custAge;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setPolyName(String polyName) {
        this.polyName = polyName;
    }

    public void setPemeriksaan(String pemeriksaan) {
        this.pemeriksaan = pemeriksaan;
    }
}
