package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * response is null until set, and callers must tell that apart from an empty list.
 */
public class BpjsPoliResponse {

    @b_2("metadata")
    private Metadata metadata;

    @b_2("response")
    private List<BpjsPoliResponseItem> response;

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

    public Metadata getMetadata(){
        return metadata;
    }

    /**
     * This stores the list reference as given, without copying it.
     */
    public void setResponse(List<BpjsPoliResponseItem> response){
        this.response = response;
    }

    public List<BpjsPoliResponseItem> getResponse(){
        return response;
    }


}
