package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Metadata plus a list of detail items. The list is returned by reference and is null until set.
 */
public class InformasiKamar2DetailResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<InformasiKamar2DetailResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InformasiKamar2DetailResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InformasiKamar2DetailResponseItem> response) {
        this.response = response;
    }
}
