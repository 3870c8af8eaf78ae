/*
 * Wraps a decoded reply: Metadata plus a list of PendidikanTerakhirResponseItem read from
 * "response". The list is null, not empty, when that key is missing. The setters replace either
 * part without copying it.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendidikanTerakhirResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<PendidikanTerakhirResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<PendidikanTerakhirResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<PendidikanTerakhirResponseItem> response) {
        this.response = response;
    }
}
