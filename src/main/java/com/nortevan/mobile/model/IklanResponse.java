package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Unlike the list-based responses in this package, this one holds a single item under "response".
 */
public class IklanResponse {

    @b_2("response")
    private IklanResponseItem iklanResponseItem;

    @b_2("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
    public IklanResponseItem getResponse() {
        return iklanResponseItem;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(IklanResponseItem iklanResponseItem) {
        this.iklanResponseItem = iklanResponseItem;
    }
}
