package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * The signed-in account; also the body of a profile update, with a new photo in imgPathUpload.
 */
public class AuthLoginUser {
    @JsonName("username")
    private String username;
    @JsonName("name")
    private String name;
    @JsonName("email")
    private String email;
    @JsonName("hp")
    private String hp;
    @JsonName("imgPath")
    private String imgPath;
    @JsonName("imgPathUpload")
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
