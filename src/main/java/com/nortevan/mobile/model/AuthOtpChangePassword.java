package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * The body of the OTP calls: otpsend needs the email, otpverify the email and the code, and
 * otpchangepassword also the new password.
 */
public class AuthOtpChangePassword {
    @JsonName("email")
    private String email;
    @JsonName("otp")
    private String otp;
    @JsonName("password")
    private String password;
    @JsonName("captcha")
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
