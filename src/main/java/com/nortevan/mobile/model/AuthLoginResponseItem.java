package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * The token is kept as a plain String and returned as held. user is null unless set.
 */
public class AuthLoginResponseItem {
    @JsonName("token")
    private String token;
    @JsonName("user")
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
