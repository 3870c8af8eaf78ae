/*
 * Gson builds this from a JSON object whose nested objects map to BpjsRujukan* holder types, with
 * "noKunjungan" and "tglKunjungan" kept as raw strings. The "peserta" key leads to
 * BpjsRujukanPeserta, which mirrors BpjsPesertaPeserta field for field but uses its own
 * BpjsRujukan* nested types, so the two trees are not interchangeable. Any nested getter returns
 * null when its key is missing from the JSON.
 */
package com.nortevan.mobile.model;

import com.google.gson.annotations.SerializedName;

public class BpjsRujukan {

    @SerializedName("diagnosa")
    private BpjsRujukanDiagnosa bpjsRujukanDiagnosa;

    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for any number, a map for an object, a list for an array, or null. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("keluhan")
    private Object keluhan;

    @SerializedName("noKunjungan")
    private String noKunjungan;

    @SerializedName("pelayanan")
    private BpjsRujukanPelayanan bpjsRujukanPelayanan;

    @SerializedName("peserta")
    private BpjsRujukanPeserta bpjsRujukanPeserta;

    @SerializedName("poliRujukan")
    private BpjsRujukanPoliRujukan bpjsRujukanPoliRujukan;

    @SerializedName("provPerujuk")
    private BpjsRujukanProvPerujuk bpjsRujukanProvPerujuk;

    @SerializedName("tglKunjungan")
    private String tglKunjungan;


    public BpjsRujukanDiagnosa getDiagnosa(){
        return bpjsRujukanDiagnosa;
    }

    public void setDiagnosa(BpjsRujukanDiagnosa bpjsRujukanDiagnosa){
        this.bpjsRujukanDiagnosa = bpjsRujukanDiagnosa;
    }

    public Object getKeluhan(){
        return keluhan;
    }

    public void setKeluhan(Object keluhan){
        this.keluhan = keluhan;
    }

    public String getNoKunjungan(){
        return noKunjungan;
    }

    public void setNoKunjungan(String noKunjungan){
        this.noKunjungan = noKunjungan;
    }

    public BpjsRujukanPelayanan getPelayanan(){
        return bpjsRujukanPelayanan;
    }

    public void setPelayanan(BpjsRujukanPelayanan bpjsRujukanPelayanan){
        this.bpjsRujukanPelayanan = bpjsRujukanPelayanan;
    }

    public BpjsRujukanPeserta getPeserta(){
        return bpjsRujukanPeserta;
    }

    public void setPeserta(BpjsRujukanPeserta bpjsRujukanPeserta){
        this.bpjsRujukanPeserta = bpjsRujukanPeserta;
    }

    public BpjsRujukanPoliRujukan getPoliRujukan(){
        return bpjsRujukanPoliRujukan;
    }

    public void setPoliRujukan(BpjsRujukanPoliRujukan bpjsRujukanPoliRujukan){
        this.bpjsRujukanPoliRujukan = bpjsRujukanPoliRujukan;
    }

    public BpjsRujukanProvPerujuk getProvPerujuk(){
        return bpjsRujukanProvPerujuk;
    }

    public void setProvPerujuk(BpjsRujukanProvPerujuk bpjsRujukanProvPerujuk){
        this.bpjsRujukanProvPerujuk = bpjsRujukanProvPerujuk;
    }

    public String getTglKunjungan(){
        return tglKunjungan;
    }

    public void setTglKunjungan(String tglKunjungan){
        this.tglKunjungan = tglKunjungan;
    }

}
