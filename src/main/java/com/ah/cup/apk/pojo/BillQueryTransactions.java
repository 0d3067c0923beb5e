/*
 * Builds a bill-query request packet from a card-data bean, sends it over CupSocket and returns
 * the parsed response bean. isBillQuery sets the terminal value in area41 first, then billQuery
 * assembles the packet. The packet is built in two parallel buffers: a byte array of every field
 * in order, and a hex string of selected fields that is the input to the MAC. The MAC is computed
 * only after every field is appended. It is added last, and then the length prefix is put in
 * front.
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
 * 账单查询交易
 * 
 */
public class BillQueryTransactions {

	/**
	 * Message type, written first into both the packet and the MAC input; its byte length is later
	 * subtracted when the length prefix is computed.
	 */
	private final String type = "0100";
	private static BillQueryTransactions bqtInstance = null;

	private BillQueryTransactions() {

	}

	/**
	 * Lazily creates the shared instance on first call; the instance holds only the constant
	 * message type, so callers can reuse it across transactions.
	 */
	public static BillQueryTransactions getInstance() {
		if (bqtInstance == null) {
			bqtInstance = new BillQueryTransactions();
		}
		return bqtInstance;
	}

	/**
	 * 账单查询交易
	 * 
	 * @param context
	 * @param cupPackageBean
	 * @return
	 */
	public CupPackageBean isBillQuery(Context context,
			CupPackageBean cupPackageBean) {
		SerialNumberUtil sn = new SerialNumberUtil();
		String sn_code = sn.readZdh(context);
		// Must run before billQuery, because the packet reads area41 back from the bean for its
		// terminal field and its MAC input.
		cupPackageBean.setArea41(sn_code);
		byte[] billQuery = billQuery(context, cupPackageBean);
		// When building fails (an exception or a non-"00" MAC status), nothing is sent and the
		// request bean, with area41 already set, is returned unchanged.
		if (billQuery != null) {
			byte[] receiveByte = CupSocket.getInstance(context).sendCupPack(
					billQuery);
			// On success the caller gets a new bean parsed from the response, not the one it
			// passed in.
			cupPackageBean = CupSocket.getInstance(context).splitPackage(
					receiveByte);
		}
		return cupPackageBean;
	}

	/**
	 * 账单查询交易
	 * 
	 * @param context
	 * @param cupPackageBean
	 * @return
	 */
	private byte[] billQuery(Context context, CupPackageBean cupPackageBean) {

		GroupPackage jd_zz = new GroupPackage(context);
		byte[] cup_end_bytes = null;
		StringBuffer cup_togther_string = new StringBuffer("");
		ANSIConverter util_conve = new ANSIConverter();
		SerialNumberUtil sn = new SerialNumberUtil();
		// The bitmap is chosen from the IC flag and the area35/area36 presence flags, so it must
		// match which optional fields are appended below; for example area36 is appended only when
		// getIsArea36() is 1.
		String needZone = GetStrArea.getInstance().getBalanceArea(
				cupPackageBean.getIsIc(), cupPackageBean.getIsArea35(),
				cupPackageBean.getIsArea36());

		try {

			// -----------------消息类型----------------------------------------//
			byte[] type_byte = type.getBytes();
			// cup_togther_string collects the hex form of only some fields, each followed by "20"
			// except the last (area42); fields left out here are sent but not covered by the MAC.
			cup_togther_string.append(util_conve.toHexString(type) + "20");
			cup_end_bytes = jd_zz.arrayApend(type_byte, cup_end_bytes);

			// ----------------位图--------------------------------------//
			String neeZoneType = jd_zz.binaryString2hexString(needZone);
			byte[] neeZoneByte = GetStrArea.getInstance().getStrByte(
					neeZoneType);

			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, neeZoneByte);

			// -----------------------主帐户---------------------------------//
			String area35 = util_conve.toStringHex(
					cupPackageBean.getArea35().replace("F", "")).replace(";",
					"");
			// The account number is the decoded area35 text up to the first "="; with no "=",
			// substring throws and the catch block makes the method return null.
			String area02 = area35.substring(0, area35.indexOf("="));
			// The account number is prefixed with getVarLength(area02, 2), and that combined
			// string is what goes into both the packet and the MAC input.
			String pan_pinString = GetStrArea.getInstance().getVarLength(area02,
					2)
					+ area02;

			cup_togther_string.append(util_conve.toHexString(pan_pinString)
					+ "20");

			byte[] pan_pinByte = pan_pinString.getBytes();

			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, pan_pinByte);

