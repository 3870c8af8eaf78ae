/*
 * Wraps one response body. The metadata key becomes a Metadata object, and the response key
 * becomes a list of JadwalOperasiRsResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JadwalOperasiRsResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<JadwalOperasiRsResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	/**
	 * Returns the stored list reference directly; it is null if the response key was missing.
	 */
	public List<JadwalOperasiRsResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<JadwalOperasiRsResponseItem> response) {
		this.response = response;
	}
}
