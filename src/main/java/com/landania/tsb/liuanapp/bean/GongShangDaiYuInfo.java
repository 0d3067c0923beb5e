/*
 * Data holder for seven string fields, each with a plain getter and setter and no other logic.
 * Fields that are never set stay null.
 */
package com.landania.tsb.liuanapp.bean;

public class GongShangDaiYuInfo {

	// 到期待遇：
	// 上退：
	// 伤残：
	// 住院：
	// 住养：
	/** 序号 **/
	private String aac002;
	/** 姓名 **/
	private String aac003;
	/** 待遇项目 **/
	private String dqdy;
	/** 上退 **/
	private String gsfssj;
	/** 伤残 **/
	private String ycxsc;
	/** 住院 **/
	private String ycxgw;
	/** 住养 **/
	private String ycxyl;

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	/**
	 * The setters store values as given; nothing checks their format or content.
	 */
	public String getGsfssj() {
		return gsfssj;
	}

	public void setGsfssj(String gsfssj) {
		this.gsfssj = gsfssj;
	}

	public String getYcxsc() {
		return ycxsc;
	}

	public void setYcxsc(String ycxsc) {
		this.ycxsc = ycxsc;
	}

	public String getYcxgw() {
		return ycxgw;
	}

	public void setYcxgw(String ycxgw) {
		this.ycxgw = ycxgw;
	}

	public String getYcxyl() {
		return ycxyl;
	}

	public void setYcxyl(String ycxyl) {
		this.ycxyl = ycxyl;
	}

	public String getDqdy() {
		return dqdy;
	}

	public void setDqdy(String dqdy) {
		this.dqdy = dqdy;
	}

}
