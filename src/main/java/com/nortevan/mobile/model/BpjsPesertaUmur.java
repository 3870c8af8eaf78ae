/*
 * Holds the two values Gson reads from the "umur" object of BpjsPesertaPeserta. Both are kept as
 * strings, so any arithmetic or comparison needs the caller to parse them first, and a non-numeric
 * value would fail to parse.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaUmur {

    @SerializedName("umurSaatPelayanan")
    private String umurSaatPelayanan;

    @SerializedName("umurSekarang")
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
