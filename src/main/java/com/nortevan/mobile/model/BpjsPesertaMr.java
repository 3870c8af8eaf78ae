package com.nortevan.mobile.model;

import i8.b_2;

/**
 * noMR and noTelepon are stored as strings exactly as given, so leading zeros or symbols are kept
 * unchanged.
 */
public class BpjsPesertaMr {

    @b_2("noMR")
    private String noMR;

    @b_2("noTelepon")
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
