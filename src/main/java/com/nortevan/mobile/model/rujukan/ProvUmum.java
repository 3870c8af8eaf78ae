/*
 * A kdProvider and nmProvider pair that Gson fills from the provUmum object inside Peserta; both
 * are plain strings set and returned with no checks.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class ProvUmum{

	@SerializedName("kdProvider")
	private String kdProvider;

	@SerializedName("nmProvider")
	private String nmProvider;

	public String getKdProvider(){
		return kdProvider;
	}

	public String getNmProvider(){
		return nmProvider;
	}

	public void setKdProvider(String value){
		this.kdProvider = value;
	}

	public void setNmProvider(String value){
		this.nmProvider = value;
	}
}
