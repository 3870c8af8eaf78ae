package com.nortevan.mobile.model;

import i8.b_2;

/**
 * This mirrors BpjsPesertaPeserta field for field, but its nested parts use the BpjsRujukan types,
 * so neither class can be assigned to the other.
 */
public class BpjsRujukanPeserta {

    /**
     * Nested objects default to null. A missing cob, mr or umur makes a chained read throw
     * NullPointerException.
     */
    @b_2("cob")
    private BpjsRujukanCob bpjsRujukanCob;

    @b_2("hakKelas")
    private BpjsRujukanHakKelas bpjsRujukanHakKelas;

    @b_2("informasi")
    private BpjsRujukanInformasi bpjsRujukanInformasi;

    @b_2("jenisPeserta")
    private BpjsRujukanJenisPeserta bpjsRujukanJenisPeserta;

    @b_2("mr")
    private BpjsRujukanMr bpjsRujukanMr;

    @b_2("nama")
    private String nama;

    @b_2("nik")
    private String nik;

    @b_2("noKartu")
    private String noKartu;

    @b_2("pisa")
    private String pisa;

    @b_2("provUmum")
    private BpjsRujukanProvUmum bpjsRujukanProvUmum;

    @b_2("sex")
    private String sex;

    @b_2("statusPeserta")
    private BpjsRujukanStatusPeserta bpjsRujukanStatusPeserta;

    /**
     * Date fields are plain strings with no format check, so parsing them belongs to callers.
     */
    @b_2("tglCetakKartu")
    private String tglCetakKartu;

    @b_2("tglLahir")
    private String tglLahir;

    @b_2("tglTAT")
    private String tglTAT;

    @b_2("tglTMT")
    private String tglTMT;

    @b_2("umur")
    private BpjsRujukanUmur bpjsRujukanUmur;


    /**
     * Getter and setter names follow the annotation values, not the bpjsRujukan-prefixed field
     * names.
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

    public BpjsRujukanUmur getUmur(){
        return bpjsRujukanUmur;
    }

    public void setUmur(BpjsRujukanUmur bpjsRujukanUmur){
        this.bpjsRujukanUmur = bpjsRujukanUmur;
    }

}
