/*
 * Gson fills this class from the "peserta" object of BpjsRujukan. It has the same JSON keys and
 * accessor names as BpjsPesertaPeserta, yet every nested object maps to a BpjsRujukan* type, so
 * code that handles one tree cannot take the other without copying field by field. Its nested
 * "cob" and "informasi" holders type their values as Object, unlike the string fields of the
 * BpjsPeserta* versions, so reading them needs a runtime type check. Nested getters return null
 * when their key is missing.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukanPeserta {

    @SerializedName("cob")
    private BpjsRujukanCob bpjsRujukanCob;

    @SerializedName("hakKelas")
    private BpjsRujukanHakKelas bpjsRujukanHakKelas;

    @SerializedName("informasi")
    private BpjsRujukanInformasi bpjsRujukanInformasi;

    @SerializedName("jenisPeserta")
    private BpjsRujukanJenisPeserta bpjsRujukanJenisPeserta;

    @SerializedName("mr")
    private BpjsRujukanMr bpjsRujukanMr;

    /**
     * Plain top-level values are kept as the raw strings from the JSON; if a JSON number arrives
     * here, Gson stores its text form.
     */
    @SerializedName("nama")
    private String nama;

    @SerializedName("nik")
    private String nik;

    @SerializedName("noKartu")
    private String noKartu;

    @SerializedName("pisa")
    private String pisa;

    @SerializedName("provUmum")
    private BpjsRujukanProvUmum bpjsRujukanProvUmum;

    @SerializedName("sex")
    private String sex;

    @SerializedName("statusPeserta")
    private BpjsRujukanStatusPeserta bpjsRujukanStatusPeserta;

    /**
     * The tgl* fields get no date parsing here, so a caller that needs a date must parse the
     * string and handle bad or empty text itself.
     */
    @SerializedName("tglCetakKartu")
    private String tglCetakKartu;

    @SerializedName("tglLahir")
    private String tglLahir;

    @SerializedName("tglTAT")
    private String tglTAT;

    @SerializedName("tglTMT")
    private String tglTMT;

    @SerializedName("umur")
    private BpjsRujukanUmur bpjsRujukanUmur;


    /**
     * Accessors are named after the JSON keys, not the bpjsRujukan* fields; for example, getCob
     * returns bpjsRujukanCob.
     */
    public BpjsRujukanCob getCob(){
        return bpjsRujukanCob;
    }

    public void setCob(BpjsRujukanCob bpjsRujukanCob){
        this.bpjsRujukanCob = bpjsRujukanCob;
    }

    public BpjsRujukanHakKelas getHakKelas(){
        return bpjsRujukanHakKelas;
    }

    public void setHakKelas(BpjsRujukanHakKelas bpjsRujukanHakKelas){
        this.bpjsRujukanHakKelas = bpjsRujukanHakKelas;
    }

    public BpjsRujukanInformasi getInformasi(){
        return bpjsRujukanInformasi;
    }

    public void setInformasi(BpjsRujukanInformasi bpjsRujukanInformasi){
        this.bpjsRujukanInformasi = bpjsRujukanInformasi;
    }

    public BpjsRujukanJenisPeserta getJenisPeserta(){
        return bpjsRujukanJenisPeserta;
    }

    public void setJenisPeserta(BpjsRujukanJenisPeserta bpjsRujukanJenisPeserta){
        this.bpjsRujukanJenisPeserta = bpjsRujukanJenisPeserta;
    }

    public BpjsRujukanMr getMr(){
        return bpjsRujukanMr;
    }

    public void setMr(BpjsRujukanMr bpjsRujukanMr){
        this.bpjsRujukanMr = bpjsRujukanMr;
    }

    public String getNama(){
        return nama;
    }

    public void setNama(String nama){
        this.nama = nama;
    }

    public String getNik(){
        return nik;
    }

    public void setNik(String nik){
        this.nik = nik;
    }

    public String getNoKartu(){
        return noKartu;
    }

    public void setNoKartu(String noKartu){
        this.noKartu = noKartu;
    }

    public String getPisa(){
        return pisa;
    }

    public void setPisa(String pisa){
        this.pisa = pisa;
    }

    public BpjsRujukanProvUmum getProvUmum(){
        return bpjsRujukanProvUmum;
    }

    public void setProvUmum(BpjsRujukanProvUmum bpjsRujukanProvUmum){
        this.bpjsRujukanProvUmum = bpjsRujukanProvUmum;
    }

    public String getSex(){
        return sex;
    }

    public void setSex(String sex){
        this.sex = sex;
    }

    public BpjsRujukanStatusPeserta getStatusPeserta(){
        return bpjsRujukanStatusPeserta;
    }

    public void setStatusPeserta(BpjsRujukanStatusPeserta bpjsRujukanStatusPeserta){
        this.bpjsRujukanStatusPeserta = bpjsRujukanStatusPeserta;
    }

    public String getTglCetakKartu(){
        return tglCetakKartu;
    }

    public void setTglCetakKartu(String tglCetakKartu){
        this.tglCetakKartu = tglCetakKartu;
    }

    public String getTglLahir(){
        return tglLahir;
    }

    public void setTglLahir(String tglLahir){
        this.tglLahir = tglLahir;
    }

    public String getTglTAT(){
        return tglTAT;
    }

    public void setTglTAT(String tglTAT){
        this.tglTAT = tglTAT;
    }

    public String getTglTMT(){
        return tglTMT;
    }

    public void setTglTMT(String tglTMT){
        this.tglTMT = tglTMT;
    }

    /**
     * Returns null when the JSON lacks "umur"; otherwise both nested values are strings.
     */
    public BpjsRujukanUmur getUmur(){
        return bpjsRujukanUmur;
    }

    public void setUmur(BpjsRujukanUmur bpjsRujukanUmur){
        this.bpjsRujukanUmur = bpjsRujukanUmur;
    }

}
