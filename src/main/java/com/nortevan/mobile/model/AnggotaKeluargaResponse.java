package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

public class AnggotaKeluargaResponse {

	@b_2("metadata")
	private Metadata metadata;

	/**
	 * The field name differs from its "response" annotation value. The accessors are named after
	 * that value, not after the field.
	 */
	@b_2("response")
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
