package com.nortevan.mobile.model;

import i8.JsonField;

/**
 * Detail of one queue entry. Nearly every value is a raw String, including dates, times and
 * counts. Only sisa is a number, and elab and erad are nested objects.
 */
public class AntrianDetailMonitoringResponseItem {
    /**
     * antrian_durasi is a String, not a number, so callers must parse it before any arithmetic.
     */
    @JsonField("antrian_durasi")
    private String antrianDurasi;

    @JsonField("asalCode")
    private String asalCode;

    @JsonField("asalRujukan")
    private String asalRujukan;

    @JsonField("bpjsPolyCode")
    private String bpjsPolyCode;

    @JsonField("custCardNo")
    private String custCardNo;

    @JsonField("custCode")
    private String custCode;

    @JsonField("custName")
    private String custName;

    @JsonField("docCode")
    private String docCode;

    @JsonField("docGelar")
    private String docGelar;

    @JsonField("docName")
    private String docName;

    @JsonField("docSch")
    private String docSch;

    @JsonField("docSpec")
    private String docSpec;

    /**
     * elab and erad are reference fields and stay null when never set. Check getElab() and
     * getErad() for null before reading their fields.
     */
    @JsonField("elab")
    private AntrianDetailMonitoringElabResponseItem antrianDetailMonitoringElabResponseItem;

    @JsonField("erad")
    private AntrianDetailMonitoringEradResponseItem antrianDetailMonitoringEradResponseItem;

    @JsonField("jenis")
    private String jenis;

    @JsonField("kodeDpjp")
    private String kodeDpjp;

    @JsonField("nomorRujukan")
    private String nomorRujukan;

    @JsonField("panggil")
    private String panggil;

    @JsonField("polyAntrianCode")
    private String polyAntrianCode;

    @JsonField("polyCode")
    private String polyCode;

    @JsonField("polyName")
    private String polyName;

    @JsonField("queue")
    private String queue;

    /**
     * queue_farmasi1 to queue_farmasi3 are three separate fields rather than a list. A fourth
     * would need its own field, getter and setter.
     */
    @JsonField("queue_farmasi1")
    private String queueFarmasi1;

    @JsonField("queue_farmasi2")
    private String queueFarmasi2;

    @JsonField("queue_farmasi3")
    private String queueFarmasi3;

    @JsonField("regDate")
    private String regDate;

    /**
     * regDate, regTime and regTime2 are kept as separate strings. Combining them into one point in
     * time is left to the caller.
     */
    @JsonField("regTime")
    private String regTime;

    @JsonField("regTime2")
    private String regTime2;

    @JsonField("sep")
    private String sep;

    /**
     * sisa is a primitive int, so an unset value reads as 0 and cannot be told apart from a real
     * zero. setSisa also cannot accept null.
     */
    @JsonField("sisa")
    private int sisa;

    @JsonField("status")
    private String status;

    @JsonField("statusPeserta")
    private String statusPeserta;

    @JsonField("status_racikan")
    private String statusRacikan;

    @JsonField("statusSkdp")
    private String statusSkdp;

    @JsonField("struckNo")
    private String struckNo;

    @JsonField("userInputResep")
    private String userInputResep;

    @JsonField("userRacik")
    private String userRacik;

    @JsonField("userResepDokter")
    private String userResepDokter;

    @JsonField("waktuInputResep")
    private String waktuInputResep;

    @JsonField("waktuRacikMulai")
    private String waktuRacikMulai;

    @JsonField("waktuRacikSelesai")
    private String waktuRacikSelesai;

    @JsonField("waktuResepDokter")
    private String waktuResepDokter;

    @JsonField("waktuSelesai")
    private String waktuSelesai;

    public AntrianDetailMonitoringResponseItem() {}


