/*
 * Binds "metadata" to a Metadata and "response" to a list of BahasaResponseItem, with getters and
 * setters that store and return both exactly as given, null included.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BahasaResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private List<BahasaResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<BahasaResponseItem> getResponse() {
        return response;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setResponse(List<BahasaResponseItem> response) {
        this.response = response;
    }
}
