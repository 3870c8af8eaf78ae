package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ApiException (play-services-basement): the failure of a
 * Google API call, such as a sign-in that did not give an account. Its message is
 * "code: message".
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
