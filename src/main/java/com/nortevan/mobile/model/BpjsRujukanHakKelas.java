package com.nortevan.mobile.model;

import i8.b_2;

/**
 * This has the same shape as BpjsPesertaHakKelas but is a separate type, and neither converts into
 * the other.
 */
public class BpjsRujukanHakKelas {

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
