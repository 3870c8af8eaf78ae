/*
 * Holds one decoded entry with three String fields. Each getter and setter stores and returns its
 * value unchanged, and a key missing from the JSON leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PoliResponseItem {

    @SerializedName("polyCode")
    private String polyCode;

    @SerializedName("name")
    private String name;

    /**
     * bpjsPolyCode is a separate key from polyCode. RiwayatResponseItem also carries both keys,
     * each in its own field.
     */
    @SerializedName("bpjsPolyCode")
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
