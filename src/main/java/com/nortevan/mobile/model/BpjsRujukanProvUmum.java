/*
 * Holds the "kdProvider" and "nmProvider" strings Gson reads from the "provUmum" object of
 * BpjsRujukanPeserta; same shape as BpjsPesertaProvUmum, with null for any absent key.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanProvUmum {

    @SerializedName("kdProvider")
    private String kdProvider;

    @SerializedName("nmProvider")
    private String nmProvider;


    public String getKdProvider(){
        return kdProvider;
    }

    public void setKdProvider(String kdProvider){
        this.kdProvider = kdProvider;
    }

    public String getNmProvider(){
        return nmProvider;
    }

    public void setNmProvider(String nmProvider){
        this.nmProvider = nmProvider;
    }

}
