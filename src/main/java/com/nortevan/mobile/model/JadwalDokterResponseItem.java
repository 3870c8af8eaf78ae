package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Each day has its own string field next to jadwal. Nothing here keeps them consistent with one
 * another, and any of them may be null.
 */
public class JadwalDokterResponseItem {

    /**
     * biografi is stored unchanged, with no length or content check.
     */
    @b_2("biografi")
    private String biografi;

    @b_2("bpjsPolyCode")
    private String bpjsPolyCode;

    @b_2("docCode")
    private String docCode;

    @b_2("gelar")
    private String gelar;

    @b_2("imgUrl")
    private String imgUrl;

    /**
     * jadwal is a separate field. Setting a day field does not update it, and setting jadwal does
     * not update the days.
     */
    @b_2("jadwal")
    private String jadwal;

    @b_2("jumat")
    private String jumat;

    @b_2("kamis")
    private String kamis;

    @b_2("kodeDpjp")
    private String kodeDpjp;

    @b_2("minggu")
    private String minggu;

    @b_2("name")
    private String name;

    @b_2("poliCode")
    private String poliCode;

    @b_2("poliName")
    private String poliName;

    @b_2("rabu")
    private String rabu;

    @b_2("sabtu")
    private String sabtu;

    @b_2("selasa")
    private String selasa;

    @b_2("senin")
    private String senin;

    @b_2("sex")
    private String sex;

    @b_2("spec")
    private String spec;

    public String getBiografi() {
        return biografi;
    }
    public String getBpjsPolyCode() {
        return bpjsPolyCode;
    }
    public String getDocCode() {
        return docCode;
    }
    public String getGelar() {
        return gelar;
    }
    /**
     * Each call appends the current time in milliseconds, so the returned string differs from what
     * setImgUrl stored. Two calls in different milliseconds differ from each other. For example,
     * "d.jpg" read at 1234 ms gives "d.jpg?time=1234". A null imgUrl stays null.
     */
    public String getImgUrl() {
        return imgUrl == null ? null : imgUrl+"?time="+System.currentTimeMillis();
    }
    public String getJadwal() {
        return jadwal;
    }
    public String getJumat() {
        return jumat;
    }
    public String getKamis() {
        return kamis;
    }
    public String getKodeDpjp() {
        return kodeDpjp;
    }
    public String getMinggu() {
        return minggu;
    }
    public String getName() {
        return name;
    }
    public String getPoliCode() {
        return poliCode;
    }
    public String getPoliName() {
        return poliName;
    }
    public String getRabu() {
        return rabu;
    }
    public String getSabtu() {
        return sabtu;
    }
    public String getSelasa() {
        return selasa;
    }
    public String getSenin() {
        return senin;
    }
    public String getSex() {
        return sex;
    }
    public String getSpec() {
        return spec;
    }
    public void setBiografi(String biografi) {
        this.biografi = biografi;
    }
    public void setBpjsPolyCode(String bpjsPolyCode) {
        this.bpjsPolyCode = bpjsPolyCode;
    }
    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }
    public void setGelar(String gelar) {
        this.gelar = gelar;
    }
    /**
     * Stores the URL without the time suffix. Only getImgUrl adds it.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setJadwal(String jadwal) {
        this.jadwal = jadwal;
    }
    public void setJumat(String jumat) {
        this.jumat = jumat;
    }
    public void setKamis(String kamis) {
        this.kamis = kamis;
    }
    public void setKodeDpjp(String kodeDpjp) {
        this.kodeDpjp = kodeDpjp;
    }
    public void setMinggu(String minggu) {
        this.minggu = minggu;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPoliCode(String poliCode) {
        this.poliCode = poliCode;
    }
    public void setPoliName(String poliName) {
        this.poliName = poliName;
    }
    public void setRabu(String rabu) {
        this.rabu = rabu;
    }
    public void setSabtu(String sabtu) {
        this.sabtu = sabtu;
    }
    public void setSelasa(String selasa) {
        this.selasa = selasa;
    }
    public void setSenin(String senin) {
        this.senin = senin;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setSpec(String spec) {
        this.spec = spec;
    }
}
