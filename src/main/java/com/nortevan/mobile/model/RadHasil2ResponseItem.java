/*
 * Holds one decoded result with patient fields (custCode, custName, custBirthDate, custAge,
 * custSex), docName, tranDate and two free-text keys, diagnosa and expertise. Values pass through
 * getters and setters unchanged. Every field is a String except custAge, which is an int, so an
 * absent age reads as 0 and cannot be told apart from a real 0.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class RadHasil2ResponseItem {

    @SerializedName("custCode")
    private String custCode;

    @SerializedName("custName")
    private String custName;

    @SerializedName("custBirthDate")
    private String custBirthDate;

    /**
     * Gson reads custAge as an int. A JSON 42 or "42" gives 42, and a missing key or null leaves
     * 0. A value such as 42.5 or "abc" makes decoding throw a JsonSyntaxException, and the whole
     * reply fails with it.
     */
    @SerializedName("custAge")
    private int custAge;

    @SerializedName("custSex")
    private String custSex;

    @SerializedName("docName")
    private String docName;

    @SerializedName("tranDate")
    private String tranDate;

    @SerializedName("diagnosa")
    private String diagnosa;

    /**
     * diagnosa and expertise are stored as received, line breaks and markup included. No
     * formatting or length limit is applied.
     */
    @SerializedName("expertise")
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

    /**
     * The setter accepts any int, negative values included. Nothing here checks the age against
     * custBirthDate.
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

    public void setDiagnosa(String diagnosa) {
        this.diagnosa = diagnosa;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }
}
