package com.landania.tsb.liuanapp.bean;

/**
 * Employee pension benefit (sbservice/yldy). Gson fills the fields by JSON key.
 */
public class ZhiGongYangLaoDaiYuInfo {
    private String aac007;
    private String aic162;
    private String aic263;

    public String getAac007() {
        return aac007;
    }

    public String getAic162() {
        return aic162;
    }

    public String getAic263() {
        return aic263;
    }
}
