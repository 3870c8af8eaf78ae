/*
 * Groups four strings that Gson binds from the cob object nested inside Peserta. The tglTAT and
 * tglTMT values are kept as raw strings with no date parsing, so any format check or comparison
 * must happen in calling code.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class Cob{

	@SerializedName("nmAsuransi")
	private String nmAsuransi;

	@SerializedName("noAsuransi")
	private String noAsuransi;

	@SerializedName("tglTAT")
	private String tglTAT;

	@SerializedName("tglTMT")
	private String tglTMT;

	public String getNmAsuransi(){
		return nmAsuransi;
	}

	public String getNoAsuransi(){
		return noAsuransi;
	}

	public String getTglTAT(){
		return tglTAT;
	}

	public String getTglTMT(){
		return tglTMT;
	}

	public void setNmAsuransi(String nmAsuransi) {
		this.nmAsuransi = nmAsuransi;
	}

	public void setNoAsuransi(String noAsuransi) {
		this.noAsuransi = noAsuransi;
	}

	public void setTglTAT(String tglTAT) {
		this.tglTAT = tglTAT;
	}

	public void setTglTMT(String tglTMT) {
		this.tglTMT = tglTMT;
	}
}
