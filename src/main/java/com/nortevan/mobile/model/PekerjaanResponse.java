/*
 * Wraps a decoded reply: a Metadata object plus a list of PekerjaanResponseItem read from the key
 * "response". If that key is missing or null, the list is null rather than empty, so callers must
 * check before iterating.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PekerjaanResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<PekerjaanResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<PekerjaanResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<PekerjaanResponseItem> response) {
        this.response = response;
    }
}
