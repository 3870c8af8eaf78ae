package com.nortevan.mobile.model;

import i8.b_2;

/**
 * No accessor converts or checks its value. A quota field that was never set stays null, and
 * Integer.parseInt on it throws NumberFormatException.
 */
public class AntrianCekKuotaResponseItem {

	@b_2("bpjsPolyCode")
	private String bpjsPolyCode;

	@b_2("docCode")
	private String docCode;

	@b_2("docGelar")
	private String docGelar;

	@b_2("docName")
	private String docName;

	@b_2("docSpec")
	private String docSpec;

	@b_2("imgUrl")
	private String imgUrl;

	/**
	 * The quota counts are Strings under snake_case annotation values, while the fields are
	 * camelCase. Parse them before comparing, since as text "10" sorts before "9".
	 */
	@b_2("jml_kuota")
	private String jmlKuota;

	@b_2("jml_terpakai")
	private String jmlTerpakai;

	@b_2("polyName")
	private String polyName;

	@b_2("ruang")
	private String ruang;

	@b_2("sex")
	private String sex;

	@b_2("sisa_kuota")
	private String sisaKuota;

	public String getBpjsPolyCode(){
		return bpjsPolyCode;
	}

	public String getDocCode(){
		return docCode;
	}

	public String getDocGelar(){
		return docGelar;
	}

	public String getDocName(){
		return docName;
	}

	public String getDocSpec(){
		return docSpec;
	}

	public String getImgUrl(){
		return imgUrl;
	}

	public String getJmlKuota(){
		return jmlKuota;
	}

	public String getJmlTerpakai(){
		return jmlTerpakai;
	}

	public String getPolyName(){
		return polyName;
	}

	public String getRuang(){
		return ruang;
	}

	public String getSex(){
		return sex;
	}

	public String getSisaKuota(){
		return sisaKuota;
	}

	public void setBpjsPolyCode(String bpjsPolyCode){
		this.bpjsPolyCode = bpjsPolyCode;
	}

	public void setDocCode(String docCode){
		this.docCode = docCode;
	}

	public void setDocGelar(String docGelar){
		this.docGelar = docGelar;
	}

	public void setDocName(String docName){
		this.docName = docName;
	}

	public void setDocSpec(String docSpec){
		this.docSpec = docSpec;
	}

	public void setImgUrl(String imgUrl){
		this.imgUrl = imgUrl;
	}

	public void setJmlKuota(String jmlKuota){
		this.jmlKuota = jmlKuota;
	}

	public void setJmlTerpakai(String jmlTerpakai){
		this.jmlTerpakai = jmlTerpakai;
	}

	public void setPolyName(String polyName){
		this.polyName = polyName;
	}

	public void setRuang(String ruang){
		this.ruang = ruang;
	}

	public void setSex(String sex){
		this.sex = sex;
	}

	public void setSisaKuota(String sisaKuota){
		this.sisaKuota = sisaKuota;
	}
}
