package com.nortevan.mobile.model;

import i8.JsonKey;

/**
 * Holds the fields of a new patient record, all as plain strings. Nothing is checked or converted.
 * Each setter stores exactly what it is given, including null and empty strings. Each getter
 * returns null for any field that was never set, so any validation has to happen before values
 * reach this object.
 */
public class PasienBaru {

    /**
     * Each annotation value is the key for the field below it. Here every key matches its field
     * name in the same camelCase spelling. PasienLama spells some of the same keys in lowercase,
     * so the two classes do not share keys one to one.
     */
    @JsonKey("address")
    private String address;

    @JsonKey("bahasa")
    private String bahasa;

    /**
     * Dates are kept as text with no format enforced. birthDate and expDate are passed through
     * unparsed, so two spellings of the same day compare unequal as strings.
     */
    @JsonKey("birthDate")
    private String birthDate;

    @JsonKey("birthPlace")
    private String birthPlace;

    @JsonKey("blood")
    private String blood;

    @JsonKey("butaHuruf")
    private String butaHuruf;

    @JsonKey("cardNo")
    private String cardNo;

    @JsonKey("city")
    private String city;

    @JsonKey("education")
    private String education;

    @JsonKey("email")
    private String email;

    @JsonKey("etnis")
    private String etnis;

    @JsonKey("expDate")
    private String expDate;

    @JsonKey("father")
    private String father;

    /**
     * hp and phone are separate keys and separate fields. Both are stored as given, and neither is
     * required to hold a value.
     */
    @JsonKey("hp")
    private String hp;

    @JsonKey("hubunganKeluarga")
    private String hubunganKeluarga;

    /**
     * Identifiers are strings, not numbers. Leading zeros survive, and a value longer than a long
     * can hold (more than 19 digits) does not overflow. Comparing two of them means comparing
     * text.
     */
    @JsonKey("idNo")
    private String idNo;

    @JsonKey("idNoKk")
    private String idNoKk;

    @JsonKey("instNo")
    private String instNo;

    @JsonKey("jenis")
    private String jenis;

    @JsonKey("job")
    private String job;

    @JsonKey("kecamatan")
    private String kecamatan;

    /**
     * kelompok and kelompokCode are set independently. Nothing here keeps the name and the code
     * consistent with each other.
     */
    @JsonKey("kelompok")
    private String kelompok;

    @JsonKey("kelompokCode")
    private String kelompokCode;

    @JsonKey("kelurahan")
    private String kelurahan;

    @JsonKey("kodeCity")
    private String kodeCity;

    @JsonKey("kodeKecamatan")
    private String kodeKecamatan;

    @JsonKey("kodeKelurahan")
    private String kodeKelurahan;

    /**
     * The kode fields are String here, but the same keys are typed Object in
     * PasienLamaResponseItem. Copying a value across needs an explicit type check and conversion.
     */
    @JsonKey("kodeProvinsi")
    private String kodeProvinsi;

    @JsonKey("location")
    private String location;

    @JsonKey("member")
    private String member;

    @JsonKey("mother")
    private String mother;

    @JsonKey("name")
    private String name;

    @JsonKey("penanggung")
    private String penanggung;

    @JsonKey("phone")
    private String phone;

    /**
     * postCode, rt and rw stay as text for the same reason as the identifiers: a value such as
     * "001" keeps its zeros.
     */
    @JsonKey("postCode")
    private String postCode;

    @JsonKey("provinsi")
    private String provinsi;

    @JsonKey("religion")
    private String religion;

    @JsonKey("rt")
    private String rt;

    @JsonKey("rw")
    private String rw;

    @JsonKey("salut")
    private String salut;

    @JsonKey("sex")
    private String sex;

    @JsonKey("spouse")
    private String spouse;

    @JsonKey("type")
    private String type;

    /**
     * type and typeName, like kelompok and kelompokCode, are two unrelated setters. Changing one
     * never updates the other.
     */
    @JsonKey("typeName")
    private String typeName;

    public String getAddress(){
        return address;
    }

    public String getBahasa(){
        return bahasa;
    }

    public String getBirthDate(){
        return birthDate;
    }

    public String getBirthPlace(){
        return birthPlace;
    }

    public String getBlood(){
        return blood;
    }

    public String getButaHuruf(){
        return butaHuruf;
    }

    public String getCardNo(){
        return cardNo;
    }

    public String getCity(){
        return city;
    }

    public String getEducation(){
        return education;
    }

    public String getEmail(){
        return email;
    }

    public String getEtnis(){
        return etnis;
    }

    public String getExpDate(){
        return expDate;
    }

    public String getFather(){
        return father;
    }

