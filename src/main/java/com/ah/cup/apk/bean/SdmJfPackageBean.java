/*
 * Holds the fields of one payment request or reply as strings and moves them between Android
 * components through Parcelable. Callers fill it with setters. writeToParcel flattens every field
 * as a string in one fixed order, and CREATOR rebuilds a new instance by reading the fields back
 * in that same order, so the sequence in those two methods is the wire format. Null fields survive
 * the round trip, because Parcel writes a marker for a null string and readString returns null for
 * it.
 */
package com.ah.cup.apk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SdmJfPackageBean implements Parcelable{
	/**
	 * Rebuilds beans from a Parcel for the Android framework, which looks the object up by the
	 * required public static name CREATOR.
	 */
	public static final Parcelable.Creator<SdmJfPackageBean> CREATOR = new Creator<SdmJfPackageBean>() {

		@Override
		public SdmJfPackageBean[] newArray(int size) {
			// Only allocates the array; every slot stays null until the caller fills it.
			return new SdmJfPackageBean[size];
		}

		@Override
		public SdmJfPackageBean createFromParcel(Parcel in) {
			// Reads the 26 strings strictly in the order writeToParcel wrote them. Every field is
			// a String, so reading one out of place raises no error; it shifts each later value
			// into the wrong field.
			SdmJfPackageBean bean = new SdmJfPackageBean();
			bean.jfh=in.readString();
			bean.jgh=in.readString();
			bean.lsh=in.readString();
			bean.sjje=in.readString();
			bean.zdh=in.readString();
			bean.khmc=in.readString();
			bean.qfje=in.readString();
			bean.cxbs=in.readString();
			bean.fhsm=in.readString();
			bean.fhls=in.readString();
			bean.ywtrq=in.readString();
			bean.ywdh=in.readString();
			bean.qymc=in.readString();
			bean.qfnr=in.readString();
			bean.qfnr2=in.readString();
			bean.qfmx=in.readString();
			bean.qfmxs=in.readString();
			bean.jfrq=in.readString();
			bean.fhm=in.readString();
			bean.fhxx=in.readString();
			bean.jylx=in.readString();
			bean.pwd=in.readString();
			// pwd and cardNo come between jylx and errorCode here, matching their position in
			// writeToParcel rather than their declaration order.
			bean.cardNo=in.readString();
			bean.errorCode=in.readString();
			bean.errorMsg=in.readString();
			bean.jfmx=in.readString();
			return bean;
		}
	};
	/**
	 * 缴费号
	 */
	private String jfh;
	/**
	 * 机构号
	 */
	private String jgh;
	/**
	 * 流水号
	 */
	private String lsh;
	/**
	 * 实际交费金额
	 */
	private String sjje;
	/**
	 * 站点号
	 */
	private String zdh;
	/**
	 * 缴款人姓名
	 */
	private String khmc;
	/**
	 * 欠费金额
	 */
	private String qfje;
	/**
	 * 查询标识
	 */
	private String cxbs;
	/**
	 * Written ninth and read ninth; no code in this class interprets it.
	 */
	private String fhsm;
	/**
	 * 返回流水
	 */
	private String fhls;
	/**
	 * ywtrq and ywdh travel as the eleventh and twelfth strings of the parcel.
	 */
	private String ywtrq;
	private String ywdh;
	/**
	 * 欠费名称
	 */
	private String qymc;
	/**
	 * 欠费内容
	 */
	private String qfnr;
	/**
	 * 欠费内容2
	 */
	private String qfnr2;
	/**
	 * 欠费明细
	 */
	private String qfmx;
	/**
	 * 欠费明细
	 */
	private String qfmxs;
	/**
	 * 缴费日期
	 */
	private String jfrq;
	/**
	 * 返回码
	 */
	private String fhm;
	/**
	 * 返回信息
	 */
	private String fhxx;
	/**
	 * 交易类型
	 */
	private String jylx;

	/**
	 * 撤销失败时，新流水与原流水对应关系:<新流水号>,<原流水号>
	 */
	private String jfmx;
	
	public String getJfmx() {
		return jfmx;
	}
	public void setJfmx(String jfmx) {
		this.jfmx = jfmx;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * 密码
	 */
	private String pwd;
	
	/**
	 * 请求卡号
	 */
	private String cardNo;
	
	/**
	 * errorCode and errorMsg are declared after the other fields but are serialized just before
	 * jfmx, which is the last string of the parcel.
	 */
	private String errorCode;
	
	private String errorMsg;
	
	public String getJfh() {
		return jfh;
	}
	public void setJfh(String jfh) {
		this.jfh = jfh;
	}
	public String getJgh() {
		return jgh;
	}
	public void setJgh(String jgh) {
		this.jgh = jgh;
	}
	public String getLsh() {
		return lsh;
	}
	public void setLsh(String lsh) {
		this.lsh = lsh;
	}
	public String getSjje() {
		return sjje;
	}
	public void setSjje(String sjje) {
		this.sjje = sjje;
	}
	public String getZdh() {
		return zdh;
	}
	public void setZdh(String zdh) {
		this.zdh = zdh;
	}
	public String getKhmc() {
		return khmc;
	}
	public void setKhmc(String khmc) {
		this.khmc = khmc;
	}
	public String getQfje() {
		return qfje;
	}
	public void setQfje(String qfje) {
		this.qfje = qfje;
	}
	public String getCxbs() {
		return cxbs;
	}
	public void setCxbs(String cxbs) {
		this.cxbs = cxbs;
	}
	public String getFhsm() {
		return fhsm;
	}
	public void setFhsm(String fhsm) {
		this.fhsm = fhsm;
	}
	public String getFhls() {
		return fhls;
	}
	public void setFhls(String fhls) {
		this.fhls = fhls;
	}
	public String getYwtrq() {
		return ywtrq;
	}
	public void setYwtrq(String ywtrq) {
		this.ywtrq = ywtrq;
	}
	public String getYwdh() {
		return ywdh;
	}
	public void setYwdh(String ywdh) {
		this.ywdh = ywdh;
	}
	public String getQymc() {
		return qymc;
	}
	public void setQymc(String qymc) {
		this.qymc = qymc;
	}
	public String getQfnr() {
		return qfnr;
	}
	public void setQfnr(String qfnr) {
		this.qfnr = qfnr;
	}
	public String getQfnr2() {
		return qfnr2;
	}
	public void setQfnr2(String qfnr2) {
		this.qfnr2 = qfnr2;
	}
	public String getQfmx() {
		return qfmx;
	}
	public void setQfmx(String qfmx) {
		this.qfmx = qfmx;
	}
	public String getQfmxs() {
		return qfmxs;
	}
	public void setQfmxs(String qfmxs) {
		this.qfmxs = qfmxs;
	}

	public String getJfrq() {
		return jfrq;
	}
	public void setJfrq(String jfrq) {
		this.jfrq = jfrq;
	}
	public String getFhm() {
		return fhm;
	}
	public void setFhm(String fhm) {
		this.fhm = fhm;
	}
	public String getFhxx() {
		return fhxx;
	}
	public void setFhxx(String fhxx) {
		this.fhxx = fhxx;
	}
	public String getJylx() {
		return jylx;
	}
	public void setJylx(String jylx) {
		this.jylx = jylx;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors; every field is a plain string.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the contract with createFromParcel. A new field must go at the same
		// position here and in the reader, or every value after it lands in the wrong field.
		dest.writeString(this.jfh);
		dest.writeString(this.jgh);
		dest.writeString(this.lsh);
		dest.writeString(this.sjje);
		dest.writeString(this.zdh);
		dest.writeString(this.khmc);
		dest.writeString(this.qfje);
		dest.writeString(this.cxbs);
		dest.writeString(this.fhsm);
		dest.writeString(this.fhls);
		dest.writeString(this.ywtrq);
		dest.writeString(this.ywdh);
		dest.writeString(this.qymc);
		dest.writeString(this.qfnr);
		dest.writeString(this.qfnr2);
		dest.writeString(this.qfmx);
		dest.writeString(this.qfmxs);
		dest.writeString(this.jfrq);
		dest.writeString(this.fhm);
		dest.writeString(this.fhxx);
		dest.writeString(this.jylx);
		dest.writeString(this.pwd);
		dest.writeString(this.cardNo);
		dest.writeString(this.errorCode);
		dest.writeString(this.errorMsg);
		dest.writeString(this.jfmx);
	}
}
