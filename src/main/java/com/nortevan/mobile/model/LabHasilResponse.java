/*
 * Wraps one response body. Gson parses metadata into a Metadata object and response into a list of
 * LabHasilResponseItem, and the getters return those same references.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabHasilResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<LabHasilResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<LabHasilResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<LabHasilResponseItem> response) {
		this.response = response;
	}
}
