/*
 * Holds the "noMR" and "noTelepon" strings from the "mr" object of BpjsRujukanPeserta, matching
 * BpjsPesertaMr in shape; neither value is parsed or checked here.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanMr {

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
