/*
 * Gson binds a JSON object with the keys "response" and "metadata" to this holder, which exposes
 * both parts through plain getters and setters.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanResponse {

    /**
     * The Java field name differs from the JSON key, so the accessors follow the key as
     * getResponse and setResponse; when the key is absent the field stays null.
     */
    @SerializedName("response")
    private BpjsRujukanResponseItem bpjsRujukanResponseItem;

    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public BpjsRujukanResponseItem getResponse() {
        return bpjsRujukanResponseItem;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(BpjsRujukanResponseItem bpjsRujukanResponseItem) {
        this.bpjsRujukanResponseItem = bpjsRujukanResponseItem;
    }
}
