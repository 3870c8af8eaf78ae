/*
 * Holds one response body parsed by Gson. It has a Metadata object under metadata and a list of
 * KelurahanResponseItem under response, and both are returned as stored.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KelurahanResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<KelurahanResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<KelurahanResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<KelurahanResponseItem> response) {
		this.response = response;
	}
}
