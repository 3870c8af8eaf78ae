package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

/**
 * Holds metadata plus a LabHasil2ResponseItem list, the variant with camelCase keys. Unset fields
 * read as null.
 */
public class LabHasil2Response{

	@b_2("metadata")
	private Metadata metadata;

	@b_2("response")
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
