package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Metadata plus a list of poli items. getResponse yields null, not an empty list, if nothing was
 * set.
 */
public class PoliResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<PoliResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<PoliResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<PoliResponseItem> response) {
        this.response = response;
    }
}
