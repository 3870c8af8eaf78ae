/*
 * Gson binds "response" to a list of JadwalDokterResponseItem and "metadata" to a Metadata.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JadwalDokterResponse {

    /**
     * Expect null when the key is absent and an empty list for []; getResponse returns the held
     * list itself, so callers share it.
     */
    @SerializedName("response")
    private List<JadwalDokterResponseItem> response;

    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<JadwalDokterResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<JadwalDokterResponseItem> response) {
        this.response = response;
    }
}
