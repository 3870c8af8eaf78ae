/*
 * Holds the "kode" and "keterangan" strings Gson reads from the "statusPeserta" object of
 * BpjsPesertaPeserta; both are null when the JSON object lacks those keys.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaStatusPeserta {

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