    /**
     * getElab and getErad do not match their field names, which follow the nested class names.
     */
    public String getAntrianDurasi() { return antrianDurasi; }
    public String getAsalCode() { return asalCode; }
    public String getAsalRujukan() { return asalRujukan; }
    public String getBpjsPolyCode() { return bpjsPolyCode; }
    public String getCustCardNo() { return custCardNo; }
    public String getCustCode() { return custCode; }
    public String getCustName() { return custName; }
    public String getDocCode() { return docCode; }
    public String getDocGelar() { return docGelar; }
    public String getDocName() { return docName; }
    public String getDocSch() { return docSch; }
    public String getDocSpec() { return docSpec; }
    public AntrianDetailMonitoringElabResponseItem getElab() { return antrianDetailMonitoringElabResponseItem; }
    public AntrianDetailMonitoringEradResponseItem getErad() { return antrianDetailMonitoringEradResponseItem; }
    public String getJenis() { return jenis; }
    public String getKodeDpjp() { return kodeDpjp; }
    public String getNomorRujukan() { return nomorRujukan; }
    public String getPanggil() { return panggil; }
    public String getPolyAntrianCode() { return polyAntrianCode; }
    public String getPolyCode() { return polyCode; }
    public String getPolyName() { return polyName; }
    public String getQueue() { return queue; }
    public String getQueueFarmasi1() { return queueFarmasi1; }
    public String getQueueFarmasi2() { return queueFarmasi2; }
    public String getQueueFarmasi3() { return queueFarmasi3; }
    public String getRegDate() { return regDate; }
    public String getRegTime() { return regTime; }
    public String getRegTime2() { return regTime2; }
    public String getSep() { return sep; }
    public int getSisa() { return sisa; }
    public String getStatus() { return status; }
    public String getStatusPeserta() { return statusPeserta; }
    public String getStatusRacikan() { return statusRacikan; }
    public String getStatusSkdp() { return statusSkdp; }
    public String getStruckNo() { return struckNo; }
    public String getUserInputResep() { return userInputResep; }
    public String getUserRacik() { return userRacik; }
    public String getUserResepDokter() { return userResepDokter; }
    public String getWaktuInputResep() { return waktuInputResep; }
    public String getWaktuRacikMulai() { return waktuRacikMulai; }
    public String getWaktuRacikSelesai() { return waktuRacikSelesai; }
    public String getWaktuResepDokter(){ return waktuResepDokter; }
    public String getWaktuSelesai() { return waktuSelesai; }

    /**
     * Setters store the given reference without trimming or validation, so empty strings and nulls
     * pass through unchanged.
     */
    public void setAntrianDurasi(String value) { this.antrianDurasi = value; }
    public void setAsalCode(String value) { this.asalCode = value; }
    public void setAsalRujukan(String value) { this.asalRujukan = value; }
    public void setBpjsPolyCode(String value) { this.bpjsPolyCode = value; }
    public void setCustCardNo(String value) { this.custCardNo = value; }
    public void setCustCode(String value) { this.custCode = value; }
    public void setCustName(String value) { this.custName = value; }
    public void setDocCode(String value) { this.docCode = value; }
    public void setDocGelar(String value) { this.docGelar = value; }
    public void setDocName(String value) { this.docName = value; }
    public void setDocSch(String value) { this.docSch = value; }
    public void setElab(AntrianDetailMonitoringElabResponseItem value) {
        this.antrianDetailMonitoringElabResponseItem = value;
    }
    public void setErad(AntrianDetailMonitoringEradResponseItem value) {
        this.antrianDetailMonitoringEradResponseItem = value;
    }
    public void setJenis(String value) { this.jenis = value; }
    public void setKodeDpjp(String value) { this.kodeDpjp = value; }
    public void setNomorRujukan(String value) { this.nomorRujukan = value; }
    public void setPanggil(String value) { this.panggil = value; }
    public void setPolyAntrianCode(String value) { this.polyAntrianCode = value; }
    public void setPolyCode(String value) { this.polyCode = value; }
    public void setPolyName(String value) { this.polyName = value; }
    public void setQueue(String value){ this.queue = value; }
    public void setQueueFarmasi1(String value) { this.queueFarmasi1 = value; }
    public void setQueueFarmasi2(String value){ this.queueFarmasi2 = value; }
    public void setQueueFarmasi3(String value){ this.queueFarmasi3 = value; }
    public void setRegDate(String value) { this.regDate = value; }
    public void setRegTime(String value) { this.regTime = value; }
    public void setRegTime2(String value) { this.regTime2 = value; }
    public void setSep(String value) { this.sep = value; }
    public void setSisa(int value) { this.sisa = value; }
    /**
     * The setter for docSpec is named setSpec, and there is no setDocSpec. Callers must use
     * setSpec to change docSpec.
     */
    public void setSpec(String value) { this.docSpec = value; }
    public void setStatus(String value) { this.status = value; }
    public void setStatusPeserta(String value) { this.statusPeserta = value; }
    public void setStatusRacikan(String value) { this.statusRacikan = value; }
    public void setStatusSkdp(String value) { this.statusSkdp = value; }
    public void setStruckNo(String value) { this.struckNo = value; }
    public void setUserInputResep(String value) { this.userInputResep = value; }
    public void setUserRacik(String value) { this.userRacik = value; }
    public void setUserResepDokter(String value) { this.userResepDokter = value; }
    public void setWaktuInputResep(String value) { this.waktuInputResep = value; }
    public void setWaktuRacikMulai(String value) { this.waktuRacikMulai = value; }
    public void setWaktuRacikSelesai(String value) { this.waktuRacikSelesai = value; }
    public void setWaktuResepDokter(String value) { this.waktuResepDokter = value; }
    public void setWaktuSelesai(String value) { this.waktuSelesai = value; }
}
