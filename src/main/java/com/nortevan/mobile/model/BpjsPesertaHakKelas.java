package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Holds a kode and keterangan pair. Both stay null until set, and nothing here checks either
 * value.
 */
public class BpjsPesertaHakKelas {

    @b_2("keterangan")
    private String keterangan;

    @b_2("kode")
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
