package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * Same fields and keys as AntrianMonitoringApotekResponseItem, but a separate type. A change to
 * one does not carry over to the other.
 */
public class AntrianMonitoringPendaftaranResponseItem {
    @JsonName("tanggal")
    private String tanggal;
    @JsonName("antrian")
    private String antrian;
    @JsonName("name")
    private String name;
    @JsonName("total")
    private String total;
    @JsonName("id")
    private String id;

    public String getTanggal() {
        return tanggal;
    }

    public String getAntrian() {
        return antrian;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getId() {
        return id;
    }
}
