/*
 * One list entry holding five String values bound from the keys tanggal, antrian, name, total and
 * id, exposed only through getters, each null when its key is absent from the JSON.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianMonitoringPendaftaranResponseItem {
    @SerializedName("tanggal")
    private String tanggal;
    @SerializedName("antrian")
    private String antrian;
    @SerializedName("name")
    private String name;
    @SerializedName("total")
    private String total;
    @SerializedName("id")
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
