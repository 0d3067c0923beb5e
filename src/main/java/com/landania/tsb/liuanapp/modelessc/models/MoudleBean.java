package com.landania.tsb.liuanapp.modelessc.models;

/**
 * Result JSON of the e-card SDK; actionType "011" means the face check passed.
 */
public class MoudleBean {
    private String actionType;

    public String getActionType() {
        return actionType;
    }
}
