/*
 * Filled only by Gson, since there are no setters. The list of ProvinsiResponseItem is null when
 * "response" is absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinsiResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<ProvinsiResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<ProvinsiResponseItem> getResponse() {
        return response;
    }
}
