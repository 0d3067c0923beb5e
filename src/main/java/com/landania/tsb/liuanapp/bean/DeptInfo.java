package com.landania.tsb.liuanapp.bean;

/**
 * One department of a hospital (appservice/queryDeptInfos). Gson fills the fields by JSON key.
 */
public class DeptInfo {
    private String departmentCode;
    private String departmentName;

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
