/*
 * Holds eight strings that have getters and no setters, so the values come only from parsing and
 * stay fixed afterwards.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * Public-sector pension benefit (sbservice/jgbDyxx). Gson fills the fields by JSON key.
 */
public class JiGuanShiyeYangLaoDaiYuInfo {
    /**
     * Renaming a field breaks its mapping, because the names themselves are the JSON keys. A
     * missing key leaves the getter returning null.
     */
    private String aac007;
    private String aic230;
    private String dyksny;
    private String dyffzt;
    private String txje;
    private String txbt;
    private String jbtxf;
    private String qtje;

    public String getAac007() {
        return aac007;
    }

    public String getAic230() {
        return aic230;
    }

    public String getDyksny() {
        return dyksny;
    }

    public String getDyffzt() {
        return dyffzt;
    }

    public String getTxje() {
        return txje;
    }

    public String getTxbt() {
        return txbt;
    }

    public String getJbtxf() {
        return jbtxf;
    }

    public String getQtje() {
        return qtje;
    }
}
