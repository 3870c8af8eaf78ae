package com.nortevan.mobile.model;

import i8.b_2;

/**
 * This is the top-level wrapper. metadata and the response item are separate fields, so either can
 * be null while the other is set.
 */
public class BpjsPesertaResponse {

    @b_2("response")
    private BpjsPesertaResponseItem bpjsPesertaResponseItem;

    @b_2("metadata")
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
