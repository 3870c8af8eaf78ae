/*
 * Wraps a list reply. With no @SerializedName present, Gson matches the JSON keys to the field
 * names exactly, so renaming a field leaves it null.
 */
package com.nortevan.mobile.model;

import java.util.List;

public class AntrianListResponse {
    /**
     * A missing or null response key leaves this list null rather than empty.
     */
    private List<AntrianListResponseItem> response;

    private Metadata metadata;

    public AntrianListResponse () {}

    public Metadata getMetadata() {
        return metadata;
    }

    public List<AntrianListResponseItem> getResponse() {
        return response;
    }

    public void setMetadata(Metadata value) {
        this.metadata = value;
    }

    public void setResponse(List<AntrianListResponseItem> value) {
        this.response = value;
    }
}
