/*
 * Holds three string values that Gson reads from the "informasi" object of BpjsPesertaPeserta,
 * matching each field by the key in its @SerializedName.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaInformasi {

    @SerializedName("dinsos")
    private String dinsos;

    /**
     * The key must stay exactly "noSKTM", casing included, because Gson matches annotated names
     * case-sensitively.
     */
    @SerializedName("noSKTM")
    private String noSKTM;

    @SerializedName("prolanisPRB")
    private String prolanisPRB;


    public String getDinsos(){
        return dinsos;
    }

    public void setDinsos(String dinsos){
        this.dinsos = dinsos;
    }

    public String getNoSKTM(){
        return noSKTM;
    }

    public void setNoSKTM(String noSKTM){
        this.noSKTM = noSKTM;
    }

    public String getProlanisPRB(){
        return prolanisPRB;
    }

    public void setProlanisPRB(String prolanisPRB){
        this.prolanisPRB = prolanisPRB;
    }

}
