package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Holds metadata and a JenisResponseItem list. getResponse returns the stored list, which is null
 * if it was never set.
 */
public class JenisResponse{

	@b_2("metadata")
	private Metadata metadata;

	@b_2("response")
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
