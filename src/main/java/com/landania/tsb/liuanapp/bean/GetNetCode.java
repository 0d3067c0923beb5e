/*
 * Two private string fields with no accessors or constructor, so other classes have no direct way
 * to set or read them.
 */
package com.landania.tsb.liuanapp.bean;

public class GetNetCode {

	private String Message;
	private String statusCode;

}
