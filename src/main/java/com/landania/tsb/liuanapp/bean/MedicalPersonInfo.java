/*
 * Read-only holder of thirteen String values for one person record. It declares no constructor and
 * no setters, so from outside the class the fields can only be filled by reflection, and each
 * getter returns null until then.
 */
package com.landania.tsb.liuanapp.bean;

public class MedicalPersonInfo {
    private String aab001;
    private String aab004;
    private String aac001;
    private String aac002;
    private String aac003;
    private String aac004Name;
    private String aac084Name;
    private String aaz500;
    private String bnhrzhje;
    private String bnjfys;
    private String dnzhzfljje;
    private String dqzhye;
    private String snjzje;

    /**
     * Getters hand back the stored String as is, with no trimming, parsing or default. Callers
     * must handle null and convert any numeric text themselves.
     */
    public String getAab001() {
        return aab001;
    }

    public String getAab004() {
        return aab004;
    }

    public String getAac001() {
        return aac001;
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

    public String getAaz500() {
        return aaz500;
    }

    public String getAac084Name() {
        return aac084Name;
    }

    public String getDqzhye() {
        return dqzhye;
    }

    public String getSnjzje() {
        return snjzje;
    }

    public String getBnjfys() {
        return bnjfys;
    }

    public String getBnhrzhje() {
        return bnhrzhje;
    }

    public String getDnzhzfljje() {
        return dnzhzfljje;
    }
}
