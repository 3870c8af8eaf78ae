/*
 * A plain Gson body whose four fields are set one by one before a call and written under their
 * annotated keys. Every field starts null and changes only through its setter, so a body reused
 * across the OTP steps keeps whatever an earlier step put in it.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the OTP calls: otpsend needs the email, otpverify the email and the code, and
 * otpchangepassword also the new password.
 */
public class AuthOtpChangePassword {
    @SerializedName("email")
    private String email;
    @SerializedName("otp")
    private String otp;
    @SerializedName("password")
    private String password;
    @SerializedName("captcha")
    private String captcha;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
