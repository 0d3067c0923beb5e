/*
 * Data holder for six string fields, each with a plain getter and setter and no logic.
 */
package com.landania.tsb.liuanapp.bean;

public class JuMinYangLaoJiaoFeiInfo {

	// 项目名称
	private String aaa041;

	// 日期
	private String sr_grjf;
	/**
	 * Like the other fields, these are plain strings. The class never checks that sr_hj matches
	 * the other amounts; keeping them consistent is up to whoever sets them.
	 */
	private String sr_zfbt;
	private String sr_zfdj;
	private String sr_qita;
	// 合计
	private String sr_hj;
	
	public String getAaa041() {
		return aaa041;
	}
	public void setAaa041(String aaa041) {
		this.aaa041 = aaa041;
	}
	public String getSr_grjf() {
		return sr_grjf;
	}
	public void setSr_grjf(String sr_grjf) {
		this.sr_grjf = sr_grjf;
	}
	public String getSr_zfbt() {
		return sr_zfbt;
	}
	public void setSr_zfbt(String sr_zfbt) {
		this.sr_zfbt = sr_zfbt;
	}
	public String getSr_zfdj() {
		return sr_zfdj;
	}
	public void setSr_zfdj(String sr_zfdj) {
		this.sr_zfdj = sr_zfdj;
	}
	public String getSr_qita() {
		return sr_qita;
	}
	public void setSr_qita(String sr_qita) {
		this.sr_qita = sr_qita;
	}
	public String getSr_hj() {
		return sr_hj;
	}
	public void setSr_hj(String sr_hj) {
		this.sr_hj = sr_hj;
	}
	

}
