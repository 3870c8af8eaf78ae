/*
 * Gson maps the reply's metadata object into this holder, and callers read it through getMetadata.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of cancelling a queue ticket: metadata 200 with the confirmation message, or a refusal with its message.
 */
public class AntrianBatalResponse {
    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
