/*
 * Carries a parsed reply: a Metadata under the "metadata" key and a list of AgamaResponseItem
 * under "response".
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgamaResponse {

	@SerializedName("metadata")
	private Metadata metadata;

	/**
	 * Left null when the JSON lacks "response"; a non-array value under that key makes Gson throw.
	 */
	@SerializedName("response")
	private List<AgamaResponseItem> response;

	public Metadata getMetadata() {
		return metadata;
	}

	public List<AgamaResponseItem> getResponse() {
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<AgamaResponseItem> response) {
		this.response = response;
	}
}
