/*
 * Package-private base bean holding a status code string and a message string with plain
 * accessors. HospitalInfo extends it, so these two fields come with every HospitalInfo object.
 */
package com.landania.tsb.liuanapp.bean;

class BaseInfo {
	private String stutescode;
	private String message;
	public String getStutescode() {
		return stutescode;
	}
	public void setStutescode(String stutescode) {
		this.stutescode = stutescode;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
