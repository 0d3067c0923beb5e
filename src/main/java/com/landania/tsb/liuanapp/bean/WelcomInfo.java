package com.landania.tsb.liuanapp.bean;

/**
 * Gson target of WelcomModel; no field of the reply is read.
 */
public class WelcomInfo {
}
