/*
 * Gson fills this object from a JSON object with the keys "asalFaskes" and "rujukan", the second
 * read as a nested BpjsRujukan.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanResponseItem {

    @SerializedName("asalFaskes")
    private String asalFaskes;

    /**
     * The field is named bpjsRujukan, while its accessors follow the key as getRujukan and
     * setRujukan.
     */
    @SerializedName("rujukan")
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
