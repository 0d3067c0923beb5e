package com.landania.tsb.liuanapp.bean;

/**
 * Login reply; LoginPresenter stores these in SharedPreferences. Gson fills the fields by JSON key.
 */
public class LoginInfo {
    private String userId;
    private String aac002;
    private String aac003;
    private String aae005;

    public String getUserId() {
        return userId;
    }

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public String getAae005() {
        return aae005;
    }
}
