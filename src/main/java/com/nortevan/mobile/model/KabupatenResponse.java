/*
 * Holds one parsed response body: a Metadata object from the metadata key and a list of
 * KabupatenResponseItem from the response key. The getters return the same references and null
 * when a key was absent.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KabupatenResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<KabupatenResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<KabupatenResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<KabupatenResponseItem> response) {
		this.response = response;
	}
}
