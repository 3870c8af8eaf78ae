package com.nortevan.mobile.model;

import i8.b_2;

/**
 * It has the same fields as BpjsPesertaMr but is a separate type. Values are stored as given,
 * without checks.
 */
public class BpjsRujukanMr {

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
