package com.nortevan.mobile.model;

import i8.b_2;

/**
 * A provider code and name pair. Both strings stay null until set and are stored without checks.
 */
public class BpjsPesertaProvUmum {

    @b_2("kdProvider")
    private String kdProvider;

    @b_2("nmProvider")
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
