/*
 * Holds one record decoded by Gson. Each JSON key is bound through @SerializedName to a private
 * String field with a plain getter and setter. Nothing here converts, checks or links values: a
 * getter returns whatever Gson or the matching setter last stored. A key that is missing from the
 * JSON, or sent as null, leaves its field null. Because every field is a String, JSON numbers and
 * booleans in these keys are kept as text, and callers must parse them themselves.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class by writing its fields reflectively, not by calling the setters. A setter
 * therefore runs only when application code calls it.
 */
public class PasienResponseItem {

    @SerializedName("name")
    private String name;

    /**
     * custCode is also a key in RiwayatResponseItem, RadHasilResponseItem and
     * RadHasil2ResponseItem. Each class holds its own String copy, and this class keeps no
     * reference to objects of those types.
     */
    @SerializedName("custCode")
    private String custCode;

    /**
     * registerDate, birthDate, expDate and lastUpdated are raw strings with no parsing, so their
     * format is whatever the JSON carries. Comparing them as strings orders them correctly only if
     * that format sorts lexically, as "2020-01-05" before "2020-11-05" does.
     */
    @SerializedName("registerDate")
    private String registerDate;

    /**
     * idNo and cardNo are Strings, so a quoted value such as "0012" keeps its leading zeros. A
     * digit string longer than a long can hold is also kept whole, where a numeric field would
     * fail or lose digits.
     */
    @SerializedName("idNo")
    private String idNo;

    @SerializedName("cardNo")
    private String cardNo;

    /**
     * instNo and instName are decoded independently. Changing one through its setter leaves the
     * other as it was.
     */
    @SerializedName("instNo")
    private String instNo;

    @SerializedName("instName")
    private String instName;

    @SerializedName("nip")
    private String nip;

    @SerializedName("penanggung")
    private String penanggung;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("address")
    private String address;

    @SerializedName("location")
    private String location;

    /**
     * photoName holds only the text from the JSON. This class does not load, check or build a path
     * from it.
     */
    @SerializedName("photoName")
    private String photoName;

    @SerializedName("expDate")
    private String expDate;

    @SerializedName("type")
    private String type;

    @SerializedName("typeName")
    private String typeName;

    @SerializedName("sex")
    private String sex;

    @SerializedName("blood")
    private String blood;

    @SerializedName("caraCode")
    private String caraCode;

    @SerializedName("salut")
    private String salut;

    @SerializedName("religion")
    private String religion;

    @SerializedName("spouse")
    private String spouse;

    @SerializedName("kelompok")
    private String kelompok;

    @SerializedName("education")
    private String education;

    @SerializedName("job")
    private String job;

    @SerializedName("etnis")
    private String etnis;

    /**
     * email, phone and hp are three separate keys with no validation. Any of them can be null or
     * empty independently of the others.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("hp")
    private String hp;

    @SerializedName("statusBL")
    private String statusBL;

    /**
     * rt and rw are Strings even when the JSON sends numbers. A JSON 3 becomes "3", and a quoted
     * "003" stays "003".
     */
    @SerializedName("rt")
    private String rt;

    @SerializedName("rw")
    private String rw;

    @SerializedName("bbtb")
    private String bbtb;

    /**
     * hta and lasthta, declared further down, are separate keys with separate fields. Gson matches
     * keys case-sensitively, so the lower-case h in lasthta has to stay as it stands.
     */
    @SerializedName("hta")
    private String hta;

    @SerializedName("tlc")
    private String tlc;

    @SerializedName("idNoKk")
    private String idNoKk;

    @SerializedName("butaHuruf")
    private String butaHuruf;

    @SerializedName("birthPlace")
    private String birthPlace;

    @SerializedName("postCode")
    private String postCode;

    @SerializedName("kecamatan")
    private String kecamatan;

    @SerializedName("kelurahan")
    private String kelurahan;

    @SerializedName("lastUpdated")
    private String lastUpdated;

    /**
     * deleted, isFolder, isDead, hamil and partus are Strings, not booleans. A JSON true arrives
     * as "true" and a quoted "1" stays "1". Callers must compare the text themselves, for example
     * "true".equals(getIsDead()), which also returns false when the field is null.
     */
    @SerializedName("deleted")
    private String deleted;

    /**
     * imgQRCode is kept exactly as received. No decoding or image handling happens in this class.
     */
    @SerializedName("imgQRCode")
    private String imgQRCode;

    /**
     * kelompokCode and the earlier kelompok are separate keys. Gson fills each one independently,
     * and nothing checks that they agree.
     */
    @SerializedName("kelompokCode")
    private String kelompokCode;

