/*
 * Wraps Metadata and a single RadHasil2ResponseItem under "response". The JSON must hold an object
 * there, because an array makes Gson throw. The field name differs from the key, and only the
 * annotation ties them together.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class RadHasil2Response {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private RadHasil2ResponseItem radHasil2ResponseItem;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public RadHasil2ResponseItem getResponse() {
        return radHasil2ResponseItem;
    }

    public void setResponse(RadHasil2ResponseItem radHasil2ResponseItem) {
        this.radHasil2ResponseItem = radHasil2ResponseItem;
    }
}
