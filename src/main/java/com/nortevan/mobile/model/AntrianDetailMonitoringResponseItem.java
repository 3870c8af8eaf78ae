/*
 * Holds one detail entry read from the "response" JSON object. It has flat String fields, a single
 * int counter and two nested objects under the keys elab and erad. Gson creates it through the
 * empty constructor and fills each field by its @SerializedName key, a set that mixes camelCase
 * keys such as custCode with snake_case ones such as antrian_durasi. Nothing is parsed or
 * validated: times, dates and codes all stay Strings, and the accessors below only read or write
 * fields.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianDetailMonitoringResponseItem {
    /**
     * antrian_durasi is a String rather than a number, so any arithmetic on it needs parsing
     * first, and it must also cope with null when the key is missing.
     */
    @SerializedName("antrian_durasi")
    private String antrianDurasi;

    @SerializedName("asalCode")
    private String asalCode;

    @SerializedName("asalRujukan")
    private String asalRujukan;

    @SerializedName("bpjsPolyCode")
    private String bpjsPolyCode;

    @SerializedName("custCardNo")
    private String custCardNo;

    /**
     * custCode also appears inside the elab object. The two are separate fields in separate
     * classes, each filled only from its own level of the JSON, so their values can differ.
     */
    @SerializedName("custCode")
    private String custCode;

    @SerializedName("custName")
    private String custName;

    @SerializedName("docCode")
    private String docCode;

    @SerializedName("docGelar")
    private String docGelar;

    @SerializedName("docName")
    private String docName;

    @SerializedName("docSch")
    private String docSch;

    @SerializedName("docSpec")
    private String docSpec;

    /**
     * Gson builds elab and erad through their own no-argument constructors. When the JSON omits
     * either key or sends null, the field stays null, so code must check before reading its
     * fields.
     */
    @SerializedName("elab")
    private AntrianDetailMonitoringElabResponseItem antrianDetailMonitoringElabResponseItem;

    @SerializedName("erad")
    private AntrianDetailMonitoringEradResponseItem antrianDetailMonitoringEradResponseItem;

    @SerializedName("jenis")
    private String jenis;

    @SerializedName("kodeDpjp")
    private String kodeDpjp;

    @SerializedName("nomorRujukan")
    private String nomorRujukan;

    @SerializedName("panggil")
    private String panggil;

    @SerializedName("polyAntrianCode")
    private String polyAntrianCode;

    @SerializedName("polyCode")
    private String polyCode;

    @SerializedName("polyName")
    private String polyName;

    /**
     * queue and the three queue_farmasi* fields are independent Strings. A bare JSON number is
     * stored as its text, so 7 arrives as "7".
     */
    @SerializedName("queue")
    private String queue;

    @SerializedName("queue_farmasi1")
    private String queueFarmasi1;

    @SerializedName("queue_farmasi2")
    private String queueFarmasi2;

    @SerializedName("queue_farmasi3")
    private String queueFarmasi3;

    /**
     * regDate, regTime and regTime2 are three unrelated Strings. Nothing here combines them into
     * one date-time.
     */
    @SerializedName("regDate")
    private String regDate;

    @SerializedName("regTime")
    private String regTime;

    @SerializedName("regTime2")
    private String regTime2;

    @SerializedName("sep")
    private String sep;

    /**
     * sisa is the only primitive field. A missing key or a JSON null leaves it at 0, which cannot
     * be told apart from a real 0. A quoted "5" is read as 5, while a value such as "abc" makes
     * Gson throw a JsonSyntaxException for the whole response.
     */
    @SerializedName("sisa")
    private int sisa;

    @SerializedName("status")
    private String status;

    @SerializedName("statusPeserta")
    private String statusPeserta;

    @SerializedName("status_racikan")
    private String statusRacikan;

    @SerializedName("statusSkdp")
    private String statusSkdp;

    /**
     * struckNo also exists in the erad object. Each copy is read from its own level of the JSON.
     */
    @SerializedName("struckNo")
    private String struckNo;

    /**
     * The user* and waktu* fields are not linked in code, so one of them can hold a value while
     * its apparent partner is null.
     */
    @SerializedName("userInputResep")
    private String userInputResep;

    @SerializedName("userRacik")
    private String userRacik;

    @SerializedName("userResepDokter")
    private String userResepDokter;

    @SerializedName("waktuInputResep")
    private String waktuInputResep;

    @SerializedName("waktuRacikMulai")
    private String waktuRacikMulai;

    @SerializedName("waktuRacikSelesai")
    private String waktuRacikSelesai;

    @SerializedName("waktuResepDokter")
    private String waktuResepDokter;

    @SerializedName("waktuSelesai")
    private String waktuSelesai;

    /**
     * A no-argument constructor lets Gson create instances normally. If only constructors with
     * parameters existed, Gson would allocate the object without running any constructor.
     */
    public AntrianDetailMonitoringResponseItem() {}


    /**
     * Each getter returns the stored reference. getElab and getErad hand back the nested objects
     * themselves, so changes made through their setters also change this item.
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
     * The setters assign without any checks, and Gson does not call them when reading JSON,
     * because it sets the fields directly.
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
    /**
     * The given object is stored by reference, not copied, so later edits to it show through
     * getElab.
     */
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
    /**
     * Assigning here replaces the 0 that sisa holds when the key was absent.
     */
    public void setSisa(int value) { this.sisa = value; }
    public void setDocSpec(String value) { this.docSpec = value; }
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
