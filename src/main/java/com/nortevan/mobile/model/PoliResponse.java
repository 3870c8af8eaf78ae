/*
 * Wraps Metadata and a list of PoliResponseItem read from "response". A missing key leaves the
 * list null, so check for null before iterating or reading its size.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoliResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<PoliResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<PoliResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<PoliResponseItem> response) {
        this.response = response;
    }
}
