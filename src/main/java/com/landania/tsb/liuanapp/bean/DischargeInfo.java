package com.landania.tsb.liuanapp.bean;

/**
 * A flat holder of strings whose fields follow the input list in the comment above. Amounts and
 * dates are not parsed, and no totals are computed.
 */
public class DischargeInfo {

	/*
	 * # 记录号 # 输入：AKC190 机构编号 # AKB020 机构编号 # AAC003 姓名 # AAC002 身份证号 # AAC004
	 * 性别 # AKF002 医院经办流水号 # KE020 医院序列号 # BKC192 入院日期 # BKC194 出院日期 # AKC273 总费用
	 * # BKF739 基本费用 # BKF740 基本床位费用 # BKF748 基本费用终止线以下部分费用 # BKF756 基本费用终止线以上部分费用
	 * # BKC231 大病费用 # BKF757 大病费用终止线以下部分费用 # BKC232 大病费用 # BKF758 大病费用超过大病终止线部分费用 #
	 * BKF759 定点返还累计计零额部分费用 # 输出：无
	 */
	

	private String akc190; // 机构编号
	/**
	 * akb020 and akc190 carry the same description but are independent. Setting one does not
	 * change the other.
	 */
	private String akb020; // 机构编号
	private String aac003; // 姓名
	private String aac002; // 身份证号
	private String aac004; // 性别
	private String akf002; // 经办流水号
	private String ake020; // 患者序列号
	private String bkc192; // 入院日期
	private String bkc194; // 出院日期
	/**
	 * akc273 is stored as given. Nothing here checks it against the part amounts below.
	 */
	private String akc273; // 总费用

	private String bkf739; // # BKF739 基本费用
	private String bkf740; // BKF740 基本床位费用

	private String bkf748; // BKF748 基本费用终止线以下部分费用
	private String bkf756; // BKF756 基本费用终止线以上部分费用
	private String bkc231; // BKC231 大病费用
	private String bkf757; // BKF757 大病费用终止线以下部分费用

	/**
	 * bkc231 and bkc232 share the description 大病费用 but are separate values with separate
	 * accessors.
	 */
	private String bkc232; // BKC232 大病费用
	private String bkf758; // BKF758 大病费用超过大病终止线部分费用
	private String bkf759; // BKF759 定点返还累计计零额部分费用



	/**
	 * Accessors are plain pass-throughs. A field left unset reads back as null.
	 */
	public String getBkf739() {
		return bkf739;
	}

	public void setBkf739(String bkf739) {
		this.bkf739 = bkf739;
	}

	public String getBkf740() {
		return bkf740;
	}

	public void setBkf740(String bkf740) {
		this.bkf740 = bkf740;
	}

	public String getBkf748() {
		return bkf748;
	}

	public void setBkf748(String bkf748) {
		this.bkf748 = bkf748;
	}

	public String getBkf756() {
		return bkf756;
	}

	public void setBkf756(String bkf756) {
		this.bkf756 = bkf756;
	}

	public String getBkc231() {
		return bkc231;
	}

	public void setBkc231(String bkc231) {
		this.bkc231 = bkc231;
	}

	public String getBkf757() {
		return bkf757;
	}

	public void setBkf757(String bkf757) {
		this.bkf757 = bkf757;
	}

	public String getBkc232() {
		return bkc232;
	}

	public void setBkc232(String bkc232) {
		this.bkc232 = bkc232;
	}

	public String getBkf758() {
		return bkf758;
	}

	public void setBkf758(String bkf758) {
		this.bkf758 = bkf758;
	}

	public String getBkf759() {
		return bkf759;
	}

	public void setBkf759(String bkf759) {
		this.bkf759 = bkf759;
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

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac004() {
		return aac004;
	}

	public void setAac004(String aac004) {
		this.aac004 = aac004;
	}

	public String getAkf002() {
		return akf002;
	}

	public void setAkf002(String akf002) {
		this.akf002 = akf002;
	}

	public String getAke020() {
		return ake020;
	}

	public void setAke020(String ake020) {
		this.ake020 = ake020;
	}

	public String getBkc192() {
		return bkc192;
	}

	public void setBkc192(String bkc192) {
		this.bkc192 = bkc192;
	}

	public String getBkc194() {
		return bkc194;
	}

	public void setBkc194(String bkc194) {
		this.bkc194 = bkc194;
	}

	public String getAkc273() {
		return akc273;
	}

	public void setAkc273(String akc273) {
		this.akc273 = akc273;
	}



}
