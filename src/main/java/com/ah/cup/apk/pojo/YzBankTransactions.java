/*
 * Builds one pipe-delimited transaction request from the card fields in a CupPackageBean and the
 * terminal number stored for a keyboard, sends it through YangZiSocket and returns the parsed
 * reply bean. The body fields are joined in a fixed order, each followed by "|". The body is then
 * prefixed with the literal "yzyh" and a length string that UtilT.getPinLeng derives from the
 * body's character count.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.YangZiSocket;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.util.UtilT;

/**
 * 扬子银行交易
 * 
 */
public class YzBankTransactions {

	private static YzBankTransactions bqtInstance;

	public static YzBankTransactions getInstance() {
		if (bqtInstance == null) {
			bqtInstance = new YzBankTransactions();
		}
		return bqtInstance;
	}

	private YzBankTransactions() {
	}

	/**
	 * 银行码
	 * 
	 * @param context
	 * @param doorkey
	 *            键盘号
	 * @param cupArea
	 * @return
	 */
	public CupPackageBean yzBankTransactions(Context context, String doorkey,
			CupPackageBean cupArea) {

		CupPackageBean mencupBack = new CupPackageBean();

		SerialNumberUtil snu = new SerialNumberUtil();

		// Reads back the terminal number that YzRegistrationNew.signOn saves with writeZlZdh under
		// the same keyboard number.
		String zdh = snu.readZlZdh(context, doorkey);

		StringBuffer buf = new StringBuffer();
		String code = "1001";
		buf.append(code);
		buf.append("|");
		buf.append("011");
		buf.append("|");
		buf.append("3402080011");
		buf.append("|");
		buf.append(cupArea.getIp());
		buf.append("|");
		buf.append(zdh);
		buf.append("|");
		buf.append(cupArea.getArea103());
		buf.append("|");
		buf.append(cupArea.getArea02());
		buf.append("|");

		// 然后加上卡的pin
		buf.append(cupArea.getPinMac());
		buf.append("|");

		// 加上交易金额
		StringBuffer jylsh = new StringBuffer();
		int value = cupArea.getArea04().indexOf(".");

		// A dot at index 1 or later gets a leading "0", so "12.50" becomes "012.50"; otherwise
		// ".00" is appended, so "12" becomes "12.00".
		if (value > 0) {
			jylsh.append("0");
			jylsh.append(cupArea.getArea04());
		} else {
			jylsh.append(cupArea.getArea04());
			jylsh.append(".00");
		}

		buf.append(jylsh);
		buf.append("|");

		// 最后加上mac
		buf.append(cupArea.getAreaMac());
		buf.append("|");

		// 要发送的银行码包
		String stringYzLeng = buf.length() + "";

		UtilT ut = new UtilT();

		String leng = ut.getPinLeng(stringYzLeng);

		StringBuffer sendCup = new StringBuffer();
		sendCup.append("yzyh");
		sendCup.append(leng);
		sendCup.append(buf.toString());

		YangZiSocket socket = YangZiSocket.getInstance(context);
		// sendCupPack sends the trimmed bytes and splitPackage parses the reply, which replaces
		// the empty bean made at the top.
		mencupBack = socket.splitPackage(socket.sendCupPack(sendCup.toString()
				.trim().getBytes()));

		return mencupBack;
	}

}
