/*
 * Carries six text values that Gson maps to the JSON keys in its annotations; each getter and
 * setter only reads or replaces one field, and every field starts null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PasienLama {

    @SerializedName("eksekutif")
    private String eksekutif;

    @SerializedName("hp")
    private String hp;

    /**
     * The Java field is camel case but its JSON key is all lowercase, unlike the camel-case key
     * PasienBaru uses for its field of the same name, so JSON written by one class does not fill
     * this value in the other.
     */
    @SerializedName("hubungankeluarga")
    private String hubunganKeluarga;

    @SerializedName("nomorkartu")
    private String nomorkartu;

    @SerializedName("nomorkartu2")
    private String nomorkartu2;

    @SerializedName("tanggallahir")
    private String tanggallahir;

    public String getEksekutif(){
        return eksekutif;
    }

    public String getHp(){
        return hp;
    }

    public String getHubunganKeluarga(){
        return hubunganKeluarga;
    }

    public String getNomorkartu(){
        return nomorkartu;
    }

    public String getNomorkartu2(){
        return nomorkartu2;
    }

    public String getTanggallahir(){
        return tanggallahir;
    }

    public void setEksekutif(String eksekutif){
        this.eksekutif = eksekutif;
    }

    public void setHp(String hp){
        this.hp = hp;
    }

    public void setHubunganKeluarga(String hubunganKeluarga){
        this.hubunganKeluarga = hubunganKeluarga;
    }

    public void setNomorkartu(String nomorkartu){
        this.nomorkartu = nomorkartu;
    }

    public void setNomorkartu2(String nomorkartu2){
        this.nomorkartu2 = nomorkartu2;
    }

    public void setTanggallahir(String tanggallahir){
        this.tanggallahir = tanggallahir;
    }
}
