package com.landania.tsb.liuanapp.bean;

/**
 * Maternity benefit (sbservice/shengyudy). Gson fills the fields by JSON key.
 */
public class ShengYuDaiYuInfo {
    private String syrq;
    private String cjts;
    private String syjt;

    public String getSyrq() {
        return syrq;
    }

    public String getCjts() {
        return cjts;
    }

    public String getSyjt() {
        return syjt;
    }
}
