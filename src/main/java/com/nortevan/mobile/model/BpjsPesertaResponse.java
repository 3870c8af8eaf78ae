/*
 * Top-level Gson target for a response holding a "metadata" object and a single "response" object.
 * Callers reach the peserta data through getResponse().getPeserta(), which yields null if either
 * level is missing.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaResponse {

    @SerializedName("response")
    private BpjsPesertaResponseItem bpjsPesertaResponseItem;

    @SerializedName("metadata")
    private Metadata metadata;


    public BpjsPesertaResponseItem getResponse(){
        return bpjsPesertaResponseItem;
    }

    public void setResponse(BpjsPesertaResponseItem bpjsPesertaResponseItem){
        this.bpjsPesertaResponseItem = bpjsPesertaResponseItem;
    }

    public Metadata getMetadata(){
        return metadata;
    }

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

}
