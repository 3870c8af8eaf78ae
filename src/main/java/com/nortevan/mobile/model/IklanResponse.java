/*
 * Gson binds the JSON key "response" to a single IklanResponseItem, not a list, and "metadata" to
 * a Metadata.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class IklanResponse {

    /**
     * The accessors follow the key as getResponse and setResponse, though the field is
     * iklanResponseItem; an absent key leaves it null.
     */
    @SerializedName("response")
    private IklanResponseItem iklanResponseItem;

    @SerializedName("metadata")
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
