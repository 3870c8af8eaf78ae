/*
 * Holds one entry of a list payload as a flat, mutable record of seventy-four String properties,
 * each paired with a getter and a setter that do nothing but return or store the field. A caller
 * or a reflective mapper creates it through the implicit no-argument constructor, fills whichever
 * fields it has, and later reads them back. Nothing is computed, validated or shared between
 * fields: each starts as null, changing one never touches another, and a getter returns the value
 * its setter last stored.
 */
package com.nortevan.mobile.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field begins as
 * null. There is no equals, hashCode or toString override, so two items with identical values are
 * still different objects to a List or Set lookup, and printing one shows only the class name and
 * hash.
 */
public class AntrianListResponseItem {

    private String kelompokCode;
    private String struckNo;
    private String hta;
    private String keluhan;
    private String note;
    private String docName;
    private String inst;
    /**
     * regDate and regTime are two separate strings that nothing combines, so a caller needing a
     * single moment must join and parse both, and either may be null while the other is set.
     */
    private String regDate;
    private String regTime;
    private String sep;
    private String custName;
    private String shift;
    private String polyEksekutif;
    private String doctor;
    private String createdBy;
    private String custCode;
    /**
     * status is independent of statusProses, statusRm and statusInput further down: each has its
     * own setter, and writing one leaves the others unchanged, so any rule tying them together has
     * to live in the calling code.
     */
    private String status;
    private String jenis;
    private String createdDate;
    private String bayar;
    /**
     * deletedBy and deletedDate are ordinary values that the class does not react to, so an item
     * with both set is stored and returned like any other, and any filtering of such items is up
     * to the caller.
     */
    private String deletedBy;
    private String custSex;
    private String docSpec;
    private String buCode;
    /**
     * isKonsul is text rather than a boolean, so a caller must compare it against whatever literal
     * the payload uses; when it was never set it is null, and calling equals on the returned value
     * would then throw NullPointerException.
     */
    private String isKonsul;
    private String statusProses;
    private String statusRm;
    private String polyName;
    private String kelompokPasien;
    private String kodeDpjp;
    /**
     * queue is a String, so sorting items by it with compareTo orders text, not numbers: "10"
     * sorts before "9" because '1' is less than '9'. Parse it first when numeric order matters;
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    private String queue;
    private String caraCode;
    private String member;
    private String deletedDate;
    private String docGelar;
    private String nomorRujukan;
    private String ruang;
    private String viaPhone;
    private String statusInput;
    /**
     * paid and bayar are two separate fields with their own accessors; setting one does not fill
     * the other, so code reading either cannot rely on them agreeing.
     */
    private String paid;
    private String bu;
    private String bpjsPolyCode;
    private String poly;
    private String tanggalRujukan;
    private String tlc;
    private String asalRujukan;
    private String ipAddress;
    private String loket;
    private String instExpiry;
    private String custTlc;
    private String handled;
    private String instCode;
    private String instNo;
    private String imgPath;
    private String soapFill;
    private String asalCode;

    /**
     * The wsbpjs fields form a second group whose getters and setters come after the first group's
     * methods. The numbered names jump from wsbpjs7 to wsbpjs99, with no field for 8 through 98,
     * so a key such as wsbpjs8 in input has nowhere to bind.
     */
    private String wsbpjs1;
    private String wsbpjs2;
    private String wsbpjs3;
    private String wsbpjs4;
    private String wsbpjs5;
    private String wsbpjs6;
    private String wsbpjs7;
    private String wsbpjs99;
    private String wsbpjsLengkap;
    private String wsbpjsBatal;
    /**
     * Four of the value fields have a matching field ending in At: wsbpjsLengkap, wsbpjsBatal,
     * wsBpjsAntri and wsBpjsProses, while wsbpjsCheckinAt has no such partner. The pairs are not
     * linked: setting wsbpjsBatal, for instance, leaves wsbpjsBatalAt null until its own setter
     * runs.
     */
    private String wsbpjsCheckinAt;
    private String wsbpjsLengkapAt;
    private String wsbpjsBatalAt;
    /**
     * The spelling switches from wsbpjs to wsBpjs here. With name-based binding the case must
     * match exactly, so a key written as wsbpjsAntri would not reach wsBpjsAntri; the accessors
     * follow the field spelling too, as getWsBpjsAntri against getWsbpjsLengkap.
     */
    private String wsBpjsAntri;
    private String wsBpjsAntriAt;
    private String wsBpjsProses;
    private String wsBpjsProsesAt;
    /**
     * isBPJSLoc keeps its upper-case run in the field and in getIsBPJSLoc and setIsBPJSLoc, so any
     * lookup by name must use that exact casing.
     */
    private String isBPJSLoc;

    /**
     * Each setter in this run stores its argument directly, with no null or format check. Passing
     * null clears the field, and calling a setter twice keeps only the second value:
     * setAsalCode("A") followed by setAsalCode(null) leaves getAsalCode returning null.
     */
    public void setAsalCode(String asalCode) {
        this.asalCode = asalCode;
    }

