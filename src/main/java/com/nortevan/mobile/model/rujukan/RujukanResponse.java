/*
 * Top-level reply that Gson splits into a metadata object and a list of RujukanResponseItem
 * entries, each of which holds its own nested Peserta. An empty JSON array gives an empty list
 * rather than null.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;
import com.nortevan.mobile.model.Metadata;

import java.util.List;

/**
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

	/**
	 * Returns the stored reference rather than a copy.
	 */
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
