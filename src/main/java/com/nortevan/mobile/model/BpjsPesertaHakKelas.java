/*
 * Holds the two string values Gson reads from the JSON object under the "hakKelas" key of
 * BpjsPesertaPeserta; a key missing from the JSON leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaHakKelas {

    @SerializedName("keterangan")
    private String keterangan;

    @SerializedName("kode")
    private String kode;


    public String getKeterangan(){
        return keterangan;
    }

    public void setKeterangan(String keterangan){
        this.keterangan = keterangan;
    }

    public String getKode(){
        return kode;
    }

    public void setKode(String kode){
        this.kode = kode;
    }

}
