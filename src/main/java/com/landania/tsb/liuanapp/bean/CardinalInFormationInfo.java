/*
 * Holds seven strings that have getters and no setters, so a record gets its values only when the
 * reply is parsed.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * One contribution base record (sbservice/jfjs). Gson fills the fields by JSON key.
 */
public class CardinalInFormationInfo {
    /**
     * Each field name must match its JSON key exactly, because no mapping annotation is used. A
     * key missing from the reply leaves its field null.
     */
    private String aac001;
    private String aac002;
    private String aac003;
    private String aae041;
    private String aae042;
    private String aae140;
    private String jfjs;

    public String getAac001() {
        return aac001;
    }

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public String getAae041() {
        return aae041;
    }

    public String getAae042() {
        return aae042;
    }

    public String getAae140() {
        return aae140;
    }

    public String getJfjs() {
        return jfjs;
    }
}
