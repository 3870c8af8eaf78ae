/*
 * Holds the "kode" and "keterangan" strings Gson reads from the "jenisPeserta" object of
 * BpjsPesertaPeserta; a getter returns null when the JSON lacks that key.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaJenisPeserta {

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
