/*
 * Holds nine strings that have getters only, so one parsed reply fills an object and nothing in
 * this class changes it afterwards.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * Resident pension enrolment (sbservice/jmylcbxx). Gson fills the fields by JSON key.
 */
public class JuMinYangLaoCanBaoInfo {
    /**
     * Field names have to equal the reply's keys character for character. Any key the reply omits
     * leaves that field null, and so does its getter.
     */
    private String aab301;
    private String aac008;
    private String aac009;
    private String tssf;
    private String aaz065;
    private String aae010;
    private String aae030;
    private String aae031;
    private String aae160;

    public String getAab301() {
        return aab301;
    }

    public String getAac008() {
        return aac008;
    }

    public String getAac009() {
        return aac009;
    }

    public String getTssf() {
        return tssf;
    }

    public String getAaz065() {
        return aaz065;
    }

    public String getAae010() {
        return aae010;
    }

    public String getAae030() {
        return aae030;
    }

    public String getAae031() {
        return aae031;
    }

    public String getAae160() {
        return aae160;
    }
}
