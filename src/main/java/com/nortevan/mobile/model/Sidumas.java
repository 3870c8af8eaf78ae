/*
 * Holds one record of five string values that Gson reads from, or writes to, the JSON keys named
 * in each @SerializedName, so the Java field names can differ from the names in the JSON. Each
 * getter and setter reads or replaces exactly one field with no checks, and a key absent from the
 * JSON leaves its field null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class Sidumas {

    /**
     * Gson matches the annotation value, not the field name, so a category_id key in the JSON
     * lands in this field.
     */
    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("email")
    private String email;

    @SerializedName("message")
    private String message;

    @SerializedName("photo")
    private String photo;

    @SerializedName("ticket_no")
    private String ticketNo;

    public String getCategoryId(){
        return categoryId;
    }

    public String getEmail(){
        return email;
    }

    public String getMessage(){
        return message;
    }

    public String getPhoto(){
        return photo;
    }

    public String getTicketNo(){
        return ticketNo;
    }

    public void setCategoryId(String value){
        this.categoryId = value;
    }

    public void setEmail(String value){
        this.email = value;
    }

    public void setMessage(String value){
        this.message = value;
    }

    public void setPhoto(String value){
        this.photo = value;
    }

    public void setTicketNo(String ticketNo){
        this.ticketNo = ticketNo;
    }
}
