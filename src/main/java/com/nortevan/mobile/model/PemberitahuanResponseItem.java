/*
 * Read-only record decoded by Gson. Snake_case JSON keys such as date_start and post_userid are
 * mapped onto camelCase fields. With no setters, values come only from decoding.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PemberitahuanResponseItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("content")
    private String content;

    /**
     * dateStart, dateExpired and dateCreated are raw strings. Nothing here parses them or checks
     * that dateStart comes before dateExpired.
     */
    @SerializedName("date_start")
    private String dateStart;

    @SerializedName("date_expired")
    private String dateExpired;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("userid")
    private String userid;

    @SerializedName("post_userid")
    private String postUserid;

    /**
     * aktif is a String, so a JSON true or 1 arrives as the text "true" or "1". Callers must
     * compare it as text.
     */
    @SerializedName("aktif")
    private String aktif;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateExpired() {
        return dateExpired;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getUserid() {
        return userid;
    }

    public String getPostUserid() {
        return postUserid;
    }

    public String getAktif() {
        return aktif;
    }
}
