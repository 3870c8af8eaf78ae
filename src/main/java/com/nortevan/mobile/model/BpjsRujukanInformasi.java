/*
 * Holds the "informasi" values of BpjsRujukanPeserta. Unlike in BpjsPesertaInformasi, these fields
 * are typed Object, so Gson stores a String, Double, map, list or null depending on the JSON, and
 * callers must check the type before use.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanInformasi {

    @SerializedName("dinsos")
    private Object dinsos;

    @SerializedName("noSKTM")
    private Object noSKTM;

    @SerializedName("prolanisPRB")
    private Object prolanisPRB;


    public Object getDinsos(){
        return dinsos;
    }

    public void setDinsos(Object dinsos){
        this.dinsos = dinsos;
    }

    public Object getNoSKTM(){
        return noSKTM;
    }

    public void setNoSKTM(Object noSKTM){
        this.noSKTM = noSKTM;
    }

    public Object getProlanisPRB(){
        return prolanisPRB;
    }

    public void setProlanisPRB(Object prolanisPRB){
        this.prolanisPRB = prolanisPRB;
    }

}