			// ------------------------交易处理码-------------------------------//
			byte[] dealCodeByte = "310000".getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, dealCodeByte);

			// ------------------------交易处理码-------------------------------//
			cup_togther_string.append(util_conve.toHexString("310000") + "20");

			// ---------------交易传输时间----------------------------------//
			String time = null;
			// A non-empty area07 from the bean is reused; otherwise the time comes from
			// stringDy(). area12 and area13 below follow the same fallback with string2H() and
			// string2Day().
			if (cupPackageBean.getArea07() != null
					&& !"".equals(cupPackageBean.getArea07())) {
				time = cupPackageBean.getArea07();
			} else {
				time = util_conve.stringDy();
			}
			cup_togther_string.append(util_conve.toHexString(time) + "20");
			byte[] timeByte = time.getBytes();

			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, timeByte);

			String did = cupPackageBean.getDid();
			cup_togther_string.append(util_conve.toHexString(did) + "20");
			byte[] didByte = did.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, didByte);

			String area12 = null;
			if (cupPackageBean.getArea12() != null
					&& !"".equals(cupPackageBean.getArea12())) {
				area12 = cupPackageBean.getArea12();
			} else {
				area12 = util_conve.string2H();
			}
			byte[] area12Byte = area12.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area12Byte);

			String area13 = null;
			if (cupPackageBean.getArea13() != null
					&& !"".equals(cupPackageBean.getArea13())) {
				area13 = cupPackageBean.getArea13();
			} else {
				area13 = util_conve.string2Day();
			}
			byte[] area13Byte = area13.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area13Byte);

			// area22, area25 and area26 are fixed strings; of these only "00" is added to the MAC
			// input.
			String area22 = "021";
			byte[] area22byte = area22.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area22byte);

			cup_togther_string.append(util_conve.toHexString("00") + "20");
			String area25 = "00";
			byte[] area25byte = area25.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area25byte);

			String area26 = "06";
			byte[] area26byte = area26.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area26byte);

			// area32, area33 and area42 come from properties, so a missing key surfaces as an
			// exception caught below.
			String area32 = PropertyUtil.getProperty("ahsb.cup.api.area32");
			String area32_lenth = GetStrArea.getInstance().getVarLength(area32,
					2);
			area32_lenth = area32_lenth + area32;
			cup_togther_string.append(util_conve.toHexString(area32_lenth)
					+ "20");
			byte[] area32Byte = area32_lenth.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area32Byte);

			String area33 = PropertyUtil.getProperty("ahsb.cup.api.area33");
			String area33_lenth = GetStrArea.getInstance().getVarLength(area33,
					2);
			area33_lenth = area33_lenth + area33;
			cup_togther_string.append(util_conve.toHexString(area33_lenth)
					+ "20");
			byte[] area33Byte = area33_lenth.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area33Byte);

			// Reuses the decoded area35 from the account-number step, with a two-digit
			// getVarLength prefix; it is not part of the MAC input.
			String area35_lenth = GetStrArea.getInstance().getVarLength(area35,
					2);
			area35_lenth = area35_lenth + area35;
			byte[] area35Byte = area35_lenth.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area35Byte);

			// Track 36 is decoded the same way as area35 but gets a three-digit getVarLength
			// prefix.
			if (cupPackageBean.getIsArea36() == 1) {
				String area36 = cupPackageBean.getArea36();
				area36 = util_conve
						.toStringHex(area36.replace("F", ""))
						.replace(";", "");
				String area36_lenth = GetStrArea.getInstance().getVarLength(
						area36, 3);
				area36_lenth = area36_lenth + area36;
				byte[] area36Byte = area36_lenth.getBytes();
				cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area36Byte);
			}

			// area38 combines the bean's did with GetStrArea.getMin().
			String area38 = cupPackageBean.getDid() + GetStrArea.getMin();
			byte[] area38byte = area38.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area38byte);

			String area41 = cupPackageBean.getArea41();
			cup_togther_string
					.append(util_conve.toHexString(area41) + "20");
			byte[] area41Byte = area41.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area41Byte);

			String area42 = PropertyUtil.getProperty("ahsb.cup.api.area42");
			cup_togther_string.append(util_conve.toHexString(area42));
			byte[] area42Byte = area42.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area42Byte);

			String area43 = "pritator                                  ";
			byte[] area43Byte = area43.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area43Byte);

			String area49 = "156";
			byte[] area49byte = area49.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area49byte);

			// area52 is added only when its first two characters are "00"; the first three
			// characters are then dropped and the rest is converted by getStrByte. A shorter or
			// null area52 throws and makes the result null.
			String area52 = cupPackageBean.getArea52();
			String isAerea52 = area52.substring(0, 2);
			if (isAerea52.equals("00")) {
				area52 = area52.substring(3, area52.length());
				byte[] area52Byte = GetStrArea.getInstance()
						.getStrByte(area52);
				cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area52Byte);
			}

			String area64 = "1600000000000000";
			byte[] area64byte = area64.getBytes();
			cup_end_bytes = jd_zz.arrayApend(cup_end_bytes, area64byte);

			// The MAC input is finished only now, so every field that adds to cup_togther_string
			// must do so before this call.
			String mac_sign = GetStrArea.getInstance().getMacValue(
					cup_togther_string);
			// getIndexF() must parse as an integer. A "00" status keeps the eight characters that
			// start at index 3 as the MAC; any other status aborts with null.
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

			// Worked example: a 200-byte packet with the 4-byte type and an 8-byte bitmap gives
			// 200 - 4 - 8 + 20 = 208 as the declared length.
			byte[] cup_end_first = GetStrArea.getInstance().getPackLength(
					cup_end_bytes_leng);

			// The length prefix goes in front of the message type, so it is the first thing sent.
			cup_end_bytes = jd_zz.arrayApend(cup_end_first, cup_end_bytes);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while assembling, such as a null bean field or a missing property, gives
			// a null result instead of a partial packet.
			cup_end_bytes = null;
		}

		// After an exception, or when no MAC is obtained, the result is null.
		return cup_end_bytes;
	}

}
