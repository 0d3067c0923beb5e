package com.landania.tsb.liuanapp.bean;

/**
 * One employee pension payment (sbservice/ylffmx). Gson fills the fields by JSON key.
 */
public class ZhiGongYangLaoFaFangInfo {
    private String aae002;
    private String aic263;
    private String aae010;

    public String getAae002() {
        return aae002;
    }

    public String getAic263() {
        return aic263;
    }

    public String getAae010() {
        return aae010;
    }
}
