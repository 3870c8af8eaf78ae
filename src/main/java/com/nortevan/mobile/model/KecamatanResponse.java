/*
 * Carries a Metadata object and a list of KecamatanResponseItem, filled by Gson from the metadata
 * and response keys. The accessors neither copy nor validate.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KecamatanResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<KecamatanResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<KecamatanResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<KecamatanResponseItem> response) {
		this.response = response;
	}
}
