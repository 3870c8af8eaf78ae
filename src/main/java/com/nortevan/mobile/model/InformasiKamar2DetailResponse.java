/*
 * Gson binds "metadata" to a Metadata and "response" to a list of
 * InformasiKamar2DetailResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformasiKamar2DetailResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Gson gives null for a missing key and an empty list for []; the getter returns the held list
     * itself, so callers share it.
     */
    @SerializedName("response")
    private List<InformasiKamar2DetailResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InformasiKamar2DetailResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InformasiKamar2DetailResponseItem> response) {
        this.response = response;
    }
}
