/*
 * Gson target for a response whose "response" key holds a JSON array, which is read into a list of
 * BpjsPoliResponseItem alongside a "metadata" object.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BpjsPoliResponse {

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Null, not empty, when the JSON has no "response" key or sets it to null.
     */
    @SerializedName("response")
    private List<BpjsPoliResponseItem> response;

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

    public Metadata getMetadata(){
        return metadata;
    }

    public void setResponse(List<BpjsPoliResponseItem> response){
        this.response = response;
    }

    public List<BpjsPoliResponseItem> getResponse(){
        return response;
    }


}
