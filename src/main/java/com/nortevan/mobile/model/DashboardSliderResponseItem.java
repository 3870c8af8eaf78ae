/*
 * Gson fills the two fields from "url_image" and "url_site", so the Java names differ from the
 * JSON keys; a missing key gives null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of the home screen: its image and the page it links to.
 */
public class DashboardSliderResponseItem {

    @SerializedName("url_image")
    private String urlImage;

    @SerializedName("url_site")
    private String urlSite;

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlSite() {
        return urlSite;
    }
}
