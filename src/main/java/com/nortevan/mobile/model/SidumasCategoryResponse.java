/*
 * Wraps a JSON reply that Gson splits into a metadata object and a response array of category
 * items; either field stays null when its key is absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SidumasCategoryResponse{

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("response")
    private List<SidumasCategoryResponseItem> response;

    public Metadata getMetadata(){
        return metadata;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<SidumasCategoryResponseItem> getResponse(){
        return response;
    }

    public void setMetadata(Metadata value){
        this.metadata = value;
    }

    public void setResponse(List<SidumasCategoryResponseItem> value){
        this.response = value;
    }
}
