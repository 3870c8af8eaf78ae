/*
 * Gson binds "response" to a list of EtnisResponseItem and "metadata" to a Metadata in this
 * wrapper.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EtnisResponse {

    /**
     * Expect null when the key is missing and an empty list for []; the getter hands back the
     * stored list, not a copy.
     */
    @SerializedName("response")
    private List<EtnisResponseItem> response;

    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<EtnisResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<EtnisResponseItem> response) {
        this.response = response;
    }
}
