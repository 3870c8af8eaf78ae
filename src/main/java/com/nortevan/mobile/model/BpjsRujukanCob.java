/*
 * Holds the four values Gson reads from the "cob" object of BpjsRujukanPeserta. Every field is
 * typed Object, so a getter may return null, a String, a Double for a number, or a map for a
 * nested object. Casting to String without an instanceof check can throw ClassCastException.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanCob {

    @SerializedName("nmAsuransi")
    private Object nmAsuransi;

    @SerializedName("noAsuransi")
    private Object noAsuransi;

    @SerializedName("tglTAT")
    private Object tglTAT;

    @SerializedName("tglTMT")
    private Object tglTMT;


    public Object getNmAsuransi(){
        return nmAsuransi;
    }

    public void setNmAsuransi(Object nmAsuransi){
        this.nmAsuransi = nmAsuransi;
    }

    public Object getNoAsuransi(){
        return noAsuransi;
    }

    public void setNoAsuransi(Object noAsuransi){
        this.noAsuransi = noAsuransi;
    }

    public Object getTglTAT(){
        return tglTAT;
    }

    public void setTglTAT(Object tglTAT){
        this.tglTAT = tglTAT;
    }

    public Object getTglTMT(){
        return tglTMT;
    }

    public void setTglTMT(Object tglTMT){
        this.tglTMT = tglTMT;
    }

}
