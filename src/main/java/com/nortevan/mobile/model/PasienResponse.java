/*
 * Same shape as PasienLamaResponse, but the "response" object is read into PasienResponseItem;
 * accessor names follow the JSON key rather than the field name, and a missing key leaves that
 * part null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PasienResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private PasienResponseItem pasienResponseItem;

    public Metadata getMetadata(){
        return metadata;
    }

    public PasienResponseItem getResponse(){
        return pasienResponseItem;
    }

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

    public void setResponse(PasienResponseItem pasienResponseItem){
        this.pasienResponseItem = pasienResponseItem;
    }
}
