/*
 * Reply holder: metadata maps to Metadata, while response stays an untyped Object, which Gson
 * fills with maps, lists, strings, numbers or booleans, whatever the JSON holds.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the OTP and password-change calls; only the metadata is read.
 */
public class AuthChangePasswordResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private Object response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
