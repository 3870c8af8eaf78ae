/*
 * Gson reads a JSON object whose "response" key holds an array of DashboardSliderResponseItem and
 * whose "metadata" key holds a Metadata.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardSliderResponse {

    /**
     * Gson leaves this null when the key is absent and gives an empty list for an empty array;
     * getResponse returns the held list itself, so changes a caller makes show up here.
     */
    @SerializedName("response")
    private List<DashboardSliderResponseItem> response;

    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<DashboardSliderResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<DashboardSliderResponseItem> response) {
        this.response = response;
    }
}
