package com.landania.tsb.liuanapp.bean;

/**
 * One step of the card making log (shbzkservice/queryProcess). Gson fills the fields by JSON key.
 */
public class CardMadeProcessInfo {
    private String content;
    private String type;
    private String log_time;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getLog_time() {
        return log_time;
    }
}
