/*
 * Holds one lazily created instance whose billQuery writes the terminal number read through
 * SerialNumberUtil.readZdh into the given bean and returns that same bean.
 */
package com.ah.cup.apk.merchant;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.SerialNumberUtil;

/**
 * 账单查询交易 0200
 * 
 * */
public class MerChantBillQueryTransactions {

	private final String type = "0200";
	private static MerChantBillQueryTransactions bqtInstance = null;

	private MerChantBillQueryTransactions() {

	}

	public static MerChantBillQueryTransactions getInstance() {

		// Created only on the first call; each later call returns the same instance.
		if (bqtInstance == null) {
			bqtInstance = new MerChantBillQueryTransactions();
		}
		return bqtInstance;
	}

	public CupPackageBean billQuery(Context con, CupPackageBean cupPackageBean) {

		cupPackageBean.setArea41(new SerialNumberUtil().readZdh(con));
		byte[] responseByte = null;
		cupPackageBean.getIsIc();

		if (responseByte != null) {
			byte[] temp = CupSocket.getInstance(con).sendCupPack(
					responseByte);
			cupPackageBean = CupSocket.getInstance(con).splitPackage(
					temp);
		}

		return cupPackageBean;
	}
}
