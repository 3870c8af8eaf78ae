/*
 * One entry of that list: thirteen String values bound by @SerializedName to JSON keys and exposed
 * through plain getters and setters. Nothing is parsed or checked, so every value stays text until
 * a caller converts it.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsJadwalDokterResponseItem {
    /**
     * hari and namahari are separate fields bound to separate keys; nothing keeps them consistent,
     * so one may be set while the other is null.
     */
    @SerializedName("hari")
    private String hari;
    /**
     * The field is imgurl but the key is "imgUrl"; Gson matches keys case-sensitively, so this
     * annotation is what binds it, and without it imgurl would stay null.
     */
    @SerializedName("imgUrl")
    private String imgurl;
    @SerializedName("jadwal")
    private String jadwal;
    /**
     * kapasitaspasien is text; a caller wanting a number must parse it, and Integer.parseInt
     * throws NumberFormatException for null or non-numeric input.
     */
    @SerializedName("kapasitaspasien")
    private String kapasitaspasien;
    @SerializedName("kodedokter")
    private String kodedokter;
    @SerializedName("kodepoli")
    private String kodepoli;
    @SerializedName("kodesubspesialis")
    private String kodesubspesialis;
    /**
     * libur is text rather than a boolean, so callers have to compare it as a string.
     */
    @SerializedName("libur")
    private String libur;
    @SerializedName("namadokter")
    private String namadokter;
    @SerializedName("namahari")
    private String namahari;
    @SerializedName("namapoli")
    private String namapoli;
    @SerializedName("namasubspesialis")
    private String namasubspesialis;
    @SerializedName("sex")
    private String sex;

    public String getHari() {
        return hari;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getJadwal() {
        return jadwal;
    }

    public String getKapasitaspasien() {
        return kapasitaspasien;
    }

    public String getKodedokter() {
        return kodedokter;
    }

    public String getKodepoli() {
        return kodepoli;
    }

    public String getKodesubspesialis() {
        return kodesubspesialis;
    }

    public String getLibur() {
        return libur;
    }

    public String getNamadokter() {
        return namadokter;
    }

    public String getNamahari() {
        return namahari;
    }

    public String getNamapoli() {
        return namapoli;
    }

    public String getNamasubspesialis() {
        return namasubspesialis;
    }

    public String getSex() {
        return sex;
    }

    public void setHari(String hari) {
        this.hari = hari;
    }

    /**
     * setImgurl and getImgurl follow the field's spelling, not the key's "imgUrl".
     */
    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setJadwal(String jadwal) {
        this.jadwal = jadwal;
    }

    public void setKapasitaspasien(String kapasitaspasien) {
        this.kapasitaspasien = kapasitaspasien;
    }

    public void setKodedokter(String kodedokter) {
        this.kodedokter = kodedokter;
    }

    public void setKodepoli(String kodepoli) {
        this.kodepoli = kodepoli;
    }

    public void setKodesubspesialis(String kodesubspesialis) {
        this.kodesubspesialis = kodesubspesialis;
    }

    public void setLibur(String libur) {
        this.libur = libur;
    }

    public void setNamadokter(String namadokter) {
        this.namadokter = namadokter;
    }

    public void setNamahari(String namahari) {
        this.namahari = namahari;
    }

    public void setNamapoli(String namapoli) {
        this.namapoli = namapoli;
    }

    public void setNamasubspesialis(String namasubspesialis) {
        this.namasubspesialis = namasubspesialis;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
