package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Both values stay strings, so a code keeps any leading zeros that a numeric type would drop.
 */
public class BpjsRujukanStatusPeserta {

    @b_2("keterangan")
    private String keterangan;

    @b_2("kode")
    private String kode;

    public String getKeterangan() {
        return keterangan;
    }
    public String getKode() {
        return kode;
    }
    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
    public void setKode(String kode) {
        this.kode = kode;
    }
}
