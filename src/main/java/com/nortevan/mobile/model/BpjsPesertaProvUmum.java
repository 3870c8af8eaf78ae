/*
 * Holds the "kdProvider" and "nmProvider" strings Gson reads from the "provUmum" object of
 * BpjsPesertaPeserta; each stays null when its key is absent from the JSON.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaProvUmum {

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