    public String getHp(){
        return hp;
    }

    public String getHubunganKeluarga(){
        return hubunganKeluarga;
    }

    public String getIdNo(){
        return idNo;
    }

    public String getIdNoKk(){
        return idNoKk;
    }

    public String getInstNo(){
        return instNo;
    }

    public String getJenis(){
        return jenis;
    }

    public String getJob(){
        return job;
    }

    public String getKecamatan(){
        return kecamatan;
    }

    public String getKelompok(){
        return kelompok;
    }

    public String getKelompokCode(){
        return kelompokCode;
    }

    public String getKelurahan(){
        return kelurahan;
    }

    public String getKodeCity(){
        return kodeCity;
    }

    public String getKodeKecamatan(){
        return kodeKecamatan;
    }

    public String getKodeKelurahan(){
        return kodeKelurahan;
    }

    public String getKodeProvinsi(){
        return kodeProvinsi;
    }

    public String getLocation(){
        return location;
    }

    public String getMember(){
        return member;
    }

    public String getMother(){
        return mother;
    }

    public String getName(){
        return name;
    }

    public String getPenanggung(){
        return penanggung;
    }

    public String getPhone(){
        return phone;
    }

    public String getPostCode(){
        return postCode;
    }

    public String getProvinsi(){
        return provinsi;
    }

    public String getReligion(){
        return religion;
    }

    public String getRt(){
        return rt;
    }

    public String getRw(){
        return rw;
    }

    public String getSalut(){
        return salut;
    }

    public String getSex(){
        return sex;
    }

    public String getSpouse(){
        return spouse;
    }

    public String getType(){
        return type;
    }

    public String getTypeName(){
        return typeName;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setBahasa(String bahasa){
        this.bahasa = bahasa;
    }

    public void setBirthDate(String birthDate){
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace){
        this.birthPlace = birthPlace;
    }

    public void setBlood(String blood){
        this.blood = blood;
    }

    public void setButaHuruf(String butaHuruf){
        this.butaHuruf = butaHuruf;
    }

    public void setCardNo(String cardNo){
        this.cardNo = cardNo;
    }

    public void setCity(String city){
        this.city = city;
    }

    public void setEducation(String education){
        this.education = education;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public void setEtnis(String etnis){
        this.etnis = etnis;
    }

    public void setExpDate(String expDate){
        this.expDate = expDate;
    }

    public void setFather(String father){
        this.father = father;
    }

    public void setHp(String hp){
        this.hp = hp;
    }

    public void setHubunganKeluarga(String hubunganKeluarga){
        this.hubunganKeluarga = hubunganKeluarga;
    }

    public void setIdNo(String idNo){
        this.idNo = idNo;
    }

    public void setIdNoKk(String idNoKk){
        this.idNoKk = idNoKk;
    }

    public void setInstNo(String instNo){
        this.instNo = instNo;
    }

    public void setJenis(String jenis){
        this.jenis = jenis;
    }

    public void setJob(String job){
        this.job = job;
    }

    public void setKecamatan(String kecamatan){
        this.kecamatan = kecamatan;
    }

    public void setKelompok(String kelompok){
        this.kelompok = kelompok;
    }

    public void setKelompokCode(String kelompokCode){
        this.kelompokCode = kelompokCode;
    }

    public void setKelurahan(String kelurahan){
        this.kelurahan = kelurahan;
    }

    public void setKodeCity(String kodeCity){
        this.kodeCity = kodeCity;
    }

    public void setKodeKecamatan(String kodeKecamatan){
        this.kodeKecamatan = kodeKecamatan;
    }

    public void setKodeKelurahan(String kodeKelurahan){
        this.kodeKelurahan = kodeKelurahan;
    }

    public void setKodeProvinsi(String kodeProvinsi){
        this.kodeProvinsi = kodeProvinsi;
    }

    public void setLocation(String location){
        this.location = location;
    }

    public void setMember(String member){
        this.member = member;
    }

    public void setMother(String mother){
        this.mother = mother;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setPenanggung(String penanggung){
        this.penanggung = penanggung;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setPostCode(String postCode){
        this.postCode = postCode;
    }

    public void setProvinsi(String provinsi){
        this.provinsi = provinsi;
    }

    public void setReligion(String religion){
        this.religion = religion;
    }

    public void setRt(String rt){
        this.rt = rt;
    }

    public void setRw(String rw){
        this.rw = rw;
    }

    public void setSalut(String salut){
        this.salut = salut;
    }

    public void setSex(String sex){
        this.sex = sex;
    }

    public void setSpouse(String spouse){
        this.spouse = spouse;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setTypeName(String typeName){
        this.typeName = typeName;
    }
}
