/*
 * code is an Integer, not an int, so a response without "code" leaves it null, and unboxing that
 * null into an int throws NullPointerException.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's status of a response: 200 for success, 201 for a refusal with its message.
 */
public class Metadata {

    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
