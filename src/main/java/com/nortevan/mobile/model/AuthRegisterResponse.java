/*
 * Gson reads the "metadata" key into a Metadata and the "response" key into an AuthLoginUser; a
 * key absent from the JSON leaves its field null. The setters let a response be built in code.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a registration: the metadata and the new account.
 */
public class AuthRegisterResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private AuthLoginUser response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public AuthLoginUser getResponse() {
        return response;
    }

    public void setResponse(AuthLoginUser response) {
        this.response = response;
    }
}
