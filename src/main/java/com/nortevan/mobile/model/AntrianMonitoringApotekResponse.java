/*
 * Binds the JSON keys "metadata" and "response" to a Metadata and an item list; with no setters or
 * constructor, only reflection such as Gson's fills them.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AntrianMonitoringApotekResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private List<AntrianMonitoringApotekResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<AntrianMonitoringApotekResponseItem> getResponse() {
        return response;
    }
}
