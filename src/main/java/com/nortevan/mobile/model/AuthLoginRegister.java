package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * The body of login, register and Google login: each call fills only the fields it needs, the
 * others stay null and are left out of the JSON.
 */
public class AuthLoginRegister {
    @JsonName("username")
    private String username;
    @JsonName("password")
    private String password;
    @JsonName("name")
    private String name;
    @JsonName("email")
    private String email;
    @JsonName("hp")
    private String hp;
    @JsonName("token")
    private String token;
    @JsonName("captcha")
    private String captcha;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
