/*
 * Wraps a Gson-mapped reply in two parts, the "metadata" object and the "response" object, which
 * lands in a PasienLamaResponseItem exposed by getResponse and setResponse; a missing key leaves
 * its part null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PasienLamaResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private PasienLamaResponseItem pasienLamaResponseItem;

    public Metadata getMetadata(){
        return metadata;
    }

    public PasienLamaResponseItem getResponse(){
        return pasienLamaResponseItem;
    }

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

    public void setResponse(PasienLamaResponseItem pasienLamaResponseItem){
        this.pasienLamaResponseItem = pasienLamaResponseItem;
    }
}
