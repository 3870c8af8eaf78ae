package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Every value except hamil and isFolder is a String, so numbers, dates and flags stay unparsed and
 * may be null until set; callers must convert them. getImgPath is the only accessor that does not
 * return its field unchanged.
 */
public class AnggotaKeluargaResponseItem {

	@b_2("address")
	private String address;

	@b_2("bahasa")
	private String bahasa;

	@b_2("bbtb")
	private String bbtb;

	@b_2("birthDate")
	private String birthDate;

	@b_2("birthPlace")
	private String birthPlace;

	@b_2("blood")
	private String blood;

	@b_2("bu")
	private String bu;

	@b_2("instName")
	private String instName;

	@b_2("instNo")
	private String instNo;

	@b_2("butaHuruf")
	private String butaHuruf;

	@b_2("caraCode")
	private String caraCode;

	@b_2("cardNo")
	private String cardNo;

	@b_2("city")
	private String city;

	/**
	 * The annotation value "createdat" is all lower case while the field is createdAt. Renaming
	 * one does not rename the other.
	 */
	@b_2("createdat")
	private String createdAt;

	@b_2("custCode")
	private String custCode;

	@b_2("deleted")
	private String deleted;

	@b_2("education")
	private String education;

	@b_2("email")
	private String email;

	@b_2("etnis")
	private String etnis;

	@b_2("expDate")
	private String expDate;

	@b_2("father")
	private String father;

	/**
	 * This is a primitive int, so it is 0 rather than null when never set. A 0 here cannot be told
	 * apart from an absent value.
	 */
	@b_2("hamil")
	private int hamil;

	@b_2("hp")
	private String hp;

	@b_2("hta")
	private String hta;

	@b_2("idNo")
	private String idNo;

	@b_2("idNoKk")
	private String idNoKk;

	@b_2("imgPath")
	private String imgPath;

	@b_2("imgPathUpload")
	private String imgPathUpload;

	@b_2("imgQRCode")
	private String imgQRCode;

	/**
	 * Unlike hamil and isFolder, this is held as a String. Compare its text rather than treating
	 * it as a boolean.
	 */
	@b_2("isDead")
	private String isDead;

	/**
	 * The same rule as hamil applies: it defaults to 0 and is never null.
	 */
	@b_2("isFolder")
	private int isFolder;

	@b_2("jenis")
	private String jenis;

	@b_2("job")
	private String job;

	@b_2("kecamatan")
	private String kecamatan;

	@b_2("kelompok")
	private String kelompok;

	@b_2("kelompokCode")
	private String kelompokCode;

	@b_2("kelurahan")
	private String kelurahan;

	@b_2("kodeCity")
	private String kodeCity;

	@b_2("kodeKecamatan")
	private String kodeKecamatan;

	@b_2("kodeKelurahan")
	private String kodeKelurahan;

	@b_2("kodeProvinsi")
	private String kodeProvinsi;

	@b_2("lastUpdated")
	private String lastUpdated;

	@b_2("lasthta")
	private String lasthta;

	@b_2("location")
	private String location;

	@b_2("member")
	private String member;

	@b_2("mother")
	private String mother;

	@b_2("name")
	private String name;

	@b_2("nip")
	private String nip;

	@b_2("partus")
	private String partus;

	@b_2("penanggung")
	private String penanggung;

	@b_2("phone")
	private String phone;

	@b_2("photoName")
	private String photoName;

	@b_2("postCode")
	private String postCode;

	@b_2("provinsi")
	private String provinsi;

	@b_2("registerDate")
	private String registerDate;

	@b_2("religion")
	private String religion;

	@b_2("rt")
	private String rt;

	@b_2("rw")
	private String rw;

	@b_2("salut")
	private String salut;

	@b_2("sex")
	private String sex;

	@b_2("spouse")
	private String spouse;

	@b_2("statusBL")
	private String statusBL;

	@b_2("tlc")
	private String tlc;

	@b_2("type")
	private String type;

	@b_2("typeName")
	private String typeName;

	/**
	 * The annotation value "hubungankeluarga" is lower case, while the field is hubunganKeluarga.
	 * Both spellings must be kept as they are.
	 */
	@b_2("hubungankeluarga")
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
		// A null imgPath gives "null?time=...", and a path that already holds "?" ends up with
		// two. Each call yields a new string: "a.jpg" becomes "a.jpg?time=" plus the current
		// milliseconds. Two calls therefore rarely compare equal, so don't use the result as a
		// key.
		return imgPath + "?time=" + System.currentTimeMillis();
	}

	/**
	 * Stores the path unchanged. Passing a getImgPath() result back in makes every later read
	 * carry two time suffixes.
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
