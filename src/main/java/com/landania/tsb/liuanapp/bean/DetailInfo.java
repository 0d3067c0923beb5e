/*
 * Plain data holder for fourteen string fields, each with a getter and setter that only read or
 * write it. There is no validation, conversion or default, so any field that is never set stays
 * null.
 */
package com.landania.tsb.liuanapp.bean;

public class DetailInfo {

	private String ake001; // 医院代码
	private String ake002; // 医院名称

	private String akc225; // 异地安置发放年月
	private String akc226; // 对应就医地区
	/**
	 * Balances here, aka063 and aka074 are kept as text, exactly as they were set. Any arithmetic
	 * needs parsing by the caller, which must also handle null or non-numeric values.
	 */
	private String aka067; // 基本医疗_个账余额
	private String aae019; // 异地安置险种

	private String aka074; // 异地安置大病险_个账余额
	private String ake010; // 就医方式
	private String akc228; // 异地安置限制碱性药品
	private String ake051; // 就医地区名称
	private String akb020; // 医疗机构编码
	private String akc190; // 定点医疗机构编号

	private String aka063; // 异地安置个人账户余额
	private String akc221; // 异地安置状态代码

	public String getAkc221() {
		return akc221;
	}

	public void setAkc221(String akc221) {
		this.akc221 = akc221;
	}

	public String getAka063() {
		return aka063;
	}

	public void setAka063(String aka063) {
		this.aka063 = aka063;
	}

	public String getAke001() {
		return ake001;
	}

	public void setAke001(String ake001) {
		this.ake001 = ake001;
	}

	public String getAke002() {
		return ake002;
	}

	public void setAke002(String ake002) {
		this.ake002 = ake002;
	}

	public String getAkc225() {
		return akc225;
	}

	public void setAkc225(String akc225) {
		this.akc225 = akc225;
	}

	public String getAkc226() {
		return akc226;
	}

	public void setAkc226(String akc226) {
		this.akc226 = akc226;
	}

	public String getAka067() {
		return aka067;
	}

	public void setAka067(String aka067) {
		this.aka067 = aka067;
	}

	public String getAae019() {
		return aae019;
	}

	public void setAae019(String aae019) {
		this.aae019 = aae019;
	}

	public String getAka074() {
		return aka074;
	}

	public void setAka074(String aka074) {
		this.aka074 = aka074;
	}

	public String getAke010() {
		return ake010;
	}

	public void setAke010(String ake010) {
		this.ake010 = ake010;
	}

	public String getAkc228() {
		return akc228;
	}

	public void setAkc228(String akc228) {
		this.akc228 = akc228;
	}

	public String getAke051() {
		return ake051;
	}

	public void setAke051(String ake051) {
		this.ake051 = ake051;
	}

	public String getAkb020() {
		return akb020;
	}

	public void setAkb020(String akb020) {
		this.akb020 = akb020;
	}

	public String getAkc190() {
		return akc190;
	}

	public void setAkc190(String akc190) {
		this.akc190 = akc190;
	}

}
