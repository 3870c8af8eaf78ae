package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no import, Metadata here is the class in the rujukan package, not the one in model.
 * getResponse() is null when the key is missing.
 */
public class RujukanResponse{

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("response")
	private List<RujukanResponseItem> response;

	public Metadata getMetadata(){
		return metadata;
	}

	public List<RujukanResponseItem> getResponse(){
		return response;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setResponse(List<RujukanResponseItem> response) {
		this.response = response;
	}
}
