package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Carries polyCode and bpjsPolyCode as separate Strings. Neither is derived from the other here,
 * so each may be null independently.
 */
public class PoliResponseItem {

    @b_2("polyCode")
    private String polyCode;

    @b_2("name")
    private String name;

    @b_2("bpjsPolyCode")
    private String bpjsPolyCode;

    public String getPolyCode() {
        return polyCode;
    }

    public void setPolyCode(String polyCode) {
        this.polyCode = polyCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBpjsPolyCode() {
        return bpjsPolyCode;
    }

    public void setBpjsPolyCode(String bpjsPolyCode) {
        this.bpjsPolyCode = bpjsPolyCode;
    }
}
