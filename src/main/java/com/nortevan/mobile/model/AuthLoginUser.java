/*
 * Gson maps each field to the JSON key in its annotation, in both directions. username can only be
 * read, so it keeps the value the server sent. imgPathUpload can only be written, so its value
 * leaves the app only through serialization, while imgPath can be both read and set.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account; also the body of a profile update, with a new photo in imgPathUpload.
 */
public class AuthLoginUser {
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * Stays null until parsed from JSON, since nothing in this class sets it.
     */
    @SerializedName("hp")
    private String hp;
    @SerializedName("imgPath")
    private String imgPath;
    @SerializedName("imgPathUpload")
    private String imgPathUpload;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHp() {
        return hp;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgPathUpload(String imgPathUpload) {
        this.imgPathUpload = imgPathUpload;
    }
}
