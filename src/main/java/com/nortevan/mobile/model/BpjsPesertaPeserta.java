/*
 * Gson fills this class from the "peserta" object inside BpjsPesertaResponseItem, which sits under
 * the "response" key of BpjsPesertaResponse. Plain values are kept as strings, and nested JSON
 * objects map to the small BpjsPeserta* holder classes, so a caller walks response, then peserta,
 * then for example getHakKelas().getKode(). Each getter returns whatever Gson set. A nested getter
 * returns null when its key is missing or null in the JSON, so chained calls need a null check at
 * each step.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsPesertaPeserta {

    @SerializedName("cob")
    private BpjsPesertaCob bpjsPesertaCob;

    @SerializedName("hakKelas")
    private BpjsPesertaHakKelas bpjsPesertaHakKelas;

    @SerializedName("informasi")
    private BpjsPesertaInformasi bpjsPesertaInformasi;

    @SerializedName("jenisPeserta")
    private BpjsPesertaJenisPeserta bpjsPesertaJenisPeserta;

    @SerializedName("mr")
    private BpjsPesertaMr bpjsPesertaMr;

    @SerializedName("nama")
    private String nama;

    @SerializedName("nik")
    private String nik;

    @SerializedName("noKartu")
    private String noKartu;

    @SerializedName("pisa")
    private String pisa;

    /**
     * Maps the "provUmum" object to BpjsPesertaProvUmum; this is null if the JSON omits the key.
     */
    @SerializedName("provUmum")
    private BpjsPesertaProvUmum bpjsPesertaProvUmum;

    @SerializedName("sex")
    private String sex;

    @SerializedName("statusPeserta")
    private BpjsPesertaStatusPeserta bpjsPesertaStatusPeserta;

    /**
     * The tgl* values are stored as the raw strings from the JSON; nothing here parses or checks
     * their format, so callers must parse them themselves.
     */
    @SerializedName("tglCetakKartu")
    private String tglCetakKartu;

    @SerializedName("tglLahir")
    private String tglLahir;

    @SerializedName("tglTAT")
    private String tglTAT;

    @SerializedName("tglTMT")
    private String tglTMT;

    /**
     * Nested object for the "umur" key; both of its values are also plain strings.
     */
    @SerializedName("umur")
    private BpjsPesertaUmur bpjsPesertaUmur;


    /**
     * Getters and setters take their names from the JSON keys (getCob, setHakKelas) rather than
     * from the fields, so callers never see the bpjsPeserta* prefixes.
     */
    public BpjsPesertaCob getCob(){
        return bpjsPesertaCob;
    }

    public void setCob(BpjsPesertaCob bpjsPesertaCob){
        this.bpjsPesertaCob = bpjsPesertaCob;
    }

    public BpjsPesertaHakKelas getHakKelas(){
        return bpjsPesertaHakKelas;
    }

    public void setHakKelas(BpjsPesertaHakKelas bpjsPesertaHakKelas){
        this.bpjsPesertaHakKelas = bpjsPesertaHakKelas;
    }

    public BpjsPesertaInformasi getInformasi(){
        return bpjsPesertaInformasi;
    }

    public void setInformasi(BpjsPesertaInformasi bpjsPesertaInformasi){
        this.bpjsPesertaInformasi = bpjsPesertaInformasi;
    }

    public BpjsPesertaJenisPeserta getJenisPeserta(){
        return bpjsPesertaJenisPeserta;
    }

    public void setJenisPeserta(BpjsPesertaJenisPeserta bpjsPesertaJenisPeserta){
        this.bpjsPesertaJenisPeserta = bpjsPesertaJenisPeserta;
    }

    public BpjsPesertaMr getMr(){
        return bpjsPesertaMr;
    }

    public void setMr(BpjsPesertaMr bpjsPesertaMr){
        this.bpjsPesertaMr = bpjsPesertaMr;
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

    public BpjsPesertaProvUmum getProvUmum(){
        return bpjsPesertaProvUmum;
    }

    public void setProvUmum(BpjsPesertaProvUmum bpjsPesertaProvUmum){
        this.bpjsPesertaProvUmum = bpjsPesertaProvUmum;
    }

    public String getSex(){
        return sex;
    }

    public void setSex(String sex){
        this.sex = sex;
    }

    public BpjsPesertaStatusPeserta getStatusPeserta(){
        return bpjsPesertaStatusPeserta;
    }

    public void setStatusPeserta(BpjsPesertaStatusPeserta bpjsPesertaStatusPeserta){
        this.bpjsPesertaStatusPeserta = bpjsPesertaStatusPeserta;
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

    public BpjsPesertaUmur getUmur(){
        return bpjsPesertaUmur;
    }

    public void setUmur(BpjsPesertaUmur bpjsPesertaUmur){
        this.bpjsPesertaUmur = bpjsPesertaUmur;
    }

}
