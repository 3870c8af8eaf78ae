/*
 * Wraps Metadata and a list of RiwayatResponseItem read from "response". The list is null, not
 * empty, when that key is missing, and the setters replace either part without copying it.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RiwayatResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<RiwayatResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<RiwayatResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<RiwayatResponseItem> response) {
        this.response = response;
    }
}
