/*
 * Binds "metadata" to a Metadata and "response" to a single AuthLoginResponseItem rather than a
 * list; getters read the bound values and setters let code build the object directly.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AuthLoginResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private AuthLoginResponseItem response;

    public Metadata getMetadata() {
        return metadata;
    }

    public AuthLoginResponseItem getResponse() {
        return response;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setResponse(AuthLoginResponseItem response) {
        this.response = response;
    }
}
