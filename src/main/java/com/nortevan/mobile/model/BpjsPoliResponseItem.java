/*
 * One element of the array in BpjsPoliResponse: two strings plus a nested "subspesialis" array
 * that Gson reads into a list of SubspesialisItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BpjsPoliResponseItem {

    @SerializedName("kdpoli")
    private String kdpoli;

    @SerializedName("nmpoli")
    private String nmpoli;

    /**
     * The element type in the declared List tells Gson to build SubspesialisItem objects. The list
     * is null when the key is absent and empty for an empty array.
     */
    @SerializedName("subspesialis")
    private List<SubspesialisItem> subspesialis;

    public void setKdpoli(String kdpoli) {
        this.kdpoli = kdpoli;
    }

    public String getKdpoli() {
        return kdpoli;
    }

    public void setNmpoli(String nmpoli) {
        this.nmpoli = nmpoli;
    }

    public String getNmpoli() {
        return nmpoli;
    }

    public void setSubspesialis(List<SubspesialisItem> subspesialis) {
        this.subspesialis = subspesialis;
    }

    public List<SubspesialisItem> getSubspesialis() {
        return subspesialis;
    }

}
