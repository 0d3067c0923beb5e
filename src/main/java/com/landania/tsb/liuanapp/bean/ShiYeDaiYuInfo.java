/*
 * Mutable holder for six String values, each with a plain getter and setter pair. Nothing is
 * validated or converted, so a setter accepts null or empty text and the matching getter returns
 * it unchanged.
 */
package com.landania.tsb.liuanapp.bean;

public class ShiYeDaiYuInfo {
    private String aac002;
    private String aac003;
    private String sydjrq;
    private String yxsdy;
    private String yxsy;
    private String ylqje;

    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public String getSydjrq() {
        return sydjrq;
    }

    public void setSydjrq(String sydjrq) {
        this.sydjrq = sydjrq;
    }

    public String getYxsdy() {
        return yxsdy;
    }

    public void setYxsdy(String yxsdy) {
        this.yxsdy = yxsdy;
    }

    public String getYxsy() {
        return yxsy;
    }

    public void setYxsy(String yxsy) {
        this.yxsy = yxsy;
    }

    /**
     * ylqje is kept as text like every other field, so any arithmetic on it needs parsing by the
     * caller.
     */
    public String getYlqje() {
        return ylqje;
    }

    public void setYlqje(String ylqje) {
        this.ylqje = ylqje;
    }
}
