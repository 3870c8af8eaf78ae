package com.nortevan.mobile.model;

import i8.JsonName;

/**
 * All values are Strings, including kapasitaspasien and libur. Capacity needs parsing before
 * arithmetic or comparison, since "10" sorts before "9" as text.
 */
public class BpjsJadwalDokterResponseItem {
    @JsonName("hari")
    private String hari;
    /**
     * This is the only field whose annotation value ("imgUrl") differs from its own name (imgurl),
     * and the accessors follow the field name. Keep that spelling difference in mind when
     * renaming.
     */
    @JsonName("imgUrl")
    private String imgurl;
    @JsonName("jadwal")
    private String jadwal;
    @JsonName("kapasitaspasien")
    private String kapasitaspasien;
    @JsonName("kodedokter")
    private String kodedokter;
    @JsonName("kodepoli")
    private String kodepoli;
    @JsonName("kodesubspesialis")
    private String kodesubspesialis;
    @JsonName("libur")
    private String libur;
    @JsonName("namadokter")
    private String namadokter;
    @JsonName("namahari")
    private String namahari;
    @JsonName("namapoli")
    private String namapoli;
    @JsonName("namasubspesialis")
    private String namasubspesialis;
    @JsonName("sex")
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
