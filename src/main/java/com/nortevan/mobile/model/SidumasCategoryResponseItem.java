/*
 * Gson fills id and name from the keys of the same name; id is kept as text even when it looks
 * numeric.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * A complaint category a user can open a ticket in.
 */
public class SidumasCategoryResponseItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
