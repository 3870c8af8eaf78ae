/*
 * Wraps the single "peserta" object found under the "response" key of BpjsPesertaResponse, so that
 * Gson builds a BpjsPesertaPeserta from it.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaResponseItem {

    @SerializedName("peserta")
    private BpjsPesertaPeserta bpjsPesertaPeserta;


    public BpjsPesertaPeserta getPeserta(){
        return bpjsPesertaPeserta;
    }

    public void setPeserta(BpjsPesertaPeserta bpjsPesertaPeserta){
        this.bpjsPesertaPeserta = bpjsPesertaPeserta;
    }

}
