/*
 * Wraps one response body. The metadata key becomes a Metadata object and the response key becomes
 * a list of LabHasil2ResponseItem, both returned and replaced as-is.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabHasil2Response{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<LabHasil2ResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<LabHasil2ResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<LabHasil2ResponseItem> response) {
		this.response = response;
	}
}
