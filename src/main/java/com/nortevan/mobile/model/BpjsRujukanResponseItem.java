package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Holds the referral and asalFaskes without checking either, so both may be null.
 */
public class BpjsRujukanResponseItem {

    @b_2("asalFaskes")
    private String asalFaskes;

    @b_2("rujukan")
    private BpjsRujukan bpjsRujukan;

    public String getAsalFaskes() {
        return asalFaskes;
    }
    public BpjsRujukan getRujukan() {
        return bpjsRujukan;
    }
    public void setAsalFaskes(String asalFaskes) {
        this.asalFaskes = asalFaskes;
    }
    public void setRujukan(BpjsRujukan bpjsRujukan) {
        this.bpjsRujukan = bpjsRujukan;
    }
}
