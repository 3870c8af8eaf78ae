/*
 * Binds "metadata" to a Metadata and "response" to a list of BpjsJadwalDokterResponseItem; the
 * setter keeps the list reference itself, so later changes to that list show through getResponse.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BpjsJadwalDokterResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private List<BpjsJadwalDokterResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<BpjsJadwalDokterResponseItem> getResponse() {
        return response;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setResponse(List<BpjsJadwalDokterResponseItem> response) {
        this.response = response;
    }
}
