/*
 * Builds and sends a 0820 sign-on message, then loads working keys from a successful reply. signOn
 * stores the device id, builds the message with qdPack, sends it and parses the reply. On response
 * code "00" it advances the stored serial number and passes four slices of field 48 to
 * PBOC20UpWorkKey. qdPack appends type, bitmap and fields while counting bytes, then prepends the
 * length header.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.pritator.jni.core.PBOC20;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Registration {

	private static Registration registrationInstance;
	private final String type = "0820";

	private Registration() {

	}

	public static Registration getInstance() {
		if (registrationInstance == null)
			registrationInstance = new Registration();
		return registrationInstance;
	}

	// 注册签到
	public CupPackageBean signOn(Context context, String deviceId) {
		// The device id is stored before the message is built, even if the sign-on later fails.
		new SerialNumberUtil().writeZdh(context, deviceId);
		CupPackageBean cupPackageBean = new CupPackageBean();
		byte[] pack = qdPack(context, deviceId);
		byte[] rq = pack == null ? null : CupSocket.getInstance(context).sendCupPack(pack);
		cupPackageBean = CupSocket.getInstance(context).splitPackage(rq);
		if ("00".equals(cupPackageBean.getArea39())) {
			new SerialNumberUtil().updateLsh(context);
			cupPackageBean.setSignOn(true);
			// Field 48 is split at offsets 0-32, 32-40, 40-56 and 56-64, so it must hold at least
			// 64 characters or substring throws.
			String mac = cupPackageBean.getArea48();
			String macStr = PBOC20
					.PBOC20UpWorkKey(1, mac.substring(0, 32),
							mac.substring(32, 40), mac.substring(40, 56),
							mac.substring(56, 64));
			cupPackageBean.setAreaMac(macStr);
		} else {
			cupPackageBean.setSignOn(false);
		}
		return cupPackageBean;
	}

	/************************ 签到报文 ***************************/
	public byte[] qdPack(Context context, String  did) {
		byte[] pack = null;
		GetStrArea getStrArea = GetStrArea.getInstance();
		String str = getStrArea.getSignOnArea();
		SerialNumberUtil   serialNumberUtil=new SerialNumberUtil();
		GroupPackage groupPackage = new GroupPackage(context);
		int leNum = 0;
		// 交易
		String rq = "";
		String rq2 = "";
		ANSIConverter converter = new ANSIConverter();
		try {
			pack = groupPackage.arrayApend(type.getBytes(), pack);
			rq2 = groupPackage.binaryString2hexString(str);
			pack = groupPackage.arrayApend(pack, getStrArea.getStrByte(rq2));

			// 获取流水号
			rq = getStrArea.getMin();
			// When getMin gives nothing, the serial number comes from getLsh("101"). The current
			// date plus ",101" is then written through SerialNumberUtil.
			if (rq==null||"".equals(rq)) {
				rq = getStrArea.getLsh("101");
				String sta =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				serialNumberUtil.write(context,  sta+","+"101");
			}
			byte[] bit = rq.getBytes();
			// This one-off 20 is the only allowance in leNum for the type and bitmap bytes.
			leNum = leNum + bit.length + 20;
			pack = groupPackage.arrayApend(pack, bit);
			// 获取时间
			rq = converter.string2H();
			bit = rq.getBytes();
			leNum = leNum + bit.length;
			pack = groupPackage.arrayApend(pack, bit);
			// 获取日期
			rq = converter.string2Day();
			bit = rq.getBytes();
			leNum = leNum + bit.length;
			pack = groupPackage.arrayApend(pack, bit);

			// 对D0000149进行var
			rq = "D0000149";
			rq = getStrArea.getVarLength(rq, 2) + rq;
			bit = rq.getBytes();
			leNum = leNum + bit.length;
			pack = groupPackage.arrayApend(pack, bit);
			
			// 获取设备号
			bit = did.getBytes();
			leNum = leNum + bit.length;
			pack = groupPackage.arrayApend(pack, bit);
			rq = "161";
			bit = rq.getBytes();
			leNum = leNum + bit.length;
			pack = groupPackage.arrayApend(pack, bit);
			// 对整包数据进行获取包长度
			bit = getStrArea.getPackLength(leNum);
			pack = groupPackage.arrayApend(bit, pack);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return pack;
	}

}
