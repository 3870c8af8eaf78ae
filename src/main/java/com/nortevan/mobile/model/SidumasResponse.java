/*
 * Same shape as the category reply, but the response array is read into SidumasResponseItem
 * objects; Gson leaves a field null when its key is missing.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SidumasResponse{

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<SidumasResponseItem> response;

    public Metadata getMetadata(){
        return metadata;
    }

    /**
     * Hands back the live list rather than a copy.
     */
    public List<SidumasResponseItem> getResponse(){
        return response;
    }

    public void setMetadata(Metadata value){
        this.metadata = value;
    }

    public void setResponse(List<SidumasResponseItem> value){
        this.response = value;
    }
}
