package com.nortevan.mobile.model;

import i8.b_2;

public class RadHasilResponse {

    @b_2("metadata")
    private Metadata metadata;

    /**
     * A single item rather than a list. getResponse returns null when it was never set.
     */
    @b_2("response")
    private RadHasilResponseItem radHasilResponseItem;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public RadHasilResponseItem getResponse() {
        return radHasilResponseItem;
    }

    public void setResponse(RadHasilResponseItem radHasilResponseItem) {
        this.radHasilResponseItem = radHasilResponseItem;
    }
}
