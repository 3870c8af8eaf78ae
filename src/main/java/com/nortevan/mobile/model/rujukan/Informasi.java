/*
 * Three strings that Gson fills from the informasi object nested in Peserta. Each value is stored
 * as given, so null and an empty string remain distinct and calling code must handle both.
 */
package com.nortevan.mobile.model.rujukan;

import com.google.gson.annotations.SerializedName;

public class Informasi{

	@SerializedName("dinsos")
	private String dinsos;

	@SerializedName("noSKTM")
	private String noSKTM;

	@SerializedName("prolanisPRB")
	private String prolanisPRB;

	public String getDinsos(){
		return dinsos;
	}

	public String getNoSKTM(){
		return noSKTM;
	}

	public String getProlanisPRB(){
		return prolanisPRB;
	}

	public void setDinsos(String dinsos) {
		this.dinsos = dinsos;
	}

	public void setNoSKTM(String noSKTM) {
		this.noSKTM = noSKTM;
	}

	public void setProlanisPRB(String prolanisPRB) {
		this.prolanisPRB = prolanisPRB;
	}
}
