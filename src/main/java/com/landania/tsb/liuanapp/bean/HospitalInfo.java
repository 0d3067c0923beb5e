/*
 * Adds four string fields (id, hospitalmark, hospitalname, remarks) with plain accessors to the
 * status code and message inherited from BaseInfo, so one object carries both.
 */
package com.landania.tsb.liuanapp.bean;

public class HospitalInfo extends BaseInfo {

	private String id;
	private String hospitalmark;
	private String hospitalname;
	private String remarks;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getHospitalmark() {
		return hospitalmark;
	}
	public void setHospitalmark(String hospitalmark) {
		this.hospitalmark = hospitalmark;
	}
	public String getHospitalname() {
		return hospitalname;
	}
	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	
}
