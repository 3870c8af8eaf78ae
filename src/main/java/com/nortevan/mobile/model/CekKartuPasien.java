package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Both values are stored as given. A null or empty nama or noMedrek is not rejected here.
 */
public class CekKartuPasien {

    @b_2("nama")
    private String nama;

    @b_2("no_medrek")
    private String noMedrek;

    public String getNama() {
        return nama;
    }
    public String getNoMedrek() {
        return noMedrek;
    }
    public void setNama(String nama) {
        this.nama = nama;
    }
    public void setNoMedrek(String noMedrek) {
        this.noMedrek = noMedrek;
    }
}
