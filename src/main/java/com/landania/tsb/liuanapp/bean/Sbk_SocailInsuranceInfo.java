/*
 * Holds nine strings that have getters and no setters, so one object reflects exactly one parsed
 * reply.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * Card holder's basic information with photo (shbzkservice/jbxx). Gson fills the fields by JSON key.
 */
public class Sbk_SocailInsuranceInfo {
    /**
     * No mapping annotation is used, so every field name must match its JSON key exactly. A key
     * absent from the reply leaves its field null.
     */
    private String photo;
    private String aac002;
    private String aac003;
    private String aac004Name;
    private String aac005Name;
    private String aac006;
    private String aae005;
    private String mobile;
    private String aaz500;

    /**
     * Returns the photo as the reply's string, unchanged.
     */
    public String getPhoto() {
        return photo;
    }

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public String getAac004Name() {
        return aac004Name;
    }

    public String getAac005Name() {
        return aac005Name;
    }

    public String getAac006() {
        return aac006;
    }

    public String getAae005() {
        return aae005;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAaz500() {
        return aaz500;
    }
}
