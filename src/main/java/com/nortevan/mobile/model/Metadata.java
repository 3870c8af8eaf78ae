package com.nortevan.mobile.model;

import i8.b_2;

/**
 * The server's status of a response: 200 for success, 201 for a refusal with its message.
 */
public class Metadata {

    @b_2("code")
    private Integer code;

    @b_2("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
