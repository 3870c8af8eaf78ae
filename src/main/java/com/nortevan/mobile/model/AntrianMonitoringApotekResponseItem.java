package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * Every value is a String, including total and antrian. Numeric use needs parsing, and "10" sorts
 * before "9" as text. There are no setters.
 */
public class AntrianMonitoringApotekResponseItem {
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
