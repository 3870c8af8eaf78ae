package com.nortevan.mobile.model;

import i8.b_2;

/**
 * It has the same kode and keterangan shape as BpjsPesertaHakKelas but is kept as a distinct type.
 */
public class BpjsPesertaStatusPeserta {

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
