/*
 * Wraps a parsed reply: a Metadata under "metadata" and a list of AntrianCekKuotaResponseItem
 * under "response".
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AntrianCekKuotaResponse {

	@SerializedName("metadata")
	private Metadata metadata;

	/**
	 * Null when the key is absent, so callers check before iterating.
	 */
	@SerializedName("response")
	private List<AntrianCekKuotaResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<AntrianCekKuotaResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public void setResponse(List<AntrianCekKuotaResponseItem> response){
		this.response = response;
	}
}
