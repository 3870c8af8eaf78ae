package com.nortevan.mobile.model;

import i8.b_2;

/**
 * One slide of the home screen: its image and the page it links to.
 */
public class DashboardSliderResponseItem {

    @b_2("url_image")
    private String urlImage;

    @b_2("url_site")
    private String urlSite;

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlSite() {
        return urlSite;
    }
}
