/*
 * Gson binds "metadata" to a Metadata and "response" to a list of JadwalKontrolBpjsResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JadwalKontrolBpjsResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * A missing key leaves this null and [] gives an empty list; the getter returns the stored
     * list itself, so changes by callers are visible here.
     */
    @SerializedName("response")
    private List<JadwalKontrolBpjsResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<JadwalKontrolBpjsResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<JadwalKontrolBpjsResponseItem> response) {
        this.response = response;
    }
}
