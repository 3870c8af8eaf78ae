/*
 * Holds a flat set of text values that Gson maps to and from one JSON object, one field per key
 * named in its @SerializedName annotation. Every field is a String, so dates, codes and numbers
 * travel as the exact text the JSON carries, and nothing here parses or checks them. Callers fill
 * it through the setters before serializing, or read it through the getters after Gson has
 * populated the fields by reflection. No method depends on another, so there is no required call
 * order, and a key the JSON omits leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, Gson builds instances through the implicit no-argument one, so
 * every field starts null until a matching key is read or a setter runs.
 */
public class PasienBaru {

    /**
     * The quoted annotation value, not the Java field name, is the JSON key for both reading and
     * writing, so renaming a field is harmless while editing the quoted string changes which key
     * is read and written.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("bahasa")
    private String bahasa;

    /**
     * Kept as text, so no date format is enforced; any caller that compares or formats this value
     * has to parse it first, and the same holds for expDate.
     */
    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("birthPlace")
    private String birthPlace;

    @SerializedName("blood")
    private String blood;

    @SerializedName("butaHuruf")
    private String butaHuruf;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("city")
    private String city;

    @SerializedName("education")
    private String education;

    @SerializedName("email")
    private String email;

    @SerializedName("etnis")
    private String etnis;

    @SerializedName("expDate")
    private String expDate;

    @SerializedName("father")
    private String father;

    /**
     * For a String field such as this, Gson's string adapter accepts a bare JSON number by keeping
     * its text, so 812 arrives as "812" and 1.50 as "1.50"; a JSON object or array under this key
     * makes deserialization throw instead.
     */
    @SerializedName("hp")
    private String hp;

    /**
     * The JSON key here is camel case, while PasienLama maps its field of the same name to the
     * all-lowercase "hubungankeluarga", so the two classes read this value from different keys.
     */
    @SerializedName("hubunganKeluarga")
    private String hubunganKeluarga;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("idNoKk")
    private String idNoKk;

    @SerializedName("instNo")
    private String instNo;

    @SerializedName("jenis")
    private String jenis;

    @SerializedName("job")
    private String job;

    @SerializedName("kecamatan")
    private String kecamatan;

    @SerializedName("kelompok")
    private String kelompok;

    @SerializedName("kelompokCode")
    private String kelompokCode;

    @SerializedName("kelurahan")
    private String kelurahan;

    /**
     * Each kode field is stored apart from its matching name field (city, kecamatan, kelurahan,
     * provinsi), and kelompokCode apart from kelompok; nothing keeps a pair consistent, so code
     * that changes one must set the other itself.
     */
    @SerializedName("kodeCity")
    private String kodeCity;

    @SerializedName("kodeKecamatan")
    private String kodeKecamatan;

    @SerializedName("kodeKelurahan")
    private String kodeKelurahan;

    @SerializedName("kodeProvinsi")
    private String kodeProvinsi;

    @SerializedName("location")
    private String location;

    @SerializedName("member")
    private String member;

    @SerializedName("mother")
    private String mother;

    @SerializedName("name")
    private String name;

    @SerializedName("penanggung")
    private String penanggung;

    /**
     * phone and hp are separate keys and separate fields; setting one leaves the other untouched.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("postCode")
    private String postCode;

    @SerializedName("provinsi")
    private String provinsi;

    @SerializedName("religion")
    private String religion;

    @SerializedName("rt")
    private String rt;

    @SerializedName("rw")
    private String rw;

    @SerializedName("salut")
    private String salut;

    @SerializedName("sex")
    private String sex;

    @SerializedName("spouse")
    private String spouse;

    @SerializedName("type")
    private String type;

    @SerializedName("typeName")
    private String typeName;

    /**
     * Each getter returns the stored reference as is, so a key absent from the JSON or never set
     * yields null rather than an empty string; callers must null-check before calling methods on
     * the result.
     */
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

    /**
     * Each setter assigns without validation or trimming and accepts null; with Gson's default
     * settings a null field is omitted from the serialized JSON rather than written as null.
     */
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

    /**
     * Stored as given; the class restricts this value to no fixed set of codes.
     */
    public void setSex(String sex){
        this.sex = sex;
    }

    public void setSpouse(String spouse){
        this.spouse = spouse;
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * typeName is set independently of type, so a caller changing one must update the other if the
     * two are meant to agree.
     */
    public void setTypeName(String typeName){
        this.typeName = typeName;
    }
}
