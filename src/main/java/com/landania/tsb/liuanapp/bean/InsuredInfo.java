package com.landania.tsb.liuanapp.bean;

/**
 * Has getters only, with no setters or constructor. Fields stay null unless something fills them
 * through reflection.
 */
public class InsuredInfo {
	/*
	 * 输入：无
	 * 0 AAB001 单位编号
		1 AAB004 单位名称
		2 AAC001 个人编号
		3 AAC003 姓名
		4 AAC008 人员状态（代码）
		5 人员状态（名称）
	 */
	private String aab001;
	private String aab004;
	private String aac001;
	private String aac008Name;
	private String aae140Name;
	
	//医疗保险
	private String ksny;		//开始月份
	private String zzny;		//终止月份

	
	
	
	public String getAab001() {
		return aab001;
	}


	public String getAab004() {
		return aab004;
	}


	public String getAac001() {
		return aac001;
	}


	public String getAae140Name() {
		return aae140Name;
	}


	public String getAac008Name() {
		return aac008Name;
	}


	public String getKsny() {
		return ksny;
	}


	public String getZzny() {
		return zzny;
	}


	
	
}
