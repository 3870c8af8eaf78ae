/*
 * Holds the two strings Gson reads from the "mr" object of BpjsPesertaPeserta; both stay as raw
 * text, with no parsing or validation done here.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaMr {

    @SerializedName("noMR")
    private String noMR;

    @SerializedName("noTelepon")
    private String noTelepon;


    public String getNoMR(){
        return noMR;
    }

    public void setNoMR(String noMR){
        this.noMR = noMR;
    }

    public String getNoTelepon(){
        return noTelepon;
    }

    public void setNoTelepon(String noTelepon){
        this.noTelepon = noTelepon;
    }

}
