/*
 * Builds a 0200 balance request, sends it and parses the reply into a CupPackageBean. isBalance
 * fills the terminal number, device number and key index, picks a builder by getIsIc()
 * (balanceQuery for 2, mcBalanceQuery otherwise), prefixes 18 ASCII '0' bytes, and sends the
 * result through CupSocket. Each builder appends ASCII fields to one byte array and counts their
 * lengths in packLength. It also collects hex copies of selected fields in a StringBuffer that
 * becomes the MAC input. After the MAC is appended, a length header is put in front; any failure
 * makes the builder return null, and nothing is sent.
 */
package com.ah.cup.apk.merchant;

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
 * 余额查询 0200
 * 
 * */
public class MerChantBalanceInquiry {
	/**
	 * The MTI, written first as ASCII bytes into the packet and also, as hex, as the first entry
	 * of the MAC input.
	 */
	private final String type = "0200";// 请求报文 mti
	/**
	 * Created lazily by getInstance; there is no locking around the null check.
	 */
	private static MerChantBalanceInquiry balanceInstance = null;

	private MerChantBalanceInquiry() {

	}

	/**
	 * 单例模式
	 * 
	 * @return balanceInstance
	 * */
	public static MerChantBalanceInquiry getInstance() {

		// The instance is made on the first call only; every later call returns that same object.
		if (balanceInstance == null) {
			balanceInstance = new MerChantBalanceInquiry();
		}
		return balanceInstance;
	}

	/**
	 * Builds the IC-card request: MTI, bitmap, then fields in a fixed order, with a length header
	 * put in front last. On any exception the stack trace is printed and null is returned.
	 */
	private byte[] balanceQuery(Context con, CupPackageBean cupPackageBean) {

		// The instance is not stored; the packet is built through GroupPackage's static helpers.
		new GroupPackage(con);
		byte[] responseByte = null;
		// MAC input only: each entry is the hex of a field followed by "20", and none of it is
		// sent directly.
		StringBuffer sb = new StringBuffer("");
		ANSIConverter ansi = new ANSIConverter();
		new SerialNumberUtil();
		// The bitmap comes back as a binary string chosen by the IC flag, and is turned into hex
		// and then bytes before it is appended.
		String bitmap = GetStrArea.getInstance().getMerChantBalanceArea(
				cupPackageBean.getIsIc());
		try {

			byte[] mtiByte = type.getBytes();
			sb = sb
					.append(ANSIConverter.toHexString(type) + "20");

			responseByte = GroupPackage.arrayApend(mtiByte, responseByte);
			
			String retH = GroupPackage.binaryString2hexString(bitmap);
			responseByte = GroupPackage.arrayApend(responseByte,
					GetStrArea.getStrByte(retH));
			// 2 域 主账号

			String str = cupPackageBean.getArea02();
			// When area02 starts with "00", the first three characters are dropped and the text
			// before the first "D" is written back to the bean, e.g. "00|1234D56" gives "1234".
			// With no "D", indexOf is -1, substring throws and the builder returns null. The field
			// itself is not appended here; it is sent later inside the "BQS2" field.
			if (str.substring(0, 2).equals("00")) {

				str = str.substring(3, str.length());
				int a = str.indexOf("D");
				cupPackageBean.setArea02(str.substring(0, a));
			}
			// 3 域 交易处理

			String s3 = "330000";
			byte[] area03 = s3.getBytes();
			// running packet length, starting from a fixed 20
			int packLength = 20 + area03.length;

			responseByte = GroupPackage.arrayApend(responseByte, area03);
			sb = sb
					.append(ANSIConverter
							.toHexString("330000")
							+ "20");

			// 11 域 系统跟踪号
			String stan = ansi.stringDy();
			sb = sb
					.append(ANSIConverter
							.toHexString(stan) + "20");
			byte[] area11 = stan.getBytes();
			packLength += area11.length;

			responseByte = GroupPackage.arrayApend(responseByte, area11);

			// The device number set by isBalance is appended raw here, and again later with
			// GetStrArea.getMin() added.
			str = cupPackageBean.getDid();
			sb = sb
					.append(ANSIConverter.toHexString(str) + "20");
			byte[] area41 = str.getBytes();
			packLength += area41.length;

			responseByte = GroupPackage.arrayApend(responseByte, area41);

			// 12 域 当地交易时间
			String h = ansi.string2H();
			byte[] area12 = h.getBytes();
			packLength += area12.length;

			responseByte = GroupPackage.arrayApend(responseByte, area12);
			// 13 域 当地交易日期

			String s13 = ansi.string2Day();

			byte[] area13 = s13.getBytes();
			packLength += area13.length;

			responseByte = GroupPackage.arrayApend(responseByte, area13);

			// 22 域 POS码

			str = "051";

			byte[] area22 = str.getBytes();
			packLength += area22.length;

			responseByte = GroupPackage.arrayApend(responseByte, area22);

			// The MAC input receives the hex of "00" here, while the packet receives "051".
			sb = sb.append(ANSIConverter
					.toHexString("00")
					+ "20");
			// 25 域 POS 服务点条件码
			str = "00";

			byte[] area25 = str.getBytes();
			packLength += area25.length;

			responseByte = GroupPackage.arrayApend(responseByte, area25);

			str = "06";

			byte[] area32 = str.getBytes();
			packLength += area32.length;

			responseByte = GroupPackage.arrayApend(responseByte, area32);

			// The configured value is prefixed with the length text that getVarLength gives for
			// width 2, and that prefixed text goes both to the packet and to the MAC input.
			str = PropertyUtil.getProperty("ahsb.cup.api.area32");

			str = GetStrArea.getVarLength(str, 2) + str;

			byte[] area32BCHAR = str.getBytes();
			sb = sb
					.append(ANSIConverter
							.toHexString(str) + "20");
			packLength += area32BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area32BCHAR);
			// 33 域 发送机构标识码
			str = PropertyUtil.getProperty("ahsb.cup.api.area33");
			str = GetStrArea.getVarLength(str, 2) + str;
			sb = sb
					.append(ANSIConverter
							.toHexString(str) + "20");
			byte[] area33BCHAR = str.getBytes();
			packLength += area33BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area33BCHAR);

