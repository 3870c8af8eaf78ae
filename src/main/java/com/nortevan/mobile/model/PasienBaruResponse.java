/*
 * Gson reads "metadata" into a Metadata and "response" into a PasienBaru; either stays null when
 * its key is missing. The setters let a caller build or patch a response in code.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a new-patient registration. A refusal for a patient already on record carries that patient's 8-digit medical record number as its message.
 */
public class PasienBaruResponse {
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("response")
    private PasienBaru response;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public PasienBaru getResponse() {
        return response;
    }

    public void setResponse(PasienBaru response) {
        this.response = response;
    }
}
