/*
 * Wraps Metadata and a single RadHasilResponseItem under "response". An array in that key makes
 * Gson throw. The Java field name is not the key, so only the annotation keeps the mapping.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class RadHasilResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private RadHasilResponseItem radHasilResponseItem;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public RadHasilResponseItem getResponse() {
        return radHasilResponseItem;
    }

    public void setResponse(RadHasilResponseItem radHasilResponseItem) {
        this.radHasilResponseItem = radHasilResponseItem;
    }
}
