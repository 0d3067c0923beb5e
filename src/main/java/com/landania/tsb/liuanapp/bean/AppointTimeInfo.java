package com.landania.tsb.liuanapp.bean;

/**
 * One free time slot of a schedule (appservice/queryAppointTimes). Gson fills the fields by JSON key.
 */
public class AppointTimeInfo {
    private String sourceID;
    private String serviceDate;
    private String departmentCode;
    private String doctorCode;
    private String startTime;
    private String endTime;

    public String getSourceID() {
        return sourceID;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
