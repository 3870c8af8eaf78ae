/*
 * Wraps the detail reply. Gson places the JSON "response" object into an
 * AntrianDetailMonitoringResponseItem and "metadata" into a Metadata, and leaves either one null
 * when its key is missing.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianDetailMonitoringResponse {
    @SerializedName("response")
    private AntrianDetailMonitoringResponseItem antrianDetailMonitoringResponseItem;

    @SerializedName("metadata")
    private Metadata metadata;

    public AntrianDetailMonitoringResponse() {}

    public Metadata getMetadata() {
        return metadata;
    }
    /**
     * Only the annotation ties the key "response" to this field. Renaming the field keeps the
     * mapping, while editing the annotation string breaks it.
     */
    public AntrianDetailMonitoringResponseItem getResponse() {
        return antrianDetailMonitoringResponseItem;
    }
    public void setMetadata(Metadata value) {
        this.metadata = value;
    }
    public void setResponse(AntrianDetailMonitoringResponseItem value) {
        this.antrianDetailMonitoringResponseItem = value;
    }
}