			str = String.valueOf(cupPackageBean.getDid())
					+ GetStrArea.getMin();
			byte[] area41BCHAR = str.getBytes();
			packLength += area41BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area41BCHAR);
			// 41 域 终端号
			sb = sb
					.append(ANSIConverter
							.toHexString(cupPackageBean.getArea41()) + "20");
			// Terminal number written into the bean by isBalance; its hex is added to the MAC
			// input just above.
			str = cupPackageBean.getArea41();

			byte[] area42BCHAR = str.getBytes();
			packLength += area42BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area42BCHAR);

			// This property is the last MAC input entry and is appended without a trailing "20".
			str = PropertyUtil.getProperty("ahsb.cup.api.area42");

			sb = sb
					.append(ANSIConverter.toHexString(str));

			byte[] area42Byte = str.getBytes();
			responseByte = GroupPackage.arrayApend(responseByte,
					area42Byte);
			packLength += area42Byte.length;

			// 43 域 商户名称地址
			String s43 = "vendor                                  ";
			byte[] area43 = s43.getBytes();
			packLength += area43.length;

			responseByte = GroupPackage.arrayApend(responseByte, area43);

			// Uses area02 after any trimming done at the start of this method.
			s43 = "BQS2" + cupPackageBean.getArea02() + "#";
			byte[] area43BCHAR1 = s43.getBytes();
			packLength += area43BCHAR1.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area43BCHAR1);

			str = "156";
			byte[] currencyByte = str.getBytes();
			packLength += currencyByte.length;
			responseByte = GroupPackage.arrayApend(responseByte,
					currencyByte);

			// 52 域 个人识别码
			str = cupPackageBean.getArea52();
			// Only a value starting "00" is used: its first three characters are dropped, the rest
			// is converted by getStrByte and appended. Any other value adds nothing for this
			// field, and a value shorter than two characters throws, which makes the builder
			// return null.
			if ((str).substring(0, 2).equals("00")) {
				str = str.substring(3, str.length());
				byte[] area52Byte = GetStrArea.getStrByte(str);
				packLength += area52Byte.length;
				responseByte = GroupPackage.arrayApend(responseByte,
						area52Byte);
			}

			// "16" and sixteen ASCII zeros are appended whether or not the block above added
			// anything.
			String pin = "16";
			byte[] personal = pin.getBytes();
			packLength += personal.length;

			responseByte = GroupPackage.arrayApend(responseByte, personal);

			pin = "0000000000000000";
			byte[] pinByte = pin.getBytes();
			packLength += pinByte.length;
			responseByte = GroupPackage.arrayApend(responseByte, pinByte);

			str = cupPackageBean.getArea55();

			// Area55 is sent as bytes from getStrByte, so its length prefix counts bytes, not
			// characters.
			byte[] area55Byte = GetStrArea.getStrByte(str);
			// The length prefix is the byte count as three decimal digits, so 37 bytes
			// gives "037" and 150 gives "150". packLength adds that string's length plus the data
			// length.
			String request = String.format("%03d", area55Byte.length);

			byte[] byteLen = request.getBytes();

			responseByte = GroupPackage.arrayApend(responseByte, byteLen);

			responseByte = GroupPackage.arrayApend(responseByte,
					area55Byte);
			packLength += request.length() + area55Byte.length;

			// 63 域 自定义域
			String area63str = "000005001500000000000002000000";

			// The fixed area63 text gets a length prefix from getVarLength with width 3, and
			// packLength counts prefix and text together.
			String length = GetStrArea.getVarLength(area63str, 3);

			byte[] area63 = (length + area63str).getBytes();

			responseByte = GroupPackage.arrayApend(responseByte, area63);
			packLength += area63.length;

			// getMacValue turns the collected hex into the text passed, upper-cased, to
			// PBOC20GetMAC together with the key index. A key index that is not an integer throws
			// NumberFormatException, which leads to null.
			String retStr = GetStrArea.getInstance().getMacValue(sb);
			
			retStr = PBOC20.PBOC20GetMAC(
					Integer.parseInt(cupPackageBean.getIndexF()),
					retStr.toUpperCase());

			// Only a result starting "00" counts. Its first three characters are dropped and the
			// next 8 are the MAC. Any other result ends the build.
			if (retStr.substring(0, 2).equals("00")) {
				retStr = retStr.substring(3, retStr.length());

				byte[] mac = retStr.substring(0, 8).getBytes();
				packLength += mac.length;

				responseByte = GroupPackage.arrayApend(responseByte, mac);
			} else {
				// The exception is caught below, so a failed MAC call also makes the builder
				// return null.
				throw new IllegalStateException("MAC: " + retStr);
			}

			// The header is built from packLength only after the MAC is counted, and is put in
			// front of everything built so far.
			responseByte = GroupPackage.arrayApend(
					GetStrArea.getInstance().getPackLength(
							packLength), responseByte);

		} catch (Exception e) {

			// Every failure path ends here, and isBalance then skips sending.
			e.printStackTrace();
			return null;
		}
		return responseByte;
	}

	/**
	 * Builds the non-IC variant with the same MAC and length-header steps. It starts from area35
	 * instead of area02, sends "021" as the POS code, and has no "BQS2", area55 or area63 fields.
	 */
	private byte[] mcBalanceQuery(Context con, CupPackageBean cupPackageBean) {

		new GroupPackage(con);
		byte[] responseByte = null;
		StringBuffer sb = new StringBuffer("");
		ANSIConverter ansi = new ANSIConverter();
		new SerialNumberUtil();
		String bitmap = GetStrArea.getInstance().getMerChantBalanceArea(
				cupPackageBean.getIsIc());
		try {

			byte[] mtiByte = type.getBytes();
			sb = sb
					.append(ANSIConverter.toHexString(type) + "20");

			responseByte = GroupPackage.arrayApend(mtiByte, responseByte);
			
			String retH = GroupPackage.binaryString2hexString(bitmap);
			responseByte = GroupPackage.arrayApend(responseByte,
					GetStrArea.getInstance().getStrByte(retH));
			

			String str = cupPackageBean.getArea35();
			// Every "F" is removed, the rest is converted by toStringHex, ";" is removed, and only
			// the text before the first "=" is kept, e.g. ";1234=5678" gives "1234". Without an
			// "=" substring throws and the builder returns null.
			str = ANSIConverter.toStringHex(str.replace("F", ""))
					.replace(";", "");
			str = str.substring(0, str.indexOf("="));
			str = GetStrArea.getInstance().getVarLength(str, 2) + str;
			byte[] area35 = str.getBytes();
			sb = sb
					.append(ANSIConverter.toHexString(str) + "20");
			// running packet length, starting from a fixed 20
			int packLength = area35.length + 20;

			responseByte = GroupPackage.arrayApend(responseByte, area35);
			// 3 域 交易处理

			String s3 = "330000";
			byte[] area03 = s3.getBytes();
			packLength += area03.length;

			responseByte = GroupPackage.arrayApend(responseByte, area03);
			sb = sb
					.append(ANSIConverter
							.toHexString(s3) + "20");

			// 11 域 系统跟踪号
			String stan = ansi.stringDy();
			sb = sb
					.append(ANSIConverter
							.toHexString(stan) + "20");
			byte[] area11 = stan.getBytes();
			packLength += area11.length;

			responseByte = GroupPackage.arrayApend(responseByte, area11);

			str = cupPackageBean.getDid();
			sb = sb
					.append(ANSIConverter.toHexString(str) + "20");
			byte[] area41 = str.getBytes();
			packLength += area41.length;

			responseByte = GroupPackage.arrayApend(responseByte, area41);

			// 12 域 当地交易时间
			String h = ansi.string2H();
			byte[] area12 = h.getBytes();
			packLength += area12.length;

			responseByte = GroupPackage.arrayApend(responseByte, area12);
			// 13 域 当地交易日期

			String s13 = ansi.string2Day();
			byte[] area13 = s13.getBytes();
			packLength += area13.length;

			responseByte = GroupPackage.arrayApend(responseByte, area13);

			// 22 域 POS码

			str = "021";

			byte[] area22 = str.getBytes();
			packLength += area22.length;

			responseByte = GroupPackage.arrayApend(responseByte, area22);

			sb = sb.append(ANSIConverter
					.toHexString("00")
					+ "20");
			// 25 域 POS 服务点条件码
			str = "00";

			byte[] area25 = str.getBytes();
			packLength += area25.length;

			responseByte = GroupPackage.arrayApend(responseByte, area25);

			str = "06";

			byte[] area32 = str.getBytes();
			packLength += area32.length;

			responseByte = GroupPackage.arrayApend(responseByte, area32);

			str = PropertyUtil.getProperty("ahsb.cup.api.area32");

			str = GetStrArea.getVarLength(str, 2) + str;

			byte[] area32BCHAR = str.getBytes();
			packLength += area32BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area32BCHAR);
			sb = sb
					.append(ANSIConverter
							.toHexString(str) + "20");

			// 33 域 发送机构标识码
			str = PropertyUtil.getProperty("ahsb.cup.api.area33");
			str = GetStrArea.getVarLength(str, 2) + str;
			byte[] area33BCHAR = str.getBytes();
			packLength += area33BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area33BCHAR);
			sb = sb
					.append(ANSIConverter
							.toHexString(str) + "20");

			str = String.valueOf(cupPackageBean.getDid()) + GetStrArea.getMin();
			byte[] area41BCHAR = str.getBytes();
			packLength += area41BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area41BCHAR);
			// 41 域 终端号

			sb = sb
					.append(ANSIConverter
							.toHexString(cupPackageBean.getArea41()) + "20");
			str = cupPackageBean.getArea41();

			byte[] area42BCHAR = str.getBytes();
			packLength += area42BCHAR.length;

			responseByte = GroupPackage.arrayApend(responseByte,
					area42BCHAR);

			str = PropertyUtil.getProperty("ahsb.cup.api.area42");

			// As in the IC builder, this is the final MAC input entry, with no trailing "20".
			sb = sb
					.append(ANSIConverter.toHexString(str));

			byte[] area42Byte = str.getBytes();
			responseByte = GroupPackage.arrayApend(responseByte,
					area42Byte);
			packLength += area42Byte.length;

			// 43 域 商户名称地址
			String s43 = "vendor                                  ";

			byte[] area43 = s43.getBytes();
			packLength += area43.length;

			responseByte = GroupPackage.arrayApend(responseByte, area43);

			str = "156";
			byte[] currencyByte = str.getBytes();
			packLength += currencyByte.length;
			responseByte = GroupPackage.arrayApend(responseByte,
					currencyByte);

			// 52 域 个人识别码
			str = cupPackageBean.getArea52();
			// Same rule as in the IC builder: only a value starting "00" adds bytes, after its
			// first three characters are dropped.
			if ((str).substring(0, 2).equals("00")) {
				str = str.substring(3, str.length());
				byte[] area52Byte = GetStrArea.getStrByte(str);
				packLength += area52Byte.length;

				responseByte = GroupPackage.arrayApend(responseByte,
						area52Byte);
			}

			String pin = "16";
			byte[] personal = pin.getBytes();
			packLength += personal.length;
			responseByte = GroupPackage.arrayApend(responseByte, personal);

			pin = "0000000000000000";
			byte[] pinByte = pin.getBytes();
			packLength += pinByte.length;
			responseByte = GroupPackage.arrayApend(responseByte, pinByte);

			String retStr = GetStrArea.getInstance()
					.getMacValue(sb);
			retStr = PBOC20.PBOC20GetMAC(
					Integer.parseInt(cupPackageBean.getIndexF()),
					retStr.toUpperCase());

			// A result starting "00" supplies the MAC from the 8 characters after its first three;
			// anything else throws and the builder returns null.
			if (retStr.substring(0, 2).equals("00")) {
				retStr = retStr.substring(3, retStr.length());

				byte[] mac = retStr.substring(0, 8).getBytes();
				packLength += mac.length;

				responseByte = GroupPackage.arrayApend(responseByte, mac);

			} else {
				throw new IllegalStateException("MAC: " + retStr);
			}

			responseByte = GroupPackage.arrayApend(
					GetStrArea.getInstance().getPackLength(
							packLength), responseByte);

		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
		return responseByte;
	}

	/**
	 * Returns the reply parsed into a new bean, or, when building fails, the caller's bean with
	 * only the terminal number, device number and key index filled in.
	 */
	public CupPackageBean isBalance(Context context, CupPackageBean cupbean) {

		SerialNumberUtil serialNumberUtil = new SerialNumberUtil();
		// Both builders read these two values, so they must be set before either builder runs.
		cupbean.setArea41(serialNumberUtil.readZdh(context));
		cupbean.setDid(serialNumberUtil.readXLH(context));

		// A null key index becomes "1", so the later Integer.parseInt sees a number.
		if (cupbean.getIndexF() == null) {
			cupbean.setIndexF("1");
		}

		new GroupPackage(context);
		// 18 ASCII '0' bytes go in front of the length-prefixed body.
		byte[] responseByte = { '0', '0', '0', '0', '0', '0', '0', '0', '0',
				'0', '0', '0', '0', '0', '0', '0', '0', '0' };
		byte[] body;
		// The same IC flag also selects the bitmap inside the builder, so a value of 2 selects
		// both the IC fields and the IC bitmap.
		if (cupbean.getIsIc() == 2) {
			body = balanceQuery(context, cupbean);
		} else {
			body = mcBalanceQuery(context, cupbean);
		}
		// A null body leaves responseByte null, and that is what stops the send below.
		responseByte = body == null ? null : GroupPackage.arrayApend(
				responseByte, body);

		if (responseByte != null) {
			byte[] temp = CupSocket.getInstance(context)
					.sendCupPack(responseByte);
			// The parsed reply replaces the caller's bean, so fields set earlier in this method
			// are not carried over unless splitPackage sets them.
			cupbean = CupSocket.getInstance(context).splitPackage(temp);
		}

		return cupbean;
	}

}
