package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Read-only pair of kode and nama, both plain Strings with no setters.
 */
public class ProvinsiResponseItem {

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
