/*
 * Data holder for six string fields, each with a plain getter and setter and no logic.
 */
package com.landania.tsb.liuanapp.bean;

public class JuMingYangLaoFaFangInfo {


	// 社保
	private String aae002;

	// 公积金
	private String jcylj;

	// 合计
	private String hj;

	// 本月缴费基数
	private String ycxdy;

	// 累计个人缴额
	private String grzhylj;

	// 累计单位缴额/补缴
	private String lnbylj;

	public String getAae002() {
		return aae002;
	}

	public void setAae002(String aae002) {
		this.aae002 = aae002;
	}

	public String getJcylj() {
		return jcylj;
	}

	public void setJcylj(String jcylj) {
		this.jcylj = jcylj;
	}

	public String getYcxdy() {
		return ycxdy;
	}

	public void setYcxdy(String ycxdy) {
		this.ycxdy = ycxdy;
	}

	public String getGrzhylj() {
		return grzhylj;
	}

	public void setGrzhylj(String grzhylj) {
		this.grzhylj = grzhylj;
	}

	public String getLnbylj() {
		return lnbylj;
	}

	public void setLnbylj(String lnbylj) {
		this.lnbylj = lnbylj;
	}

	/**
	 * hj is stored exactly as set; nothing recomputes it from the other fields, so callers must
	 * keep it consistent.
	 */
	public String getHj() {
		return hj;
	}

	public void setHj(String hj) {
		this.hj = hj;
	}

}
