/*
 * Wraps a parsed reply: a Metadata under "metadata" and a list of AnggotaKeluargaResponseItem
 * under "response".
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnggotaKeluargaResponse {

	@SerializedName("metadata")
	private Metadata metadata;

	/**
	 * The annotation alone binds this to "response", so renaming the field leaves parsing and
	 * getResponse unchanged.
	 */
	@SerializedName("response")
	private List<AnggotaKeluargaResponseItem> anggotaKeluargaResponseItem;

	public Metadata getMetadata() {
		return metadata;
	}

	public List<AnggotaKeluargaResponseItem> getResponse() {
		return anggotaKeluargaResponseItem;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<AnggotaKeluargaResponseItem> anggotaKeluargaResponseItem) {
		this.anggotaKeluargaResponseItem = anggotaKeluargaResponseItem;
	}

}
