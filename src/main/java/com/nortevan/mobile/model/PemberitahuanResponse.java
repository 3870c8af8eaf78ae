/*
 * Filled only by Gson, since there are no setters. When "response" is absent, the list stays null
 * rather than empty.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PemberitahuanResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<PemberitahuanResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<PemberitahuanResponseItem> getResponse() {
        return response;
    }
}
