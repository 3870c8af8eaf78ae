/*
 * Holder that Gson fills from the reply's metadata object; the field stays null when the JSON has
 * no such key.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of taking a queue ticket: metadata 200 with the confirmation message, or a refusal (for instance "kuota penuh") with its message.
 */
public class AntrianDaftarResponse {
    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
