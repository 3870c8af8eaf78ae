/*
 * Wraps one response body. Gson parses the metadata key into a Metadata object and the response
 * key into a list of JadwalOperasiPasienResponseItem.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JadwalOperasiPasienResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<JadwalOperasiPasienResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	/**
	 * Returns the held list itself, not a copy. Edits through it change this object, and the
	 * result is null when the key was absent.
	 */
	public List<JadwalOperasiPasienResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<JadwalOperasiPasienResponseItem> response) {
		this.response = response;
	}
}
