/*
 * Holds one entry of a parsed reply as twelve text fields, each tied to its JSON key by
 * @SerializedName and exposed by a plain getter and setter, with no logic of its own.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class AntrianCekKuotaResponseItem {

	@SerializedName("bpjsPolyCode")
	private String bpjsPolyCode;

	@SerializedName("docCode")
	private String docCode;

	@SerializedName("docGelar")
	private String docGelar;

	@SerializedName("docName")
	private String docName;

	@SerializedName("docSpec")
	private String docSpec;

	/**
	 * Returned unchanged, unlike AnggotaKeluargaResponseItem.getImgPath, so no time query is
	 * appended.
	 */
	@SerializedName("imgUrl")
	private String imgUrl;

	/**
	 * The three count fields are Strings bound to snake_case keys; a JSON number such as 10
	 * arrives as "10", so callers must parse it, and Integer.parseInt throws on null or
	 * non-numeric text.
	 */
	@SerializedName("jml_kuota")
	private String jmlKuota;

	@SerializedName("jml_terpakai")
	private String jmlTerpakai;

	@SerializedName("polyName")
	private String polyName;

	@SerializedName("ruang")
	private String ruang;

	@SerializedName("sex")
	private String sex;

	/**
	 * Stored as sent, independent of the other two counts; no field here is derived from another.
	 */
	@SerializedName("sisa_kuota")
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
