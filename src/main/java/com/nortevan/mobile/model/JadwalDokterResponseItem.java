/*
 * Gson fills nineteen String fields from camelCase JSON keys that match the Java field names, such
 * as "docCode", "poliName", "senin", "selasa", "rabu", "kamis", "jumat", "sabtu" and "minggu".
 * Every getter returns its stored value unchanged, except getImgUrl, which rebuilds its result on
 * each call. The setters store what they are given, null included, without checks.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class JadwalDokterResponseItem {

    /**
     * biografi is kept exactly as given, with no length limit or trimming, so any layout in the
     * text passes through to whatever displays it.
     */
    @SerializedName("biografi")
    private String biografi;

    /**
     * bpjsPolyCode, poliCode, docCode and kodeDpjp are separate strings kept side by side, and
     * nothing here links or checks one against another.
     */
    @SerializedName("bpjsPolyCode")
    private String bpjsPolyCode;

    @SerializedName("docCode")
    private String docCode;

    @SerializedName("gelar")
    private String gelar;

    /**
     * imgUrl holds the URL exactly as received or set, and only the getter adds the time suffix.
     */
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * jadwal and the seven per-key fields from jumat to senin are independent Strings; nothing
     * here derives one from the others, so a caller that shows both must keep them in step itself.
     */
    @SerializedName("jadwal")
    private String jadwal;

    @SerializedName("jumat")
    private String jumat;

    @SerializedName("kamis")
    private String kamis;

    @SerializedName("kodeDpjp")
    private String kodeDpjp;

    @SerializedName("minggu")
    private String minggu;

    @SerializedName("name")
    private String name;

    /**
     * poliCode and poliName are stored separately, and no check ties a name to its code.
     */
    @SerializedName("poliCode")
    private String poliCode;

    @SerializedName("poliName")
    private String poliName;

    @SerializedName("rabu")
    private String rabu;

    @SerializedName("sabtu")
    private String sabtu;

    @SerializedName("selasa")
    private String selasa;

    @SerializedName("senin")
    private String senin;

    /**
     * sex is a free String, with no fixed set of values enforced here.
     */
    @SerializedName("sex")
    private String sex;

    /**
     * spec and gelar are plain text, stored and returned unchanged.
     */
    @SerializedName("spec")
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
