/*
 * Holds eight strings that have getters only. VisitInfoModel builds these objects from each
 * element of its reply array.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * One medical visit (appservice/jzxxcx). Gson fills the fields by JSON key.
 */
public class VisitInfo {
    /**
     * Field names equal the JSON keys. A missing key, or a field renamed here, leaves the value
     * null.
     */
    private String akc190;
    private String akf002;
    private String bkc192;
    private String aka130Name;
    private String ake039;
    private String bke082;
    private String akc253;
    private String akc264;

    /**
     * VisitDetailModel sends this value as akc190 to fetch this visit's detail rows.
     */
    public String getAkc190() {
        return akc190;
    }

    public String getAkf002() {
        return akf002;
    }

    public String getBkc192() {
        return bkc192;
    }

    public String getAka130Name() {
        return aka130Name;
    }

    public String getAke039() {
        return ake039;
    }

    public String getBke082() {
        return bke082;
    }

    public String getAkc253() {
        return akc253;
    }

    public String getAkc264() {
        return akc264;
    }
}
