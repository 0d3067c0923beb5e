/*
 * Holds seven strings that have getters only, so a schedule's values come from parsing and nothing
 * here alters them.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * One doctor's schedule of a day (appservice/querySchedules). Gson fills the fields by JSON key.
 */
public class SchedulesInfo {
    /**
     * These field names are the JSON keys. Changing one without changing the server's key leaves
     * the field null, and so does a key missing from the reply.
     */
    private String serviceDate;
    private String departmentCode;
    private String departmentName;
    private String doctorCode;
    private String doctorName;
    private String doctorTitle;
    private String sessionCode;

    public String getServiceDate() {
        return serviceDate;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getSessionCode() {
        return sessionCode;
    }
}
