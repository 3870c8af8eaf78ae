package com.nortevan.mobile.model;

import i8.b_2;

/**
 * All ten fields are strings, so any numeric value has to be turned into text before it is set.
 * Unset fields stay null.
 */
public class HandlingError {

    @b_2("appversion")
    private String appversion;

    @b_2("brand")
    private String brand;

    @b_2("device")
    private String device;

    @b_2("incremental")
    private String incremental;

    @b_2("logstr")
    private String logstr;

    @b_2("model")
    private String model;

    @b_2("product")
    private String product;

    @b_2("productid")
    private String productid;

    @b_2("release")
    private String release;

    @b_2("sdk")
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
    /**
     * No length limit is applied, so a long logstr is kept whole.
     */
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
