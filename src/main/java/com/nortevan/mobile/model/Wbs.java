/*
 * Carries five string values bound to JSON keys through @SerializedName so Gson can read or write
 * them. No field is checked or derived from another, and any key missing from the JSON leaves that
 * field null. Each getter returns one field unchanged and each setter assigns its argument as
 * given, including null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class Wbs {

    @SerializedName("deskripsi")
    private String deskripsi;

    @SerializedName("email")
    private String email;

    @SerializedName("foto")
    private String foto;

    @SerializedName("kategori")
    private String kategori;

    @SerializedName("penerima")
    private String penerima;

    public String getDeskripsi(){
        return deskripsi;
    }

    public String getEmail(){
        return email;
    }

    public String getFoto(){
        return foto;
    }

    public String getKategori(){
        return kategori;
    }

    public String getPenerima(){
        return penerima;
    }

    public void setDeskripsi(String value){
        this.deskripsi = value;
    }

    public void setEmail(String value){
        this.email = value;
    }

    public void setFoto(String value){
        this.foto = value;
    }

    public void setKategori(String value){
        this.kategori = value;
    }

    public void setPenerima(String value){
        this.penerima = value;
    }
}
