/*
 * Gson binds "metadata" to a Metadata and "response" to a list of InformasiKamar2ResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformasiKamar2Response {

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * An absent key leaves this null and [] gives an empty list; the getter returns the stored
     * list, not a copy.
     */
    @SerializedName("response")
    private List<InformasiKamar2ResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }
    public List<InformasiKamar2ResponseItem> getResponse() {
        return response;
    }
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
    public void setResponse(List<InformasiKamar2ResponseItem> response) {
        this.response = response;
    }
}
