package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Has no setters, and an unfilled response list reads as null rather than empty.
 */
public class ProvinsiResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<ProvinsiResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<ProvinsiResponseItem> getResponse() {
        return response;
    }
}
