/*
 * One entry with two strings whose Java names match their JSON keys exactly; Gson fills them
 * through reflection, and the setters overwrite them without validation.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class SubspesialisItem {

    /**
     * Because the field name and annotation are identical, the annotation only keeps the JSON key
     * fixed if the field is later renamed.
     */
    @SerializedName("kdsubspesialis")
    private String kdsubspesialis;

    @SerializedName("nmsubspesialis")
    private String nmsubspesialis;

    public String getKdsubspesialis(){
        return kdsubspesialis;
    }

    public String getNmsubspesialis(){
        return nmsubspesialis;
    }

    public void setKdsubspesialis(String value){
        this.kdsubspesialis = value;
    }

    public void setNmsubspesialis(String value){
        this.nmsubspesialis = value;
    }
}