    @SerializedName("mother")
    private String mother;

    @SerializedName("father")
    private String father;

    @SerializedName("isFolder")
    private String isFolder;

    @SerializedName("city")
    private String city;

    @SerializedName("bahasa")
    private String bahasa;

    @SerializedName("jenis")
    private String jenis;

    @SerializedName("bu")
    private String bu;

    @SerializedName("isDead")
    private String isDead;

    @SerializedName("lasthta")
    private String lasthta;

    @SerializedName("hamil")
    private String hamil;

    @SerializedName("partus")
    private String partus;

    /**
     * member is the last mapped key. A new key needs its own annotated field here plus a getter
     * and setter if callers should see it.
     */
    @SerializedName("member")
    private String member;

    /**
     * Getters return the stored reference unchanged. Because String is immutable, callers cannot
     * change this object through a returned value.
     */
    public String getName() {
        return name;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getInstNo() {
        return instNo;
    }

    public String getInstName() {
        return instName;
    }

    public String getNip() {
        return nip;
    }

    public String getPenanggung() {
        return penanggung;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSex() {
        return sex;
    }

    public String getBlood() {
        return blood;
    }

    public String getCaraCode() {
        return caraCode;
    }

    public String getSalut() {
        return salut;
    }

    public String getReligion() {
        return religion;
    }

    public String getSpouse() {
        return spouse;
    }

    public String getKelompok() {
        return kelompok;
    }

    public String getEducation() {
        return education;
    }

    public String getJob() {
        return job;
    }

    public String getEtnis() {
        return etnis;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getHp() {
        return hp;
    }

    public String getStatusBL() {
        return statusBL;
    }

    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }

    public String getBbtb() {
        return bbtb;
    }

    public String getHta() {
        return hta;
    }

    public String getTlc() {
        return tlc;
    }

    public String getIdNoKk() {
        return idNoKk;
    }

    public String getButaHuruf() {
        return butaHuruf;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getImgQRCode() {
        return imgQRCode;
    }

    public String getKelompokCode() {
        return kelompokCode;
    }

    public String getMother() {
        return mother;
    }

    public String getFather() {
        return father;
    }

    public String getIsFolder() {
        return isFolder;
    }

    public String getCity() {
        return city;
    }

    public String getBahasa() {
        return bahasa;
    }

    public String getJenis() {
        return jenis;
    }

    public String getBu() {
        return bu;
    }

    public String getIsDead() {
        return isDead;
    }

    public String getLasthta() {
        return lasthta;
    }

    public String getHamil() {
        return hamil;
    }

    public String getPartus() {
        return partus;
    }

    public String getMember() {
        return member;
    }

    /**
     * Setters store their argument as given, null and empty strings included, with no trimming or
     * checks. If this object is later serialized with Gson, non-null values are written under the
     * same annotated keys. Null fields are left out by default.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public void setPenanggung(String penanggung) {
        this.penanggung = penanggung;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setCaraCode(String caraCode) {
        this.caraCode = caraCode;
    }

    public void setSalut(String salut) {
        this.salut = salut;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setSpouse(String spouse) {
        this.spouse = spouse;
    }

    public void setKelompok(String kelompok) {
        this.kelompok = kelompok;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setEtnis(String etnis) {
        this.etnis = etnis;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setStatusBL(String statusBL) {
        this.statusBL = statusBL;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }

    public void setBbtb(String bbtb) {
        this.bbtb = bbtb;
    }

    public void setHta(String hta) {
        this.hta = hta;
    }

    public void setTlc(String tlc) {
        this.tlc = tlc;
    }

    public void setIdNoKk(String idNoKk) {
        this.idNoKk = idNoKk;
    }

    public void setButaHuruf(String butaHuruf) {
        this.butaHuruf = butaHuruf;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setImgQRCode(String imgQRCode) {
        this.imgQRCode = imgQRCode;
    }

    public void setKelompokCode(String kelompokCode) {
        this.kelompokCode = kelompokCode;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setIsFolder(String isFolder) {
        this.isFolder = isFolder;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBahasa(String bahasa) {
        this.bahasa = bahasa;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public void setIsDead(String isDead) {
        this.isDead = isDead;
    }

    public void setLasthta(String lasthta) {
        this.lasthta = lasthta;
    }

    public void setHamil(String hamil) {
        this.hamil = hamil;
    }

    public void setPartus(String partus) {
        this.partus = partus;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
