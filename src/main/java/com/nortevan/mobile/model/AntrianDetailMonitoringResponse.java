package com.nortevan.mobile.model;

import i8.JsonField;

public class AntrianDetailMonitoringResponse {
    /**
     * The field name differs from both the "response" key and getResponse/setResponse. Rename
     * these together.
     */
    @JsonField("response")
    private AntrianDetailMonitoringResponseItem antrianDetailMonitoringResponseItem;

    @JsonField("metadata")
    private Metadata metadata;

    public AntrianDetailMonitoringResponse() {}

    public Metadata getMetadata() {
        return metadata;
    }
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
