/*
 * Wraps one response body. Gson reads metadata into a Metadata object and response into a list of
 * JenisResponseItem, and the accessors hand back or replace those references unchanged.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JenisResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<JenisResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<JenisResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<JenisResponseItem> response) {
		this.response = response;
	}
}
