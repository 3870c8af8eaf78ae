package com.nortevan.mobile.model;

import i8.b_2;

/**
 * One choice of a lookup list: its code and its name.
 */
public class BpjsRujukanPelayanan {

    @b_2("kode")
    private String kode;

    @b_2("nama")
    private String nama;

    public String getKode() {
        return kode;
    }

    public String getNama() {
        return nama;
    }
}
