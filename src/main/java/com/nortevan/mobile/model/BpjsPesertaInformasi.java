package com.nortevan.mobile.model;

import i8.b_2;

/**
 * All three values are kept as plain strings with no parsing or checks. Each stays null until its
 * setter runs.
 */
public class BpjsPesertaInformasi {

    @b_2("dinsos")
    private String dinsos;

    @b_2("noSKTM")
    private String noSKTM;

    @b_2("prolanisPRB")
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
