/*
 * Sends a bank package to one of three transaction handlers, chosen by an integer type code, and
 * also runs a separate reversal call. Each method starts from a fresh CupPackageBean and replaces
 * it with the handler's result. Any exception is turned into a message on the returned bean, so
 * callers read the bean's message instead of catching an exception.
 */
package com.landania.service;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.pojo.BalanceInquiry;
import com.ah.cup.apk.pojo.ConsumerRevocation;
import com.ah.cup.apk.pojo.Consumption;
import com.ah.cup.apk.pojo.Transfers;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 1、余额查询 2、转账 3、消费
 * 
 */
public class CupService {

	// type 1 查询余额 ， 2 转账 3、消费
	public CupPackageBean sendBankPack(Context context,CupPackageBean bankPack,int type) {
		// Returned unchanged when type is not 1, 2 or 3, so an unknown type gives an empty bean
		// with no message.
		CupPackageBean bankPackage = new CupPackageBean();
		BalanceInquiry balance = BalanceInquiry.getInstance();
		Transfers tf = Transfers.getInstance();
		Consumption con = Consumption.getInstance();
		ConsumerRevocation.getInstance();
		
		
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// 设置超时时间
			HttpParams httpParas = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParas, 2000);
			HttpConnectionParams.setSoTimeout(httpParas, 2000);
			


			// 当前发送的是查询余额
			if (type == 1) {
				bankPackage = balance.isBalance(context,bankPack);
			}

			// 当前发送的是转账
			if (type == 2) {
				bankPackage = tf.isTransfers(context,bankPack);
			}

			// 当前发送的是消费
			if (type == 3) {
				bankPackage = con.isConsumption(context,bankPack);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// When a handler throws, the assignment never happens, so the message is written to
			// the empty bean made at the top. The caller gets an empty package that carries the
			// error text plus the exception message.
			bankPackage.setMsg("与服务器网络连接异常..." + ex.getMessage());
		}

		return bankPackage;
	}

	
	
	/**
	 * 银联缴费冲销
	 * @param context
	 * @param keyYwwdh
	 * @param userid
	 * @return
	 */
	public CupPackageBean jiaoFeiCeXiao( Context context , byte[] keyYwwdh,String userid) {
		CupPackageBean bankPack = new CupPackageBean();
		ConsumerRevocation conRev = ConsumerRevocation.getInstance();
		

		
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// 设置超时时间
			HttpParams httpParas = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParas, 60000);
			HttpConnectionParams.setSoTimeout(httpParas, 60000);
			

				// Passes the key bytes and user id straight to the reversal handler; its result
				// replaces the empty bean.
				bankPack = conRev.isConsumRevStr(context,keyYwwdh,userid);
		
		} catch (Exception ex) {
			// Unlike sendBankPack, this path appends no exception text and prints no stack trace,
			// so the caller sees only the fixed network-error message.
			bankPack.setMsg("与服务器网络连接异常...");
		}

		return bankPack;
	}
}
