/*
 * Gson fills all eight fields from their snake_case keys, each as a String, so flags such as
 * is_read and is_split must be compared as text, not as booleans. Only message can change after
 * parsing, through its setter; the other fields stay as the server sent them.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a ticket's chat: a message from the user (user_id null) or from the staff, or a date
 * separator (is_split "true").
 */
public class SidumasResponseItem {

    @SerializedName("ticket_no")
    private String ticketNo;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("message")
    private String message;

    @SerializedName("photo")
    private String photo;

    @SerializedName("is_read")
    private String isRead;

    @SerializedName("is_split")
    private String isSplit;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * created_at and created_at_time arrive as two separate strings; nothing in this class parses
     * them into a date.
     */
    @SerializedName("created_at_time")
    private String createdAtTime;

    public String getTicketNo() {
        return ticketNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtTime() {
        return createdAtTime;
    }
}
