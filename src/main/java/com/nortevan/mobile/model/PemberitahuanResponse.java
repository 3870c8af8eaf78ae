package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Has no setters, so callers can read both fields but never replace them.
 */
public class PemberitahuanResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<PemberitahuanResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<PemberitahuanResponseItem> getResponse() {
        return response;
    }
}
