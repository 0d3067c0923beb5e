/*
 * Read-only holder of eleven String values for one record. With no setters or constructor the
 * fields stay null unless filled by reflection, and every getter returns its field untouched.
 */
package com.landania.tsb.liuanapp.bean;

public class SocailInsuranceInfo {
    private String aac001;
    private String aae044;
    private String aac002;
    private String aac003;
    /**
     * The fields ending in Name hold text as received, and nothing here links them to the fields
     * without that suffix.
     */
    private String aac004Name;
    private String aac005Name;
    private String aac084Name;
    private String aac008Name;
    private String aab034Name;
    private String aaz500;
    private String jfjs;

    public String getAac001() {
        return aac001;
    }

    public String getAae044() {
        return aae044;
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

    public String getAac084Name() {
        return aac084Name;
    }

    public String getAac008Name() {
        return aac008Name;
    }

    public String getAab034Name() {
        return aab034Name;
    }

    public String getAaz500() {
        return aaz500;
    }

    public String getJfjs() {
        return jfjs;
    }
}
