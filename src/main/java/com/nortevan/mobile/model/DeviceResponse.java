/*
 * Gson reads "metadata" into a Metadata and "response" into a String, so the server must send
 * response as a plain JSON value; an object or array there makes parsing fail.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to the Device post: its status under "metadata" and, under "response", the
 * message it gives back.
 */
public class DeviceResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private String response;

    public Metadata getMetadata() {
        return metadata;
    }

    public String getResponse() {
        return response;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
