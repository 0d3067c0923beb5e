/*
 * Builds and sends a packet with message type "0200" and processing code "330000", then returns
 * the parsed response bean. isCheckBankNo sets the terminal value in area41 and a default key
 * index, and then calls isCheckBankNoByte. isCheckBankNoByte appends the fields in order to a byte
 * array, and at the same time collects a hex string of selected fields as the MAC input. The MAC
 * is appended last and a length prefix is put in front. Unlike the bill query, the builder has no
 * try/catch, so its exceptions reach the caller.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.landania.iccard.PropertyUtil;
import com.pritator.jni.core.PBOC20;

/**
 * 校验发卡行公要交易报文
 * 
 */
public class CheckBankNo {

	/**
	 * Message type written first into the packet and the MAC input; its byte length is removed
	 * again when the length prefix is computed.
	 */
	private final String type = "0200";
	private static CheckBankNo checkBankNoInstance = null;

	private CheckBankNo() {

	}

	/**
	 * Lazily creates the shared instance on first call; it carries only the constant message type.
	 */
	public static CheckBankNo getInstance() {
		if (checkBankNoInstance == null) {
			checkBankNoInstance = new CheckBankNo();
		}
		return checkBankNoInstance;
	}

	/**
	 * 校验发卡行公要交易
	 * 
	 * @param context
	 * @param cupPackageBean
	 * @return
	 */
	public CupPackageBean isCheckBankNo(Context context,
			CupPackageBean cupPackageBean) {

		SerialNumberUtil sn = new SerialNumberUtil();
		String sn_code = sn.readZdh(context);
		cupPackageBean.setArea41(sn_code);
		// Defaults the key index to "1", because isCheckBankNoByte parses getIndexF() as an
		// integer to pick the MAC key.
		if (null == cupPackageBean.getIndexF()) {
			cupPackageBean.setIndexF("1");
		}

		byte[] checkBankNo = null;
		// Both branches store "011" in area22 on the bean before building.
		if (cupPackageBean.getIsIc() == 2) {
			String area22 = "011";
			cupPackageBean.setArea22(area22);
			checkBankNo = isCheckBankNoByte(context, cupPackageBean);
		} else {
			String area22 = "011";
			cupPackageBean.setArea22(area22);
			checkBankNo = isCheckBankNoByte(context, cupPackageBean);
		}

		// A null packet, from a non-"00" MAC status, skips sending, and the request bean is
		// returned.
		if (checkBankNo != null) {
			byte[] receiveByte = CupSocket.getInstance(context).sendCupPack(
					checkBankNo);
			cupPackageBean = CupSocket.getInstance(context).splitPackage(
					receiveByte);
		}
		// Reapplied because a successful send replaces the bean with the parsed response; the
		// caller always sees the local terminal value in area41.
		cupPackageBean.setArea41(sn_code);
		return cupPackageBean;
	}

	/**
	 * 校验发卡行公要交易字节数据
	 * 
	 * @param context
	 * @param cupPackageBean
	 * @return
	 */
	public byte[] isCheckBankNoByte(Context context,
			CupPackageBean cupPackageBean) {

		SerialNumberUtil sn = new SerialNumberUtil();
		GroupPackage jd_zz = new GroupPackage(context);
		byte[] cup_end_bytes = null;
		StringBuffer cup_togther_string = new StringBuffer("");
		ANSIConverter util_conve = new ANSIConverter();
		// The bitmap comes from getCheckBankNoArea with the IC and track flags and must match the
		// fields appended below.
		String needZone = GetStrArea.getInstance().getCheckBankNoArea(
				cupPackageBean.getIsIc(), cupPackageBean.getIsArea35(),
				cupPackageBean.getIsArea36());

		// -----------------消息类型----------------------------------------//
		cup_togther_string.append(util_conve.toHexString(type) + "20");
		byte[] type_byte = type.getBytes();
		cup_end_bytes = jd_zz.arrayApend(type_byte, cup_end_bytes);

		// ----------------位图--------------------------------------//
		String neeZoneType = jd_zz.binaryString2hexString(needZone);
		byte[] neeZoneByte = GetStrArea.getInstance().getStrByte(neeZoneType);

		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, neeZoneByte);

		// Takes the account number straight from the bean's area02, prefixed with getVarLength(…,
		// 2); a null area02 throws to the caller.
		String area02 = GetStrArea.getInstance().getVarLength(
				cupPackageBean.getArea02(), 2) + cupPackageBean.getArea02();
		cup_togther_string.append(util_conve.toHexString(area02) + "20");

