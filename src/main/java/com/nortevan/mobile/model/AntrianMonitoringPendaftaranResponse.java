package com.nortevan.mobile.model;

import i8.JsonName;

import java.util.List;

/**
 * This class has no setters or constructor, so metadata and response stay null unless filled by
 * other means.
 */
public class AntrianMonitoringPendaftaranResponse {
    @JsonName("metadata")
    private Metadata metadata;
    @JsonName("response")
    private List<AntrianMonitoringPendaftaranResponseItem> response;

    public Metadata getMetadata() {
        return metadata;
    }

    public List<AntrianMonitoringPendaftaranResponseItem> getResponse() {
        return response;
    }
}
