/*
 * Gson binds "metadata" to a Metadata and "response" to a list of InformasiKamarResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformasiKamarResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Expect null for a missing key and an empty list for []; getResponse returns the stored list
     * itself, so caller changes show up here.
     */
    @SerializedName("response")
    private List<InformasiKamarResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InformasiKamarResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InformasiKamarResponseItem> response) {
        this.response = response;
    }
}
