/*
 * Gson fills nine String fields from JSON keys such as "aktif", "date_start", "date_expired" and
 * "url_image". Every getter except getUrlImage returns its stored value unchanged. getUrlImage
 * adds a time-based query on each call.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class IklanResponseItem {

    /**
     * aktif and the three date fields stay as strings, and nothing here parses them or compares
     * date_start with date_expired.
     */
    @SerializedName("aktif")
    private String aktif;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("date_expired")
    private String dateExpired;

    @SerializedName("date_start")
    private String dateStart;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("url_image")
    private String urlImage;

    @SerializedName("url_site")
    private String urlSite;

    public String getAktif() {
        return aktif;
    }
    public String getDateCreated() {
        return dateCreated;
    }
    public String getDateExpired() {
        return dateExpired;
    }
    public String getDateStart() {
        return dateStart;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getType() {
        return type;
    }
    /**
     * Builds its result afresh on each call by appending "?time=" and the current time in
     * milliseconds; for example, "a.png" read at 5000 ms gives "a.png?time=5000". Calls in
     * different milliseconds return different strings, so equality checks or caches keyed on this
     * value see a change each time. The appended text always begins with "?", whatever urlImage
     * already contains.
     */
    public String getUrlImage() {
        return urlImage+"?time="+System.currentTimeMillis();
    }
    public String getUrlSite() {
        return urlSite;
    }
    public void setAktif(String aktif) {
        this.aktif = aktif;
    }
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
    public void setDateExpired(String dateExpired) {
        this.dateExpired = dateExpired;
    }
    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setType(String type) {
        this.type = type;
    }
    /**
     * Stores the raw URL; getUrlImage never returns it as set but always with the time suffix
     * added.
     */
    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
    public void setUrlSite(String urlSite) {
        this.urlSite = urlSite;
    }
}
