/*
 * Holds one entry of the list that AnggotaKeluargaResponse carries. Each private field is tied to
 * a JSON key by @SerializedName and read or replaced through a plain getter and setter. Gson reads
 * and writes the fields directly, so values pass through untouched. The one exception is
 * getImgPath, which appends a time query to the stored path each time it is called. Dates, flags
 * and codes are all kept as String, and only hamil and isFolder are int. Instances share no state,
 * and no call order is required.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor and sets fields by
 * reflection, so a key missing from the JSON leaves its String field null and its int field 0;
 * unknown keys are skipped, and nothing here validates, trims or defaults a value.
 */
public class AnggotaKeluargaResponseItem {

	@SerializedName("address")
	private String address;

	@SerializedName("bahasa")
	private String bahasa;

	@SerializedName("bbtb")
	private String bbtb;

	/**
	 * Dates such as this, expDate, lastUpdated and registerDate stay raw text in whatever format
	 * the server sends; nothing parses them, and comparing two with compareTo orders them by
	 * characters, not by time.
	 */
	@SerializedName("birthDate")
	private String birthDate;

	@SerializedName("birthPlace")
	private String birthPlace;

	@SerializedName("blood")
	private String blood;

	@SerializedName("bu")
	private String bu;

	@SerializedName("instName")
	private String instName;

	@SerializedName("instNo")
	private String instNo;

	@SerializedName("butaHuruf")
	private String butaHuruf;

	@SerializedName("caraCode")
	private String caraCode;

	/**
	 * Identifiers like this, idNo, idNoKk, hp and postCode are Strings; if the server sends a JSON
	 * number, Gson keeps its literal digits as text, so a 16-digit value loses nothing where a
	 * double field would round it.
	 */
	@SerializedName("cardNo")
	private String cardNo;

	@SerializedName("city")
	private String city;

	/**
	 * The key is the all-lowercase "createdat", unlike the field; Gson matches keys by exact case,
	 * so a reply carrying "createdAt" would leave this null.
	 */
	@SerializedName("createdat")
	private String createdAt;

	@SerializedName("custCode")
	private String custCode;

	/**
	 * A String rather than a boolean: a JSON true arrives as "true" and a number as its digits, so
	 * callers compare text; isDead works the same way.
	 */
	@SerializedName("deleted")
	private String deleted;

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
	 * One of the two int fields: a JSON number or quoted numeric text such as "1" is accepted,
	 * other text makes Gson abort the whole parse, and an absent key leaves 0, which can't be told
	 * apart from a sent 0.
	 */
	@SerializedName("hamil")
	private int hamil;

	@SerializedName("hp")
	private String hp;

	@SerializedName("hta")
	private String hta;

	@SerializedName("idNo")
	private String idNo;

	@SerializedName("idNoKk")
	private String idNoKk;

	/**
	 * Holds the raw path; only getImgPath alters what callers see, while Gson reads and writes
	 * this field directly.
	 */
	@SerializedName("imgPath")
	private String imgPath;

	@SerializedName("imgPathUpload")
	private String imgPathUpload;

	@SerializedName("imgQRCode")
	private String imgQRCode;

	@SerializedName("isDead")
	private String isDead;

	/**
	 * Parsed like hamil, so a missing key and an explicit 0 look the same.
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

	@SerializedName("kodeCity")
	private String kodeCity;

	@SerializedName("kodeKecamatan")
	private String kodeKecamatan;

	@SerializedName("kodeKelurahan")
	private String kodeKelurahan;

	@SerializedName("kodeProvinsi")
	private String kodeProvinsi;

	@SerializedName("lastUpdated")
	private String lastUpdated;

	@SerializedName("lasthta")
	private String lasthta;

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
	private String partus;

	@SerializedName("penanggung")
	private String penanggung;

	@SerializedName("phone")
	private String phone;

	@SerializedName("photoName")
	private String photoName;

	@SerializedName("postCode")
	private String postCode;

	@SerializedName("provinsi")
	private String provinsi;

	@SerializedName("registerDate")
	private String registerDate;

	@SerializedName("religion")
	private String religion;

	/**
	 * rt and rw are text, so a value like "005" keeps its leading zeros when sent as a JSON
	 * string.
	 */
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

	@SerializedName("statusBL")
	private String statusBL;

	@SerializedName("tlc")
	private String tlc;

	@SerializedName("type")
	private String type;

	@SerializedName("typeName")
	private String typeName;

	/**
	 * Bound to the lowercase key "hubungankeluarga"; the camel-case field name does not matter to
	 * Gson, only the annotation does.
	 */
	@SerializedName("hubungankeluarga")
	private String hubunganKeluarga;

	public String getAddress() {
		return address;
	}

	public String getHubunganKeluarga() {
		return hubunganKeluarga;
	}

	public String getBahasa() {
		return bahasa;
	}

