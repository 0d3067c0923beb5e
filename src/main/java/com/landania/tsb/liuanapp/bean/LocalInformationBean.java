/*
 * A plain holder of two strings. SurCertifiModel.getLocalInformationBean fills it from Build.MODEL
 * and Build.VERSION.RELEASE, and login copies both into its request.
 */
package com.landania.tsb.liuanapp.bean;

/**
 * Device facts sent with the survival-check login (SurCertifiModel).
 */
public class LocalInformationBean {
    private String deviceModel;
    private String osVersion;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
