package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Shares its first seven fields with RadHasil2ResponseItem but is a separate class, so a change to
 * one is not reflected in the other.
 */
public class RadHasilResponseItem {

    @b_2("custCode")
    private String custCode;

    @b_2("custName")
    private String custName;

    /**
     * custBirthDate is text and nothing here checks it against custAge, so the two may disagree.
     */
    @b_2("custBirthDate")
    private String custBirthDate;

    /**
     * custAge is a primitive int and reads 0 when never set, so zero cannot be told apart from a
     * missing age.
     */
    @b_2("custAge")
    private int custAge;

    @b_2("custSex")
    private String custSex;

    @b_2("docName")
    private String docName;

    @b_2("tranDate")
    private String tranDate;

    @b_2("polyName")
    private String polyName;

    @b_2("pemeriksaan")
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