    public void setKelompokCode(String kelompokCode) {
        this.kelompokCode = kelompokCode;
    }

    public void setStruckNo(String struckNo) {
        this.struckNo = struckNo;
    }

    public void setHta(String hta) {
        this.hta = hta;
    }

    public void setKeluhan(String keluhan) {
        this.keluhan = keluhan;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setInst(String inst) {
        this.inst = inst;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setSep(String sep) {
        this.sep = sep;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setPolyEksekutif(String polyEksekutif) {
        this.polyEksekutif = polyEksekutif;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setBayar(String bayar) {
        this.bayar = bayar;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public void setDocSpec(String docSpec) {
        this.docSpec = docSpec;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setIsKonsul(String isKonsul) {
        this.isKonsul = isKonsul;
    }

    public void setStatusProses(String statusProses) {
        this.statusProses = statusProses;
    }

    public void setStatusRm(String statusRm) {
        this.statusRm = statusRm;
    }

    public void setPolyName(String polyName) {
        this.polyName = polyName;
    }

    public void setKelompokPasien(String kelompokPasien) {
        this.kelompokPasien = kelompokPasien;
    }

    public void setKodeDpjp(String kodeDpjp) {
        this.kodeDpjp = kodeDpjp;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public void setCaraCode(String caraCode) {
        this.caraCode = caraCode;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public void setDocGelar(String docGelar) {
        this.docGelar = docGelar;
    }

    public void setNomorRujukan(String nomorRujukan) {
        this.nomorRujukan = nomorRujukan;
    }

    public void setRuang(String ruang) {
        this.ruang = ruang;
    }

    public void setViaPhone(String viaPhone) {
        this.viaPhone = viaPhone;
    }

    public void setStatusInput(String statusInput) {
        this.statusInput = statusInput;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public void setBpjsPolyCode(String bpjsPolyCode) {
        this.bpjsPolyCode = bpjsPolyCode;
    }

    public void setPoly(String poly) {
        this.poly = poly;
    }

    public void setTanggalRujukan(String tanggalRujukan) {
        this.tanggalRujukan = tanggalRujukan;
    }

    public void setTlc(String tlc) {
        this.tlc = tlc;
    }

    public void setAsalRujukan(String asalRujukan) {
        this.asalRujukan = asalRujukan;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLoket(String loket) {
        this.loket = loket;
    }

    public void setInstExpiry(String instExpiry) {
        this.instExpiry = instExpiry;
    }

    public void setCustTlc(String custTlc) {
        this.custTlc = custTlc;
    }

    public void setHandled(String handled) {
        this.handled = handled;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setSoapFill(String soapFill) {
        this.soapFill = soapFill;
    }

    /**
     * Each getter in this run returns the stored reference unchanged, or null if its setter never
     * ran. Because String is immutable, a caller cannot alter this item through a returned value;
     * only the matching setter changes it.
     */
    public String getAsalCode() {
        return this.asalCode;
    }

    public String getKelompokCode() {
        return this.kelompokCode;
    }

    public String getStruckNo() {
        return this.struckNo;
    }

    public String getHta() {
        return this.hta;
    }

    public String getKeluhan() {
        return this.keluhan;
    }

    public String getNote() {
        return this.note;
    }

    public String getDocName() {
        return this.docName;
    }

    public String getInst() {
        return this.inst;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public String getRegTime() {
        return this.regTime;
    }

    public String getSep() {
        return this.sep;
    }

    public String getCustName() {
        return this.custName;
    }

    public String getShift() {
        return this.shift;
    }

    public String getPolyEksekutif() {
        return this.polyEksekutif;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCustCode() {
        return this.custCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getJenis() {
        return this.jenis;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getBayar() {
        return this.bayar;
    }

    public String getDeletedBy() {
        return this.deletedBy;
    }

    public String getCustSex() {
        return this.custSex;
    }

    public String getDocSpec() {
        return this.docSpec;
    }

    public String getBuCode() {
        return this.buCode;
    }

    public String getIsKonsul() {
        return this.isKonsul;
    }

    public String getStatusProses() {
        return this.statusProses;
    }

    public String getStatusRm() {
        return this.statusRm;
    }

    public String getPolyName() {
        return this.polyName;
    }

    public String getKelompokPasien() {
        return this.kelompokPasien;
    }

    public String getKodeDpjp() {
        return this.kodeDpjp;
    }

    public String getQueue() {
        return this.queue;
    }

    public String getCaraCode() {
        return this.caraCode;
    }

    public String getMember() {
        return this.member;
    }

    public String getDeletedDate() {
        return this.deletedDate;
    }

    public String getDocGelar() {
        return this.docGelar;
    }

    public String getNomorRujukan() {
        return this.nomorRujukan;
    }

    public String getRuang() {
        return this.ruang;
    }

    public String getViaPhone() {
        return this.viaPhone;
    }

    public String getStatusInput() {
        return this.statusInput;
    }

    public String getPaid() {
        return this.paid;
    }

    public String getBu() {
        return this.bu;
    }

    public String getBpjsPolyCode() {
        return this.bpjsPolyCode;
    }

    public String getPoly() {
        return this.poly;
    }

    public String getTanggalRujukan() {
        return this.tanggalRujukan;
    }

    public String getTlc() {
        return this.tlc;
    }

    public String getAsalRujukan() {
        return this.asalRujukan;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getLoket() {
        return this.loket;
    }

    public String getInstExpiry() {
        return this.instExpiry;
    }

    public String getCustTlc() {
        return this.custTlc;
    }

    public String getHandled() {
        return this.handled;
    }

    public String getInstCode() {
        return this.instCode;
    }

    public String getInstNo() {
        return this.instNo;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public String getSoapFill() {
        return this.soapFill;
    }

    /**
     * From here each field of the wsbpjs group has its getter directly followed by its setter, and
     * the getters read the field without the this. prefix, which names the same field because no
     * parameter shadows it there.
     */
    public String getWsbpjs1() {
        return wsbpjs1;
    }

    public void setWsbpjs1(String wsbpjs1) {
        this.wsbpjs1 = wsbpjs1;
    }

    public String getWsbpjs2() {
        return wsbpjs2;
    }

    public void setWsbpjs2(String wsbpjs2) {
        this.wsbpjs2 = wsbpjs2;
    }

    public String getWsbpjs3() {
        return wsbpjs3;
    }

    public void setWsbpjs3(String wsbpjs3) {
        this.wsbpjs3 = wsbpjs3;
    }

    public String getWsbpjs4() {
        return wsbpjs4;
    }

    public void setWsbpjs4(String wsbpjs4) {
        this.wsbpjs4 = wsbpjs4;
    }

    public String getWsbpjs5() {
        return wsbpjs5;
    }

    public void setWsbpjs5(String wsbpjs5) {
        this.wsbpjs5 = wsbpjs5;
    }

    public String getWsbpjs6() {
        return wsbpjs6;
    }

    public void setWsbpjs6(String wsbpjs6) {
        this.wsbpjs6 = wsbpjs6;
    }

    public String getWsbpjs7() {
        return wsbpjs7;
    }

    public void setWsbpjs7(String wsbpjs7) {
        this.wsbpjs7 = wsbpjs7;
    }

    public String getWsbpjs99() {
        return wsbpjs99;
    }

    public void setWsbpjs99(String wsbpjs99) {
        this.wsbpjs99 = wsbpjs99;
    }

    public String getWsbpjsLengkap() {
        return wsbpjsLengkap;
    }

    public void setWsbpjsLengkap(String wsbpjsLengkap) {
        this.wsbpjsLengkap = wsbpjsLengkap;
    }

    public String getWsbpjsBatal() {
        return wsbpjsBatal;
    }

    public void setWsbpjsBatal(String wsbpjsBatal) {
        this.wsbpjsBatal = wsbpjsBatal;
    }

    public String getWsbpjsCheckinAt() {
        return wsbpjsCheckinAt;
    }

    public void setWsbpjsCheckinAt(String wsbpjsCheckinAt) {
        this.wsbpjsCheckinAt = wsbpjsCheckinAt;
    }

    public String getWsbpjsLengkapAt() {
        return wsbpjsLengkapAt;
    }

    public void setWsbpjsLengkapAt(String wsbpjsLengkapAt) {
        this.wsbpjsLengkapAt = wsbpjsLengkapAt;
    }

    public String getWsbpjsBatalAt() {
        return wsbpjsBatalAt;
    }

    public void setWsbpjsBatalAt(String wsbpjsBatalAt) {
        this.wsbpjsBatalAt = wsbpjsBatalAt;
    }

    public String getWsBpjsAntri() {
        return wsBpjsAntri;
    }

    public void setWsBpjsAntri(String wsBpjsAntri) {
        this.wsBpjsAntri = wsBpjsAntri;
    }

    public String getWsBpjsAntriAt() {
        return wsBpjsAntriAt;
    }

    public void setWsBpjsAntriAt(String wsBpjsAntriAt) {
        this.wsBpjsAntriAt = wsBpjsAntriAt;
    }

    public String getWsBpjsProses() {
        return wsBpjsProses;
    }

    public void setWsBpjsProses(String wsBpjsProses) {
        this.wsBpjsProses = wsBpjsProses;
    }

    public String getWsBpjsProsesAt() {
        return wsBpjsProsesAt;
    }

    public void setWsBpjsProsesAt(String wsBpjsProsesAt) {
        this.wsBpjsProsesAt = wsBpjsProsesAt;
    }

    public String getIsBPJSLoc() {
        return isBPJSLoc;
    }

    public void setIsBPJSLoc(String isBPJSLoc) {
        this.isBPJSLoc = isBPJSLoc;
    }
}
