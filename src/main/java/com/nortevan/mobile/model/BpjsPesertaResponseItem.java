package com.nortevan.mobile.model;

import i8.b_2;

/**
 * This only wraps a peserta. getPeserta returns null until setPeserta runs.
 */
public class BpjsPesertaResponseItem {

    @b_2("peserta")
    private BpjsPesertaPeserta bpjsPesertaPeserta;


    public BpjsPesertaPeserta getPeserta(){
        return bpjsPesertaPeserta;
    }

    public void setPeserta(BpjsPesertaPeserta bpjsPesertaPeserta){
        this.bpjsPesertaPeserta = bpjsPesertaPeserta;
    }

}
