package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * The answer of a registration: the metadata and the new account.
 */
public class AuthRegisterResponse {
    @JsonName("metadata")
    private Metadata metadata;
    @JsonName("response")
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
