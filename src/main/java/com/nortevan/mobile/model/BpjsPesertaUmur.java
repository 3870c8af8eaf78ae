package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Both ages are strings, so any arithmetic needs parsing by the caller. Each is null until set.
 */
public class BpjsPesertaUmur {

    @b_2("umurSaatPelayanan")
    private String umurSaatPelayanan;

    @b_2("umurSekarang")
    private String umurSekarang;


    public String getUmurSaatPelayanan(){
        return umurSaatPelayanan;
    }

    public void setUmurSaatPelayanan(String umurSaatPelayanan){
        this.umurSaatPelayanan = umurSaatPelayanan;
    }

    public String getUmurSekarang(){
        return umurSekarang;
    }

    public void setUmurSekarang(String umurSekarang){
        this.umurSekarang = umurSekarang;
    }

}
