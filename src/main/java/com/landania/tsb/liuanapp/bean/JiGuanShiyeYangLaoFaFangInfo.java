/*
 * Data holder for six string fields, each with a plain getter and setter. Unset fields stay null.
 */
package com.landania.tsb.liuanapp.bean;

public class JiGuanShiyeYangLaoFaFangInfo {
	// 序号
	private String aac002;
	// 姓名
	private String aac003;
	// 发放年月
	private String ffny;
	// 发放金额
	private String ffje;
	// 单位编号
	private String aae010;
	
	// 支付状态
	private String zfzt;
	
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

	public String getFfny() {
		return ffny;
	}

	public void setFfny(String ffny) {
		this.ffny = ffny;
	}

	/**
	 * ffje is stored as text; callers that parse it as an amount must handle null and non-numeric
	 * values.
	 */
	public String getFfje() {
		return ffje;
	}

	public void setFfje(String ffje) {
		this.ffje = ffje;
	}


	public String getAae010() {
		return aae010;
	}

	public void setAae010(String aae010) {
		this.aae010 = aae010;
	}
	
	public String getZfzt() {
		return zfzt;
	}

	public void setZfzt(String zfzt) {
		this.zfzt = zfzt;
	}
	
}