		byte[] area02Byte = area02.getBytes();

		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area02Byte);

		// ------------------交易处理码-------------------------------//
		byte[] dealCodeByte = "330000".getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, dealCodeByte);

		// ------------------交易处理码-------------------------------//
		cup_togther_string.append(util_conve.toHexString("330000") + "20");

		// ---------------交易传输时间----------------------------------//
		String stringDy = util_conve.stringDy();
		// The time is always freshly generated here; any area07 on the bean is ignored, and area12
		// and area13 below are likewise always generated.
		cup_togther_string.append(util_conve.toHexString(stringDy) + "20");
		byte[] stringDyByte = stringDy.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, stringDyByte);

		String did = cupPackageBean.getDid();
		cup_togther_string.append(util_conve.toHexString(did) + "20");
		byte[] didByte = did.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, didByte);

		String area12 = util_conve.string2H();
		byte[] area12Byte = area12.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area12Byte);

		String area13 = util_conve.string2Day();
		byte[] area13Byte = area13.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area13Byte);

		// The packet always carries "011" here, whatever area22 the bean holds.
		String area22 = "011";
		byte[] area22byte = area22.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area22byte);

		// Only "00" from the fixed area25 is added to the MAC input; area22 and area26 are sent
		// but not covered by the MAC.
		cup_togther_string.append(util_conve.toHexString("00") + "20");
		String area25 = "00";
		byte[] area25byte = area25.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area25byte);

		String area26 = "06";
		byte[] area26byte = area26.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area26byte);

		// area32, area33 and area42 come from properties and are length-prefixed or appended as
		// read; area32 and area33 also enter the MAC input.
		String area32 = PropertyUtil.getProperty("ahsb.cup.api.area32");
		String area32_lenth = GetStrArea.getInstance().getVarLength(area32, 2);
		area32_lenth = area32_lenth + area32;
		cup_togther_string.append(util_conve.toHexString(area32_lenth) + "20");
		byte[] area32Byte = area32_lenth.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area32Byte);
		String area33 = PropertyUtil.getProperty("ahsb.cup.api.area33");
		String area33_lenth = GetStrArea.getInstance().getVarLength(area33, 2);
		area33_lenth = area33_lenth + area33;
		cup_togther_string.append(util_conve.toHexString(area33_lenth) + "20");
		byte[] area33Byte = area33_lenth.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area33Byte);

		// area37 is derived from area11, which must parse as an integer; otherwise
		// NumberFormatException propagates to the caller.
		String area37 = GetStrArea.getInstance().getLsh_tow(
				Integer.parseInt(cupPackageBean.getArea11()));
		byte[] area37byte = area37.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area37byte);

		String area41 = cupPackageBean.getArea41();
		cup_togther_string.append(util_conve.toHexString(area41) + "20");
		byte[] area41Byte = area41.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area41Byte);

		String area42 = PropertyUtil.getProperty("ahsb.cup.api.area42");
		cup_togther_string.append(util_conve.toHexString(area42));
		byte[] area42Byte = area42.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area42Byte);

		String area43 = "pritator                                  ";
		byte[] area43Byte = area43.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area43Byte);

		// The fixed area44 text gets a three-digit getVarLength prefix before it is appended.
		String area44 = "CK07#";
		area44 = GetStrArea.getInstance().getVarLength(area44, 3) + area44;
		byte[] area44Byte = area44.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area44Byte);

		String area49 = "156";
		byte[] area49byte = area49.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area49byte);

		// area52 is added only when it starts with "00", and then without its first three
		// characters; other values omit the field, and the bitmap does not change.
		String area52 = cupPackageBean.getArea52();
		String isAerea52 = area52.substring(0, 2);
		if (isAerea52.equals("00")) {
			area52 = area52.substring(3, area52.length());
			byte[] area52Byte = GetStrArea.getInstance().getStrByte(area52);
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area52Byte);
		}

		// Appended before the MAC; the eight-character MAC follows it.
		String area64 = "1600000000000000";
		byte[] area64byte = area64.getBytes();
		cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area64byte);

		String mac_sign = GetStrArea.getInstance().getMacValue(
				cup_togther_string);
		// The MAC uses the key at getIndexF(). Only a "00" status adds the 8-character MAC,
		// otherwise no packet is built and null is returned.
		String GetMAC = PBOC20.PBOC20GetMAC(
				Integer.parseInt(cupPackageBean.getIndexF()),
				mac_sign.toUpperCase());
		String isGETMAC = GetMAC.substring(0, 2);
		if (isGETMAC.equals("00")) {
			String mac_end = GetMAC.substring(3, GetMAC.length());
			mac_end = mac_end.substring(0, 8);
			byte[] mac_byte = mac_end.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, mac_byte);
		} else {
			return null;
		}
		// -------------------总的数据包--------------------------------------//
		// 长度中消息类型和位图按20字节计
		int cup_end_bytes_leng = cup_end_bytes.length - type_byte.length
				- neeZoneByte.length + 20;

		// Worked example: a 210-byte packet with the 4-byte type and an 8-byte bitmap gives 210 -
		// 4 - 8 + 20 = 218 as the declared length.
		byte[] cup_end_first = GetStrArea.getInstance().getPackLength(
				cup_end_bytes_leng);

		// The length prefix is put in front of the message type, so it leads the packet that is
		// sent.
		cup_end_bytes = jd_zz.arrayApend(cup_end_first, cup_end_bytes);

		return cup_end_bytes;
	}

}
