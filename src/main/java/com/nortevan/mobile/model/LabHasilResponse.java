package com.nortevan.mobile.model;

import i8.b_2;

import java.util.List;

public class LabHasilResponse{

	@b_2("metadata")
	private Metadata metadata;

	@b_2("response")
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
