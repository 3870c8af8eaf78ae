/*
 * Holds a Gson-mapped JSON object with more keys than PasienBaru, mixing three field kinds:
 * String, int and Object. String fields keep raw text, the two int fields stay 0 when their key is
 * missing or null, and Object fields take whatever JSON type arrives, so callers must check the
 * runtime type before using them. Gson fills the fields by reflection through the implicit
 * no-argument constructor. Each getter and setter reads or replaces a single field, with no
 * call-order rules between them.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class PasienLamaResponseItem {

    @SerializedName("address")
    private String address;

    @SerializedName("bahasa")
    private String bahasa;

    @SerializedName("bbtb")
    private String bbtb;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("birthPlace")
    private String birthPlace;

    @SerializedName("blood")
    private String blood;

    @SerializedName("bu")
    private String bu;

    /**
     * Declared Object here though PasienBaru declares butaHuruf as String; Gson's Object adapter
     * turns a JSON string into String, a number into Double, true or false into Boolean, an object
     * into a LinkedTreeMap, an array into an ArrayList, and null into null.
     */
    @SerializedName("butaHuruf")
    private Object butaHuruf;

    @SerializedName("caraCode")
    private String caraCode;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("city")
    private String city;

    @SerializedName("custCode")
    private String custCode;

    /**
     * The same Object rules apply, so code reading this value must handle at least String, Double
     * and Boolean; casting straight to one type throws ClassCastException when the JSON sends
     * another.
     */
    @SerializedName("deleted")
    private Object deleted;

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
     * As a primitive int, a missing key or JSON null leaves this at 0, so 0 cannot be told apart
     * from absence; a quoted "1" is accepted, while a value with a fraction such as 1.5 or one
     * outside int range makes deserialization fail.
     */
    @SerializedName("hamil")
    private int hamil;

    @SerializedName("hp")
    private String hp;

    @SerializedName("hta")
    private String hta;

    @SerializedName("idNo")
    private String idNo;

    /**
     * Object here but String in PasienBaru, so copying it across needs a conversion;
     * String.valueOf turns a null reference into the text "null" rather than null, which would
     * then be sent as that literal text.
     */
    @SerializedName("idNoKk")
    private Object idNoKk;

    @SerializedName("imgQRCode")
    private String imgQRCode;

    @SerializedName("instName")
    private String instName;

    @SerializedName("instNo")
    private String instNo;

    @SerializedName("isDead")
    private Object isDead;

    /**
     * Follows the same int rules as hamil: absent or null gives 0, fractional values fail.
     */
    @SerializedName("isFolder")
    private int isFolder;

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
     * The four kode fields are Object, so a numeric JSON code arrives as Double and prints with a
     * fraction: 12 becomes 12.0 and toString gives "12.0", not "12"; a quoted code stays a String
     * and prints unchanged.
     */
    @SerializedName("kodeCity")
    private Object kodeCity;

    @SerializedName("kodeKecamatan")
    private Object kodeKecamatan;

    @SerializedName("kodeKelurahan")
    private Object kodeKelurahan;

    @SerializedName("kodeProvinsi")
    private Object kodeProvinsi;

    /**
     * Kept as text like registerDate; this class neither parses nor orders these values, so any
     * comparison needs the caller to parse them.
     */
    @SerializedName("lastUpdated")
    private String lastUpdated;

    /**
     * Object while hta is String; they are read from separate keys and nothing in the class links
     * the two.
     */
    @SerializedName("lasthta")
    private Object lasthta;

    @SerializedName("location")
    private String location;

    @SerializedName("member")
    private String member;

    @SerializedName("mother")
    private String mother;

    @SerializedName("name")
    private String name;

    @SerializedName("nip")
    private String nip;

    @SerializedName("partus")
    private Object partus;

    @SerializedName("penanggung")
    private String penanggung;

    @SerializedName("phone")
    private String phone;

    @SerializedName("photoName")
    private String photoName;

    @SerializedName("postCode")
    private String postCode;

    /**
     * Unlike city, kecamatan and kelurahan, which are String, this is Object here and String in
     * PasienBaru, so it may arrive as a Double, Boolean, map or list depending on the JSON.
     */
    @SerializedName("provinsi")
    private Object provinsi;

    @SerializedName("registerDate")
    private String registerDate;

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

    /**
     * Stored as plain text; no fixed set of values is enforced here.
     */
    @SerializedName("statusBL")
    private String statusBL;

    @SerializedName("tlc")
    private String tlc;

    @SerializedName("type")
    private String type;

    @SerializedName("typeName")
    private String typeName;

    /**
     * Each getter returns the field itself, so for Object fields the caller receives the same map
     * or list instance Gson built, and changing it changes this item.
     */
    public String getAddress(){
        return address;
    }

    public String getBahasa(){
        return bahasa;
    }

    public String getBbtb(){
        return bbtb;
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

    public String getBu(){
        return bu;
    }

    public Object getButaHuruf(){
        return butaHuruf;
    }

    public String getCaraCode(){
        return caraCode;
    }

    public String getCardNo(){
        return cardNo;
    }

    public String getCity(){
        return city;
    }

    public String getCustCode(){
        return custCode;
    }

    public Object getDeleted(){
        return deleted;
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

    /**
     * Returns a primitive, so the result is never null; 0 covers both an explicit zero and a
     * missing key.
     */
    public int getHamil(){
        return hamil;
    }

    public String getHp(){
        return hp;
    }

    public String getHta(){
        return hta;
    }

    public String getIdNo(){
        return idNo;
    }

    public Object getIdNoKk(){
        return idNoKk;
    }

    public String getImgQRCode(){
        return imgQRCode;
    }

    public String getInstName(){
        return instName;
    }

    public String getInstNo(){
        return instNo;
    }

    public Object getIsDead(){
        return isDead;
    }

    public int getIsFolder(){
        return isFolder;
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

    public Object getKodeCity(){
        return kodeCity;
    }

    public Object getKodeKecamatan(){
        return kodeKecamatan;
    }

    public Object getKodeKelurahan(){
        return kodeKelurahan;
    }

    public Object getKodeProvinsi(){
        return kodeProvinsi;
    }

    public String getLastUpdated(){
        return lastUpdated;
    }

    public Object getLasthta(){
        return lasthta;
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

    public String getNip(){
        return nip;
    }

    public Object getPartus(){
        return partus;
    }

    public String getPenanggung(){
        return penanggung;
    }

    public String getPhone(){
        return phone;
    }

    public String getPhotoName(){
        return photoName;
    }

    public String getPostCode(){
        return postCode;
    }

    public Object getProvinsi(){
        return provinsi;
    }

    public String getRegisterDate(){
        return registerDate;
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

    public String getStatusBL(){
        return statusBL;
    }

    public String getTlc(){
        return tlc;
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

    public void setBbtb(String bbtb){
        this.bbtb = bbtb;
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

    public void setBu(String bu){
        this.bu = bu;
    }

    /**
     * Setters typed Object accept any value, including types Gson would not produce when reading,
     * and Gson serializes whatever is stored according to that value's runtime type.
     */
    public void setButaHuruf(Object butaHuruf){
        this.butaHuruf = butaHuruf;
    }

    public void setCaraCode(String caraCode){
        this.caraCode = caraCode;
    }

    public void setCardNo(String cardNo){
        this.cardNo = cardNo;
    }

    public void setCity(String city){
        this.city = city;
    }

    public void setCustCode(String custCode){
        this.custCode = custCode;
    }

    public void setDeleted(Object deleted){
        this.deleted = deleted;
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

    /**
     * Stores any int, negatives included; there is no range check.
     */
    public void setHamil(int hamil){
        this.hamil = hamil;
    }

    public void setHp(String hp){
        this.hp = hp;
    }

    public void setHta(String hta){
        this.hta = hta;
    }

    public void setIdNo(String idNo){
        this.idNo = idNo;
    }

    public void setIdNoKk(Object idNoKk){
        this.idNoKk = idNoKk;
    }

    public void setImgQRCode(String imgQRCode){
        this.imgQRCode = imgQRCode;
    }

    public void setInstName(String instName){
        this.instName = instName;
    }

    public void setInstNo(String instNo){
        this.instNo = instNo;
    }

    public void setIsDead(Object isDead){
        this.isDead = isDead;
    }

    public void setIsFolder(int isFolder){
        this.isFolder = isFolder;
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

    public void setKodeCity(Object kodeCity){
        this.kodeCity = kodeCity;
    }

    public void setKodeKecamatan(Object kodeKecamatan){
        this.kodeKecamatan = kodeKecamatan;
    }

    public void setKodeKelurahan(Object kodeKelurahan){
        this.kodeKelurahan = kodeKelurahan;
    }

    public void setKodeProvinsi(Object kodeProvinsi){
        this.kodeProvinsi = kodeProvinsi;
    }

    public void setLastUpdated(String lastUpdated){
        this.lastUpdated = lastUpdated;
    }

    public void setLasthta(Object lasthta){
        this.lasthta = lasthta;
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

    public void setNip(String nip){
        this.nip = nip;
    }

    public void setPartus(Object partus){
        this.partus = partus;
    }

    public void setPenanggung(String penanggung){
        this.penanggung = penanggung;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setPhotoName(String photoName){
        this.photoName = photoName;
    }

    public void setPostCode(String postCode){
        this.postCode = postCode;
    }

    public void setProvinsi(Object provinsi){
        this.provinsi = provinsi;
    }

    public void setRegisterDate(String registerDate){
        this.registerDate = registerDate;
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

    public void setStatusBL(String statusBL){
        this.statusBL = statusBL;
    }

    public void setTlc(String tlc){
        this.tlc = tlc;
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * Like every setter here, replaces only its own field; type is not updated to match.
     */
    public void setTypeName(String typeName){
        this.typeName = typeName;
    }
}
