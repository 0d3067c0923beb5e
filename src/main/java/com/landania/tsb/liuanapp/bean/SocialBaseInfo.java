/*
 * Holds eight strings that have getters only, so each object mirrors one parsed reply and stays
 * unchanged.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * Contribution bases per insurance (sbservice/jfjsxx). Gson fills the fields by JSON key.
 */
public class SocialBaseInfo {
    /**
     * The names must match the JSON keys exactly, because no annotations rename them. A key the
     * reply omits leaves its field null.
     */
    private String aac001;
    private String aae041;
    private String aae042;
    private String yljs;
    private String syjs;
    private String ybjs;
    private String gsjs;
    private String yujs;

    public String getAac001() {
        return aac001;
    }

    public String getAae041() {
        return aae041;
    }

    public String getAae042() {
        return aae042;
    }

    public String getYljs() {
        return yljs;
    }

    public String getSyjs() {
        return syjs;
    }

    public String getYbjs() {
        return ybjs;
    }

    public String getGsjs() {
        return gsjs;
    }

    public String getYujs() {
        return yujs;
    }
}