	public String getBbtb() {
		return bbtb;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public String getBlood() {
		return blood;
	}

	public String getBu() {
		return bu;
	}

	public String getButaHuruf() {
		return butaHuruf;
	}

	public String getCaraCode() {
		return caraCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCity() {
		return city;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCustCode() {
		return custCode;
	}

	public String getDeleted() {
		return deleted;
	}

	public String getEducation() {
		return education;
	}

	public String getEmail() {
		return email;
	}

	public String getEtnis() {
		return etnis;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getFather() {
		return father;
	}

	public int getHamil() {
		return hamil;
	}

	public String getHp() {
		return hp;
	}

	public String getHta() {
		return hta;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getIdNoKk() {
		return idNoKk;
	}


	/**
	 * Returns the stored value as is, as does getImgQRCode; only getImgPath adds a time suffix.
	 */
	public String getImgPathUpload() {
		return imgPathUpload;
	}

	public String getImgQRCode() {
		return imgQRCode;
	}

	public String getIsDead() {
		return isDead;
	}

	public int getIsFolder() {
		return isFolder;
	}

	public String getJenis() {
		return jenis;
	}

	public String getJob() {
		return job;
	}

	public String getKecamatan() {
		return kecamatan;
	}

	public String getKelompok() {
		return kelompok;
	}

	public String getKelompokCode() {
		return kelompokCode;
	}

	public String getKelurahan() {
		return kelurahan;
	}

	public String getKodeCity() {
		return kodeCity;
	}

	public String getKodeKecamatan() {
		return kodeKecamatan;
	}

	public String getKodeKelurahan() {
		return kodeKelurahan;
	}

	public String getKodeProvinsi() {
		return kodeProvinsi;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public String getLasthta() {
		return lasthta;
	}

	public String getLocation() {
		return location;
	}

	public String getMember() {
		return member;
	}

	public String getMother() {
		return mother;
	}

	public String getName() {
		return name;
	}

	public String getNip() {
		return nip;
	}

	public String getPartus() {
		return partus;
	}

	public String getPenanggung() {
		return penanggung;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhotoName() {
		return photoName;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getProvinsi() {
		return provinsi;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public String getReligion() {
		return religion;
	}

	public String getRt() {
		return rt;
	}

	public String getRw() {
		return rw;
	}

	public String getSalut() {
		return salut;
	}

	public String getSex() {
		return sex;
	}

	public String getSpouse() {
		return spouse;
	}

	public String getStatusBL() {
		return statusBL;
	}

	public String getTlc() {
		return tlc;
	}

	public String getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * Setters only replace the field; none checks its input, so a null is stored as given and
	 * later returned by the getter.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setHubunganKeluarga(String hubunganKeluarga) {
		this.hubunganKeluarga = hubunganKeluarga;
	}

	public void setBahasa(String bahasa) {
		this.bahasa = bahasa;
	}

	public void setBbtb(String bbtb) {
		this.bbtb = bbtb;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public void setBlood(String blood) {
		this.blood = blood;
	}

	public void setBu(String bu) {
		this.bu = bu;
	}

	public void setButaHuruf(String butaHuruf) {
		this.butaHuruf = butaHuruf;
	}

	public void setCaraCode(String caraCode) {
		this.caraCode = caraCode;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEtnis(String etnis) {
		this.etnis = etnis;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setFather(String father) {
		this.father = father;
	}

	public void setHamil(int hamil) {
		this.hamil = hamil;
	}

	public void setHp(String hp) {
		this.hp = hp;
	}

	public void setHta(String hta) {
		this.hta = hta;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setIdNoKk(String idNoKk) {
		this.idNoKk = idNoKk;
	}


	public void setImgPathUpload(String imgPathUpload) {
		this.imgPathUpload = imgPathUpload;
	}

	public void setImgQRCode(String imgQRCode) {
		this.imgQRCode = imgQRCode;
	}

	public void setIsDead(String isDead) {
		this.isDead = isDead;
	}

	public void setIsFolder(int isFolder) {
		this.isFolder = isFolder;
	}

	public void setJenis(String jenis) {
		this.jenis = jenis;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setKecamatan(String kecamatan) {
		this.kecamatan = kecamatan;
	}

	public void setKelompok(String kelompok) {
		this.kelompok = kelompok;
	}

	public void setKelompokCode(String kelompokCode) {
		this.kelompokCode = kelompokCode;
	}

	public void setKelurahan(String kelurahan) {
		this.kelurahan = kelurahan;
	}

	public void setKodeCity(String kodeCity) {
		this.kodeCity = kodeCity;
	}

	public void setKodeKecamatan(String kodeKecamatan) {
		this.kodeKecamatan = kodeKecamatan;
	}

	public void setKodeKelurahan(String kodeKelurahan) {
		this.kodeKelurahan = kodeKelurahan;
	}

	public void setKodeProvinsi(String kodeProvinsi) {
		this.kodeProvinsi = kodeProvinsi;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setLasthta(String lasthta) {
		this.lasthta = lasthta;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMember(String member) {
		this.member = member;
	}

	public void setMother(String mother) {
		this.mother = mother;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public void setPartus(String partus) {
		this.partus = partus;
	}

	public void setPenanggung(String penanggung) {
		this.penanggung = penanggung;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhotoName(String photoName) {
		this.photoName = photoName;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setProvinsi(String provinsi) {
		this.provinsi = provinsi;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public void setRt(String rt) {
		this.rt = rt;
	}

	public void setRw(String rw) {
		this.rw = rw;
	}

	public void setSalut(String salut) {
		this.salut = salut;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSpouse(String spouse) {
		this.spouse = spouse;
	}

	public void setStatusBL(String statusBL) {
		this.statusBL = statusBL;
	}

	public void setTlc(String tlc) {
		this.tlc = tlc;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	// Appends a timestamp so image caches always reload the photo
	public String getImgPath() {
		// Reads the clock on every call, so two calls differ: "a.jpg" at 42 ms gives
		// "a.jpg?time=42"; a null imgPath gives "null?time=42" through Java string concatenation,
		// never null.
		return imgPath + "?time=" + System.currentTimeMillis();
	}

	/**
	 * Stores the path unchanged; passing getImgPath() back in would keep its suffix, and the next
	 * get would append a second "?time=". Serializing with Gson writes this raw field, not the
	 * getter's result.
	 */
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getInstName() {
		return instName;
	}

	public String getInstNo() {
		return instNo;
	}

	public void setInstName(String instName) {
		this.instName = instName;
	}

	public void setInstNo(String instNo) {
		this.instNo = instNo;
	}
}
