package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Has expertise and diagnosa where RadHasilResponseItem has polyName and pemeriksaan. The two
 * classes are otherwise separate copies.
 */
public class RadHasil2ResponseItem {

    @b_2("custCode")
    private String custCode;

    @b_2("custName")
    private String custName;

    /**
     * custBirthDate stays text and is not checked against custAge. The two may disagree, and
     * nothing here recomputes one from the other.
     */
    @b_2("custBirthDate")
    private String custBirthDate;

    /**
     * custAge is a primitive int, so it reads 0 when never set. A real age of zero cannot be told
     * apart from a missing one.
     */
    @b_2("custAge")
    private int custAge;

    @b_2("custSex")
    private String custSex;

    @b_2("docName")
    private String docName;

    @b_2("tranDate")
    private String tranDate;

    @b_2("diagnosa")
    private String diagnosa;

    @b_2("expertise")
    private String expertise;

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

    public String getDiagnosa() {
        return diagnosa;
    }

    public String getExpertise() {
        return expertise;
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

    public void setDiagnosa(String diagnosa) {
        this.diagnosa = diagnosa;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }
}
