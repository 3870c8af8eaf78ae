/*
 * Binds "metadata" to a Metadata and "response" to a list of AsalRujukanResponseItem. Setters let
 * code assemble or replace either part directly, and they store the given reference, so a null
 * list stays null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AsalRujukanResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private List<AsalRujukanResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<AsalRujukanResponseItem> getResponse() {
        return response;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setResponse(List<AsalRujukanResponseItem> response) {
        this.response = response;
    }
}
