/*
 * Carries ten String values, one for each JSON key such as "appversion", "brand", "sdk" and
 * "logstr", with a getter and a setter for each. Nothing here fills, checks or trims the values,
 * and the setters store exactly what they receive, null included. When a default Gson instance
 * writes this object, fields that are still null are left out of the JSON instead of being written
 * as null.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class HandlingError {

    @SerializedName("appversion")
    private String appversion;

    @SerializedName("brand")
    private String brand;

    @SerializedName("device")
    private String device;

    @SerializedName("incremental")
    private String incremental;

    /**
     * logstr has no length limit here, so a long string is kept and serialized in full.
     */
    @SerializedName("logstr")
    private String logstr;

    @SerializedName("model")
    private String model;

    @SerializedName("product")
    private String product;

    @SerializedName("productid")
    private String productid;

    @SerializedName("release")
    private String release;

    /**
     * sdk is a String, not a number, so a value set as "30" is written as the JSON string "30",
     * not the number 30.
     */
    @SerializedName("sdk")
    private String sdk;

    public String getAppversion() {
        return appversion;
    }
    public String getBrand() {
        return brand;
    }
    public String getDevice() {
        return device;
    }
    public String getIncremental() {
        return incremental;
    }
    public String getLogstr() {
        return logstr;
    }
    public String getModel() {
        return model;
    }
    public String getProduct() {
        return product;
    }
    public String getProductid() {
        return productid;
    }
    public String getRelease() {
        return release;
    }
    public String getSdk() {
        return sdk;
    }
    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public void setDevice(String device) {
        this.device = device;
    }
    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }
    public void setLogstr(String logstr) {
        this.logstr = logstr;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public void setProduct(String product) {
        this.product = product;
    }
    public void setProductid(String productid) {
        this.productid = productid;
    }
    public void setRelease(String release) {
        this.release = release;
    }
    public void setSdk(String sdk) {
        this.sdk = sdk;
    }
}
