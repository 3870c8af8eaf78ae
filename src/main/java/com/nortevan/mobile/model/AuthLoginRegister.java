/*
 * Plain Gson bean with seven string fields, each written under the JSON key of the same name. Each
 * request sets only the fields it uses, so the same class carries login, register and Google login
 * data. The getters and setters only read and write the fields, with no checks or changes.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of login, register and Google login: each call fills only the fields it needs, the
 * others stay null and are left out of the JSON.
 */
public class AuthLoginRegister {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("hp")
    private String hp;
    /**
     * Set through setToken like any other field and sent under the key token.
     */
    @SerializedName("token")
    private String token;
    /**
     * Sent under the key captcha; it stays null unless a caller sets it.
     */
    @SerializedName("captcha")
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
