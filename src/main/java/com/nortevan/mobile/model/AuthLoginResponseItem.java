/*
 * Holds the "token" string and a nested "user" object, which Gson builds as an AuthLoginUser;
 * either is null when its key is absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AuthLoginResponseItem {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private AuthLoginUser user;

    public String getToken() {
        return token;
    }

    public AuthLoginUser getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(AuthLoginUser user) {
        this.user = user;
    }
}
