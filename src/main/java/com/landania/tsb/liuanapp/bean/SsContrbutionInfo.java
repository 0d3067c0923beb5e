/*
 * Mutable holder for eight String values describing one record, with a getter and setter for each.
 * The setters store whatever they are given, including null. Nothing is parsed, so sorting or
 * summing records by any field is left to the caller.
 */
package com.landania.tsb.liuanapp.bean;

public class SsContrbutionInfo {
    private String aac001;
    private String aae003;
    private String aae081;
    private String aae082;
    private String aae080;
    private String aae914;
    private String aae140;
    /**
     * aae140Name is stored independently of aae140, and setting one never updates the other. A
     * caller that changes aae140 must set aae140Name too if both are shown.
     */
    private String aae140Name;

    public String getAae140Name() {
        return aae140Name;
    }

    public void setAae140Name(String aae140Name) {
        this.aae140Name = aae140Name;
    }

    public String getAae140() {
        return aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    public String getAae003() {
        return aae003;
    }

    public void setAae003(String aae003) {
        this.aae003 = aae003;
    }

    public String getAae081() {
        return aae081;
    }

    public void setAae081(String aae081) {
        this.aae081 = aae081;
    }

    public String getAae082() {
        return aae082;
    }

    public void setAae082(String aae082) {
        this.aae082 = aae082;
    }

    public String getAae080() {
        return aae080;
    }

    public void setAae080(String aae080) {
        this.aae080 = aae080;
    }

    public String getAae914() {
        return aae914;
    }

    public void setAae914(String aae914) {
        this.aae914 = aae914;
    }

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }
}
