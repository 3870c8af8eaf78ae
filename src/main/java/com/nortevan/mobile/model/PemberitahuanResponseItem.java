package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Read-only item with no setters. The date fields are Strings, so checks against dateStart and
 * dateExpired need parsing by the caller.
 */
public class PemberitahuanResponseItem {

    @b_2("id")
    private String id;

    @b_2("name")
    private String name;

    @b_2("content")
    private String content;

    /**
     * Field names are camelCase while their annotation strings use underscores, so renaming one
     * side alone leaves them mismatched.
     */
    @b_2("date_start")
    private String dateStart;

    @b_2("date_expired")
    private String dateExpired;

    @b_2("date_created")
    private String dateCreated;

    @b_2("userid")
    private String userid;

    @b_2("post_userid")
    private String postUserid;

    @b_2("aktif")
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
