package com.nortevan.mobile.model;

import i8.b_2;

/**
 * Nested parts stay null until set, so a chained read like getPeserta().getMr() needs a null check
 * at each step.
 */
public class BpjsRujukan {

    @b_2("diagnosa")
    private BpjsRujukanDiagnosa bpjsRujukanDiagnosa;

    /**
     * keluhan is typed Object, so its runtime type is not fixed; check the type before casting it.
     */
    @b_2("keluhan")
    private Object keluhan;

    @b_2("noKunjungan")
    private String noKunjungan;

    @b_2("pelayanan")
    private BpjsRujukanPelayanan bpjsRujukanPelayanan;

    @b_2("peserta")
    private BpjsRujukanPeserta bpjsRujukanPeserta;

    @b_2("poliRujukan")
    private BpjsRujukanPoliRujukan bpjsRujukanPoliRujukan;

    @b_2("provPerujuk")
    private BpjsRujukanProvPerujuk bpjsRujukanProvPerujuk;

    /**
     * tglKunjungan stays a string and no date format is enforced here.
     */
    @b_2("tglKunjungan")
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
