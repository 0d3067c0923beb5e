package com.landania.tsb.liuanapp.bean;

/**
 * Gson target of the booking reply (appservice/bookOrder); only a non-empty reply is needed.
 */
public class OderInfo {
}
