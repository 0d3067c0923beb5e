/*
 * Holds six strings that have getters only, so an order's values come solely from the parsed
 * reply.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * One booked order (appservice/queryOrdersStatus). Gson fills the fields by JSON key.
 */
public class OderHistroryInfo {
    /**
     * Each name doubles as the JSON key. Renaming a field silently leaves it null after parsing,
     * and so does a key the reply lacks.
     */
    private String orderCode;
    private String patientName;
    private String departmentName;
    private String doctorName;
    private String startDate;
    private String endDate;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
