package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Both ages are kept as the raw strings given, with no parsing. Any unit or format inside them
 * passes through unchanged.
 */
public class BpjsRujukanUmur {

    @b_2("umurSaatPelayanan")
    private String umurSaatPelayanan;

    @b_2("umurSekarang")
    private String umurSekarang;

    public String getUmurSaatPelayanan() {
        return umurSaatPelayanan;
    }
    public String getUmurSekarang() {
        return umurSekarang;
    }
    public void setUmurSaatPelayanan(String umurSaatPelayanan) {
        this.umurSaatPelayanan = umurSaatPelayanan;
    }
    public void setUmurSekarang(String umurSekarang) {
        this.umurSekarang = umurSekarang;
    }
}
