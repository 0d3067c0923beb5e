/*
 * Builds a balance-inquiry request for an IC card or a magnetic-stripe card, sends it through
 * CupSocket and returns the parsed reply. isBalance fills the bean with server time, terminal
 * number, serial number and key index, then calls icBalanceQuery when isIc is 2 and mcBalanceQuery
 * otherwise. Each builder appends the type, a bitmap from getBalanceArea and the fields in order,
 * and keeps a running byte count. It also collects hex text of selected fields, which PBOC20 turns
 * into a MAC. A null from either builder means nothing is sent and the bean comes back unparsed.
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
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

public class BalanceInquiry {
	
	private static BalanceInquiry balanceInstance;
	
	private final String type = "0200";
	
	private BalanceInquiry() {
		
	}
	
	public static BalanceInquiry getInstance(){
		if(null == balanceInstance){
			balanceInstance = new BalanceInquiry();
		}
		return balanceInstance;
	}
	
	/**
	 * Reads area02, area23, area41, area52, area55, did and indexF from the bean. A null among
	 * them that gets dereferenced throws inside the try, and the method returns null. It also
	 * overwrites the bean's area35.
	 */
	private byte[] icBalanceQuery(Context context, CupPackageBean bean) {//IC卡余额查询
		GroupPackage group = new GroupPackage(context);
		byte[] pack = null;
		byte[] data = null;
		// message type and bitmap are counted as 20 bytes
		int length = 20;
		// Collects the hex text of the MAC-covered fields, most followed by "20". Its content and
		// order decide the MAC, so adding, dropping or moving an append changes the result.
		StringBuffer stringBuffer = new StringBuffer("");
		String area = "";
		ANSIConverter ansiConverter = new ANSIConverter();
		SerialNumberUtil serial = new SerialNumberUtil();
		area = GetStrArea.getInstance().getBalanceArea(bean.getIsIc(),
				bean.getIsArea35(), bean.getIsArea36());
		try {
			data = type.getBytes();
			stringBuffer.append(ANSIConverter.toHexString(type)+"20");
			pack = GroupPackage.arrayApend(data, pack);
			
			// As in sign-on, the bitmap goes binary to hex to bytes and is not added to length.
			area=GroupPackage.binaryString2hexString(area);
			data = GetStrArea.getInstance().getStrByte(area);
			pack = GroupPackage.arrayApend(pack, data);
			area = bean.getArea02();
			// Field 2 is sent only when area02 starts with "00", and its first three characters
			// are dropped. The text before the first 'D' is the card number. With no 'D',
			// substring(0, -1) throws and null is returned.
			if (area.substring(0, 2).equals("00")) {
				area = area.substring(3, area.length());
				int index = area.indexOf("D");
				// Field 35 is derived here from the same text, so this block must run before field
				// 35 is written below. When area02 lacks the "00" start, area35 keeps whatever the
				// bean already held.
				bean.setArea35(area.replace("D", "=").replace("F", ""));
				area = area.substring(0, index);
				// Example: area02 "00x1234D5678F" becomes "1234D5678F" after the cut. area35
				// becomes "1234=5678", and the field holds "1234" behind getVarLength's two-digit
				// prefix.
				area = GetStrArea.getInstance().getVarLength(area, 2) + area;
				stringBuffer.append(ANSIConverter.toHexString(area) + "20");
				data = area.getBytes();
				length += data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}
			
			area = "300000";
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);

			area = ANSIConverter.toHexString("300000") + "20";
			stringBuffer.append(area);
			// Fields 7, 12 and 13 use the bean's values when they are non-empty; isBalance fills
			// them from server time. Otherwise they fall back to ANSIConverter's clock strings.
			String area07 = bean.getArea07() != null
					&& !"".equals(bean.getArea07()) ? bean.getArea07()
					: ansiConverter.stringDy();
			area = ANSIConverter.toHexString(area07) + "20";
			stringBuffer.append(area);
			data = area07.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			// did goes into the MAC buffer as hex and into the packet as plain text. It appears
			// again further on, joined with getMin.
			area = bean.getDid();
			area = ANSIConverter.toHexString(area) + "20";
			stringBuffer.append(area);
			area = bean.getDid();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			area = bean.getArea12() != null
					&& !"".equals(bean.getArea12()) ? bean.getArea12()
					: ansiConverter.string2H();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area = bean.getArea13() != null
					&& !"".equals(bean.getArea13()) ? bean.getArea13()
							: ansiConverter.string2Day();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area="051";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			// area23 has no fallback, so a null value makes getBytes throw and the method return
			// null.
			area=bean.getArea23();
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area=ANSIConverter.toHexString("00")+"20";
			stringBuffer.append(area);
			area="00";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area="06";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			// Fields 32 and 33 come from properties. Each gets a two-digit length prefix, then
			// goes into both the MAC buffer and the packet.
			area="ahsb.cup.api.area32";
			area = PropertyUtil.getProperty(area);
			area = GetStrArea.getInstance().getVarLength(area, 2) + area;
			stringBuffer.append(ANSIConverter.toHexString(area) + "20");
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			area="ahsb.cup.api.area33";
			area = PropertyUtil.getProperty(area);
			area = GetStrArea.getInstance().getVarLength(area, 2) + area;
			stringBuffer.append(ANSIConverter.toHexString(area) + "20");
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			// This is the area35 set from area02 above when that branch ran.
			area=bean.getArea35();
			area=GetStrArea.getInstance().getVarLength(area, 2)+area;
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			area=bean.getDid()+GetStrArea.getInstance().getMin();
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			area=bean.getArea41();
			area = ANSIConverter.toHexString(area) + "20";
			stringBuffer.append(area);
			area=bean.getArea41();
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			area="ahsb.cup.api.area42";
			area = PropertyUtil.getProperty(area);
			// Unlike the other MAC-buffer entries, field 42 gets no "20" after its hex.
			stringBuffer.append(ANSIConverter.toHexString(area));
			data=area.getBytes();
			pack = GroupPackage.arrayApend(pack, data);
			length+=data.length;
			area="acmeco"+"                                  ";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area="156";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area=bean.getArea52();
			// Field 52 is included only when the value starts with "00". It drops three characters
			// and is converted by getStrByte, the same call used for the bitmap. Without the "00"
			// start the field is skipped silently.
			if(area.substring(0, 2).equals("00")){
				area=area.substring(3, area.length());
				data=GetStrArea.getInstance().getStrByte(area);
				length+=data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}
			area="1600000000000000";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			
			// area55 is converted with getStrByte. The three-digit count of those bytes is written
			// before them, and both count toward length.
			data=GetStrArea.getInstance().getStrByte(bean.getArea55());
			// The length prefix is the decimal byte count padded to three digits: 120 bytes gives
			// "120", and 90 bytes gives "090".
			area=String.format("%03d", data.length);
			area=area+"";
			pack = GroupPackage.arrayApend(pack, area.getBytes());
			pack = GroupPackage.arrayApend(pack, data);
			length+=area.length()+data.length;
			
			// A fixed value with a three-digit prefix from getVarLength. Only the IC builder
			// writes it.
			area="000005001500000000000002000000";
			area = GetStrArea.getInstance().getVarLength(area, 3) + area;
			data=area.getBytes();
			pack = GroupPackage.arrayApend(pack, data);
			length+=data.length;
			// getMacValue reduces the buffer, then PBOC20GetMAC uses the key index from indexF. A
			// non-numeric indexF makes parseInt throw, and the method returns null.
			area = GetStrArea.getInstance().getMacValue(stringBuffer);
			area = PBOC20.PBOC20GetMAC(Integer.parseInt(bean.getIndexF()), area.toUpperCase());
			// A MAC is sent only when the result starts with "00": the 8 characters after the
			// first three are appended. Otherwise null is returned and nothing is sent.
			if(area.substring(0, 2).equals("00")){
				area=area.substring(3, area.length());
				area=area.substring(0,8);
				data=area.getBytes();
				length+=data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}else{
				return null;
			}
			// The header from getPackLength(length) goes in front of the type. isBalance later
			// puts its 18-byte prefix in front of that header.
			pack = GroupPackage.arrayApend(GetStrArea.getInstance().getPackLength(
					length), pack);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return pack;
	}

	/**
	 * Follows the IC layout, with these differences: fields 2 and 35 come from track data in
	 * area35, field 22 has its own fixed value, and field 36 is optional. Field 23, field 55 and
	 * the closing fixed field are not written. Null inputs and MAC failure return null as in the
	 * IC builder.
	 */
	private byte[] mcBalanceQuery(Context context, CupPackageBean bean) {// 磁条卡余额查询
		GroupPackage group = new GroupPackage(context);
		byte[] pack = null;
		byte[] data = null;
		// message type and bitmap are counted as 20 bytes
		int length = 20;
		StringBuffer stringBuffer = new StringBuffer("");
		String area = "";
		ANSIConverter ansiConverter = new ANSIConverter();
		SerialNumberUtil serial = new SerialNumberUtil();
		area = GetStrArea.getInstance().getBalanceArea(bean.getIsIc(),
				bean.getIsArea35(), bean.getIsArea36());
		try {
			data = type.getBytes();
			stringBuffer.append(ANSIConverter.toHexString(type)+"20");
			pack = GroupPackage.arrayApend(data, pack);
			
			area=GroupPackage.binaryString2hexString(area);
			data = GetStrArea.getInstance().getStrByte(area);
			pack = GroupPackage.arrayApend(pack, data);
			//磁条卡2域
			area=ANSIConverter.toStringHex(bean.getArea35().replace("F","")).replace(";", "");
			area=area.substring(0,area.indexOf("="));
			area=GetStrArea.getInstance().getVarLength(area, 2)+area;
			area = ANSIConverter.toHexString(area) + "20";
			stringBuffer.append(area);
			area=ANSIConverter.toStringHex(bean.getArea35().replace("F","")).replace(";", "");
			area=area.substring(0,area.indexOf("="));
			area=GetStrArea.getInstance().getVarLength(area, 2)+area;
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//3域
			area="300000";
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);

			area = ANSIConverter.toHexString("300000") + "20";
			stringBuffer.append(area);
			//7域
			String area07 = bean.getArea07() != null
					&& !"".equals(bean.getArea07()) ? bean.getArea07()
					: ansiConverter.stringDy();
			area = ANSIConverter.toHexString(area07) + "20";
			stringBuffer.append(area);
			data = area07.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//11域
			area = bean.getDid();
			area = ANSIConverter.toHexString(area) + "20";
			stringBuffer.append(area);
			area = bean.getDid();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//12、13域
			area = bean.getArea12() != null
					&& !"".equals(bean.getArea12()) ? bean.getArea12()
					: ansiConverter.string2H();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area = bean.getArea13() != null
					&& !"".equals(bean.getArea13()) ? bean.getArea13()
							: ansiConverter.string2Day();
			data = area.getBytes();
			length += data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//22域
			area="021";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//25域
			area=ANSIConverter.toHexString("00")+"20";
			stringBuffer.append(area);
			area="00";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			area="06";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//32域
			area="ahsb.cup.api.area32";
			area = PropertyUtil.getProperty(area);
			area = GetStrArea.getInstance().getVarLength(area, 2) + area;
			stringBuffer.append(ANSIConverter.toHexString(area) + "20");
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//33域
			area="ahsb.cup.api.area33";
			area = PropertyUtil.getProperty(area);
			area = GetStrArea.getInstance().getVarLength(area, 2) + area;
			stringBuffer.append(ANSIConverter.toHexString(area) + "20");
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//35域
			area=ANSIConverter.toStringHex(bean.getArea35().replace("F","")).replace(";", "");
			area=GetStrArea.getInstance().getVarLength(area, 2)+area;
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//36域
			if(bean.getIsArea36()==1){
				area=ANSIConverter.toStringHex(bean.getArea36().replace("F","")).replace(";", "");
				area=GetStrArea.getInstance().getVarLength(area, 3)+area;
				data=area.getBytes();
				length+=data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}
			area=bean.getDid()+GetStrArea.getInstance().getMin();
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//41域
			area=bean.getArea41();
			area = ANSIConverter.toHexString(area) + "20";
			stringBuffer.append(area);
			area=bean.getArea41();
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//42域
			area="ahsb.cup.api.area42";
			area = PropertyUtil.getProperty(area);
			stringBuffer.append(ANSIConverter.toHexString(area));
			data=area.getBytes();
			pack = GroupPackage.arrayApend(pack, data);
			length+=data.length;
			area="acmeco"+"                                  ";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//49域
			area="156";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
			//52域
			area=bean.getArea52();
			if(area.substring(0, 2).equals("00")){
				area=area.substring(3, area.length());
				data=GetStrArea.getInstance().getStrByte(area);
				length+=data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}
			area="1600000000000000";
			data=area.getBytes();
			length+=data.length;
			pack = GroupPackage.arrayApend(pack, data);
	
			// The MAC rule matches the IC builder. A "00" start appends the 8 characters after the
			// first three; any other result returns null.
			area = GetStrArea.getInstance().getMacValue(stringBuffer);
			area = PBOC20.PBOC20GetMAC(Integer.parseInt(bean.getIndexF()), area.toUpperCase());
			if(area.substring(0, 2).equals("00")){
				area=area.substring(3, area.length());
				area=area.substring(0,8);
				data=area.getBytes();
				length+=data.length;
				pack = GroupPackage.arrayApend(pack, data);
			}else{
				return null;
			}
			pack = GroupPackage.arrayApend(GetStrArea.getInstance().getPackLength(
					length), pack);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return pack;
	}
	/**
	 * 余额查询
	 */
	public CupPackageBean isBalance(Context context, CupPackageBean bean) {
		
		// When the server time is non-empty, field 7 takes it from index 4, field 12 from index 8,
		// and field 13 takes indices 4–7. For a 14-character value that is 10, 6 and 4 characters.
		// A string shorter than 8 characters throws here, outside any catch.
		String dateTime = new HttpUrlUtil().getServictTime();
		if(null != dateTime && !"".equals(dateTime)){
			bean.setArea07(dateTime.substring(4, dateTime.length()));
			bean.setArea12(dateTime.substring(8, dateTime.length()));
			bean.setArea13(dateTime.substring(4, 8));
		}		
		SerialNumberUtil serial = new SerialNumberUtil();
		// A non-empty area41 is kept; otherwise it is read with readZdh.
		if (bean.getArea41() != null && !"".equals(bean.getArea41())) {
			bean.setArea41(bean.getArea41());
		} else {
			bean.setArea41(serial.readZdh(context));
		}
		byte[] pack = null;
		// did is always replaced by readXLH, so any value the caller set is overwritten.
		bean.setDid(serial.readXLH(context));
		if (bean.getIndexF() == null) {
			bean.setIndexF("1"); // 主秘钥下标
		}

		byte[] data_ = null;
		GroupPackage group = new GroupPackage(context);
		// These 18 fixed bytes go before the builder output and are not part of the length the
		// builder counted.
		pack = new byte[] { 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30,
				0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };
		// Only isIc 2 selects the IC builder. Any other value goes to the magnetic-stripe builder.
		if (bean.getIsIc() == 2) {
			data_ = icBalanceQuery(context, bean);
			pack = data_ == null ? null : GroupPackage.arrayApend(pack, data_);
		} else {
			data_ = mcBalanceQuery(context, bean);
			pack = data_ == null ? null : GroupPackage.arrayApend(pack, data_);
		}
		
		// With a null packet, the input bean is returned carrying the fields set above. Otherwise
		// the bean from splitPackage replaces it.
		if (pack != null) {
			pack = CupSocket.getInstance(context).sendCupPack(pack);
			bean = CupSocket.getInstance(context).splitPackage(pack);
		}
		return bean;
	}

}
