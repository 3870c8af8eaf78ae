/*
 * Gson binds "response" to a list of InstansiResponseItem and "metadata" to a Metadata in this
 * wrapper.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstansiResponse {

    /**
     * A missing key leaves this null and an empty array gives an empty list; the getter shares the
     * stored list and does not copy it.
     */
    @SerializedName("response")
    private List<InstansiResponseItem> response;

    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InstansiResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InstansiResponseItem> response) {
        this.response = response;
    }
}
