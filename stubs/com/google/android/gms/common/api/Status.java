package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (play-services-basement): the status code an
 * operation ended with, e.g. 12501 for a sign-in the user cancelled.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
