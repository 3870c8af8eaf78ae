package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

public class PendidikanTerakhirResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<PendidikanTerakhirResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this response
     * too.
     */
    public List<PendidikanTerakhirResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<PendidikanTerakhirResponseItem> response) {
        this.response = response;
    }
}
