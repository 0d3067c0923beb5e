/*
 * Eight private string fields exposed only through getters. No setter or constructor in this class
 * assigns them, so on a new instance every getter returns null.
 */
package com.landania.tsb.liuanapp.bean;

public class MedicalDetailnfo {
	
	//登征单位
	private String aac003;
	//配卡人员总数
	private String aac002;
	//配卡人数
	private String aac001;	
	//缴费年度
	private String aae001;
	//缴费基数
	private String bkc110;
	//缴费补掉期调整
	private String bkc107;
	//系数
	private String bkc112;
	//个账存储
	private String aae036;


	
	
	public String getAac003() {
		return aac003;
	}


	public String getAac002() {
		return aac002;
	}


	public String getAac001() {
		return aac001;
	}


	




	public String getAae001() {
		return aae001;
	}


	public String getBkc110() {
		return bkc110;
	}


	public String getBkc107() {
		return bkc107;
	}


	public String getBkc112() {
		return bkc112;
	}


	public String getAae036() {
		return aae036;
	}
	
	
}
