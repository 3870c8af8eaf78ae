/*
 * Gson binds the JSON keys "nama" and "no_medrek" to two String fields.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class CekKartuPasien {

    @SerializedName("nama")
    private String nama;

    /**
     * Only this annotation ties the snake_case key "no_medrek" to the camelCase field noMedrek;
     * renaming the field is harmless, but changing the string breaks the binding.
     */
    @SerializedName("no_medrek")
    private String noMedrek;

    public String getNama() {
        return nama;
    }
    public String getNoMedrek() {
        return noMedrek;
    }
    public void setNama(String nama) {
        this.nama = nama;
    }
    public void setNoMedrek(String noMedrek) {
        this.noMedrek = noMedrek;
    }
}
