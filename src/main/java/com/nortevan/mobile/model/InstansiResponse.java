package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * The list is held by reference. getResponse returns that same list, and it is null until set.
 */
public class InstansiResponse {

    @b_2("response")
    private List<InstansiResponseItem> response;

    @b_2("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InstansiResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InstansiResponseItem> response) {
        this.response = response;
    }
}
