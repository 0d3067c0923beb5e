/*
 * Builds, MACs and sends a 0200 load (圈存) request over CupSocket, then parses the reply into a
 * CupPackageBean. isTransfers fills in the time fields, terminal number and device serial, then
 * picks isIcTransfers when getIsIc() is 2 and isMcTransfers otherwise. Each builder appends the
 * fields to a byte array in a fixed order and keeps a hex copy of selected fields in a
 * StringBuffer as the MAC input. If the MAC status is not "00", the builder returns null and
 * isTransfers sends nothing. One instance is kept in a static field and holds no per-request state
 * beyond the constant message type.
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

/**
 *  圈存交易组包
 */
public class Transfers {

	private Transfers(){}
	
	/**
	 * Created lazily by getInstance; sharing it is harmless because the builders keep all request
	 * data in locals and the bean.
	 */
	private static Transfers transfersInstance;
	
	/**
	 * The message type is both the first four ASCII bytes of the packet and the first hex item of
	 * the MAC input.
	 */
	private final String type = "0200";
	
	/**
	 * 获取实例化对象
	 * @return
	 */
	public static Transfers getInstance(){
		if(transfersInstance == null){
			transfersInstance = new Transfers();
		}
		return transfersInstance;
	}
	
	/**
	 * 圈存交易
	 * @param context 上下文
	 * @param bean 数据对象
	 */
	public CupPackageBean isTransfers(Context context,CupPackageBean bean)
	{
		HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
		
		//处理器在银联报文中的交易时间
		String localServerTime = httpUrlUtil.getServictTime();
		// Assumes the server time has at least 8 characters. For a 14-character value, area07 gets
		// characters 4–13, area12 gets characters 8–13 and area13 gets characters 4–7. When the
		// value is empty, the builders fall back to ANSIConverter values.
		if(localServerTime != null && !"".equals(localServerTime))
		{
			bean.setArea07(localServerTime.substring(4,localServerTime.length()));// 交易时间
			bean.setArea12(localServerTime.substring(8,localServerTime.length()));// 系统跟踪号
			bean.setArea13(localServerTime.substring(4,8));// 系统日期
		}
		
		SerialNumberUtil serialNumberUtil = new SerialNumberUtil();//业务处理工具对象
		//读取终端号
		String zdh = serialNumberUtil.readZdh(context);
		bean.setArea41(zdh);// 终端号
		//读取设备序列号
		bean.setDid(serialNumberUtil.readXLH(context));//设备序列号
		
		// Key index for the MAC call; the builders parse it with Integer.parseInt, so a
		// non-numeric value throws NumberFormatException.
		if(bean.getIndexF() == null)
			bean.setIndexF("1");// 密钥索引
		
		GroupPackage gp = new GroupPackage(context);
		//循环码
		byte[] loopCode = {0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30};
		//组包
		byte[] arr = null;
		// Only the value 2 selects the IC layout; any other value, including 0 or 1, uses the
		// magnetic-stripe layout.
		if(bean.getIsIc() == 2){
			//ic卡圈存交易组包
			arr = isIcTransfers(context,bean);
		}else{
			
			//非ic卡圈存交易组包
			arr = isMcTransfers(context,bean);
		}
		// A null packet (no MAC) is not sent.
		arr = arr == null ? null : gp.arrayApend(loopCode, arr);
		
		if(arr != null)
		{
			//向服务器发送数据
			byte[] data = CupSocket.getInstance(context).sendCupPack(arr);
			// The parsed reply replaces the caller's bean, which is why the terminal number is
			// written again afterwards.
			bean = CupSocket.getInstance(context).splitPackage(data);
		}

		// Guarantees the returned bean carries the local terminal number, whether it came from the
		// reply or from the unsent request.
		bean.setArea41(zdh);// 终端号
		return bean;
	}
	
	/**
	 * ic卡圈存组包
	 * @param context 上下文
	 * @param bean 数据对象
	 * @return 组装好的数据报文
	 */
	public byte[] isIcTransfers(Context context,CupPackageBean bean)
	{
		SerialNumberUtil serialNumberUtil = new SerialNumberUtil();
		
		GroupPackage gp = new GroupPackage(context);
		//组包
		byte[] arr = null;
		// Collects the hex form of the MAC-covered fields, each followed by "20". Fields appended
		// only to arr (reference number, system date, merchant type, track data, etc.) are outside
		// the MAC. The final item, field 103, gets no trailing "20".
		StringBuffer sb = new StringBuffer("");
		ANSIConverter ansc = new ANSIConverter();
		//报文的位向量
		String bitArea =  GetStrArea.getInstance().getTransfersArea(
				bean.getIsIc(),
				bean.getIsArea35(),
				bean.getIsArea36());
		
		//交易类型
		sb.append(ANSIConverter.toHexString(type) + "20");
		arr = gp.arrayApend(type.getBytes(), arr);
		
		// getTransfersArea derives the bitmap from the IC flag and the track-2/track-3 flags, as a
		// binary string turned into hex and then bytes. The fields appended below must match the
		// bits it sets.
		byte[] bitmap = GetStrArea.getInstance().getStrByte(gp.binaryString2hexString(bitArea));
		arr = gp.arrayApend(arr, bitmap);
		
		//卡号
		String value = bean.getArea02();
		// The card number is prefixed by getVarLength with width 2, the same prefixing used for
		// fields 32, 33, 35, 102 and 103.
		value = GetStrArea.getInstance().getVarLength(value,2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//定义域
		sb.append(ANSIConverter.toHexString("400000") + "20");
		arr = gp.arrayApend(arr, "400000".getBytes());
		
		//交易金额
		value = GetStrArea.getInstance().getAmt(bean.getArea04());
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//交易日期
		value = bean.getArea07() != null && !"".equals(bean.getArea07()) ? bean.getArea07() : ansc.stringDy();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//设备号
		value = bean.getDid();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//系统参考号
		value = bean.getArea12() != null && !"".equals(bean.getArea12()) ? bean.getArea12() : ansc.string2H();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//系统日期
		value = bean.getArea13() != null && !"".equals(bean.getArea13()) ? bean.getArea13() : ansc.string2Day();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//交易类型
		value = "6011";
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//商户类型
		value = "051";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//芯片处理指标
		value = bean.getArea23();
		// Chip data indicator taken straight from the bean, so a null area23 throws
		// NullPointerException at getBytes.
		arr = gp.arrayApend(arr, value.getBytes());
		
		//服务点接入模式
		value = "00";
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//卡序列号
		value = "06";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//收单机构标识
		value = PropertyUtil.getProperty("ahsb.cup.api.area32");
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//33域
		value = PropertyUtil.getProperty("ahsb.cup.api.area33");
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//二磁道信息
		value = bean.getArea35();
		value = GetStrArea.getInstance().getVarLength(value,2) + value;
		arr = gp.arrayApend(arr, value.getBytes());
		
		//pos机流水号
		value = bean.getDid();
		// The POS serial is the device serial with getMin() appended, so it changes with each call
		// to getMin.
		value += GetStrArea.getInstance().getMin();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//终端号
		value = bean.getArea41();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//商户号
		value = PropertyUtil.getProperty("ahsb.cup.api.area42");
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//持卡人
		value = "sample                                  ";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//货币代码
		value = "156";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//IC卡复杂数据
		value = bean.getArea52();
		// Area52 starts with a two-character status. Only "00" adds the field, using the text from
		// index 3 on (index 2 is skipped) converted to bytes; any other status omits it.
		String value1 = value.substring(0, 2);
		if(value1.equals("00"))
		{
			value1 = value.substring(3,value.length());
			arr = gp.arrayApend(arr, GetStrArea.getInstance().getStrByte(value1));
		}
		
		//添加0区域
		arr = gp.arrayApend(
				arr, 
				"1600000000000000".getBytes());
		
		//（IC）保留域1
		arr = gp.arrayApend(
				arr, 
				String.valueOf(GetStrArea.getInstance().getVarLength(
						"0000050015000000000000020000000",
						3)).getBytes());
		// Reserved field 1 exists only in the IC layout: a width-3 length prefix followed by the
		// constant itself.
		arr = gp.arrayApend(
				arr, 
				"0000050015000000000000020000000".getBytes());
		
		//交易信息
		//读取交易序列号
		value = bean.getArea102();
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//103域
		value = bean.getArea103();
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value));
		arr = gp.arrayApend(arr, value.getBytes());
		
		//mac
		String macData = GetStrArea.getInstance().getMacValue(sb);
		// The MAC input is uppercased before PBOC20GetMAC, so the hex case produced by toHexString
		// does not matter.
		int i = Integer.parseInt(bean.getIndexF());
		// The MAC result starts with a two-character status, then one separator character at index
		// 2. Only the first 8 characters after it are appended. On any other status, null is
		// returned and nothing is sent.
		String macResult = PBOC20.PBOC20GetMAC(i,macData.toUpperCase());
		// A "00" status keeps the first 8 characters after index 3. With a shorter reply,
		// substring throws instead of returning null.
		if(macResult.substring(0, 2).equals("00"))
		{
			macResult = macResult.substring(3, macResult.length());
			macResult = macResult.substring(0, 8);
			
			arr = gp.arrayApend(arr, macResult.getBytes());
		}
		else
		{
			return null;
		}
		
		//获取包头（报文类型与位图按20字节计长）
		byte[] headArr = GetStrArea.getInstance().getPackLength(arr.length - bitmap.length + 16);
		
		//组合数据报文
		arr = gp.arrayApend(headArr, arr);
		
		// The packet is the header from getPackLength followed by arr. The length counts type plus
		// bitmap as 20 bytes: an 8-byte bitmap in a 120-byte arr gives 120 − 8 + 16 = 128.
		return arr;
	}
	
	/**
	 * 非ic卡圈存组包
	 * @param context 上下文
	 * @param bean 数据对象
	 * @return 组装好的数据报文
	 */
	public byte[] isMcTransfers(Context context,CupPackageBean bean)
	{
		SerialNumberUtil serialNumberUtil = new SerialNumberUtil();
		
		GroupPackage gp = new GroupPackage(context);
		//组包
		byte[] arr = null;
		StringBuffer sb = new StringBuffer("");
		ANSIConverter ansc = new ANSIConverter();
		//报文的位向量
		String bitArea =  GetStrArea.getInstance().getTransfersArea(
				bean.getIsIc(),
				bean.getIsArea35(),
				bean.getIsArea36());
		
		//交易类型
		sb.append(ANSIConverter.toHexString(type) + "20");
		arr = gp.arrayApend(type.getBytes(), arr);
		
		byte[] bitmap = GetStrArea.getInstance().getStrByte(gp.binaryString2hexString(bitArea));
		arr = gp.arrayApend(arr, bitmap);
		
		//磁道信息 二
		String value = "";
		// Track 2 without 'F' is used as is. Otherwise the F characters are stripped, toStringHex
		// converts the rest, and ';' is removed. The result is written back to the bean, so the
		// track-2 field appended later uses the converted text.
		if(bean.getArea35().indexOf("F") < 0)
		{
			value = bean.getArea35();
			bean.setArea35(value);
		}
		else
		{
			value = ANSIConverter.toStringHex(bean.getArea35().replace("F", ""));
			value = value.replace(";", "");
			bean.setArea35(value);
		}
		
		//读取到=号前面的磁道
		String sb1 = value.substring(0, value.indexOf("="));
		// The card number is the track-2 text before '='. A track without '=' makes indexOf return
		// -1, and substring then throws StringIndexOutOfBoundsException.
		value = GetStrArea.getInstance().getVarLength(sb1,2) + sb1;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//定义域
		sb.append(ANSIConverter.toHexString("400000") + "20");
		arr = gp.arrayApend(arr, "400000".getBytes());
		
		//交易金额
		value = GetStrArea.getInstance().getAmt(bean.getArea04());
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//交易日期
		value = bean.getArea07() != null && !"".equals(bean.getArea07()) ? bean.getArea07() : ansc.stringDy();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//设备号
		value = bean.getDid();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//系统参考号
		value = bean.getArea12() != null && !"".equals(bean.getArea12()) ? bean.getArea12() : ansc.string2H();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//系统日期
		value = bean.getArea13() != null && !"".equals(bean.getArea13()) ? bean.getArea13() : ansc.string2Day();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//交易类型
		value = "6011";
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//商户类型
		value = "021";
		// Unlike the IC layout, this path uses "021" here and fixes the next two fields to "00"
		// and "06" instead of reading area23.
		arr = gp.arrayApend(arr, value.getBytes());
		
		//芯片处理指标
		value = "00";
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//服务点接入模式
		value = "06";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//收单机构标识
		value = PropertyUtil.getProperty("ahsb.cup.api.area32");
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//33域
		value = PropertyUtil.getProperty("ahsb.cup.api.area33");
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//二磁道信息
		value = bean.getArea35();
		value = GetStrArea.getInstance().getVarLength(value,2) + value;
		arr = gp.arrayApend(arr, value.getBytes());
		
		//三磁道信息
		int isArea36 = bean.getIsArea36();
		// Track 3 is added only when the flag is exactly 1, which must agree with the bitmap from
		// getTransfersArea. It gets the same F/';' cleanup as track 2 but a width-3 length prefix.
		if(isArea36 == 1)
		{
			value = bean.getArea36();
			value = ANSIConverter.toStringHex(value.replace("F", ""));
			value = value.replace(";", "");
			
			value = GetStrArea.getInstance().getVarLength(value,3) + value;
			arr = gp.arrayApend(arr, value.getBytes());
		}
		
		//pos机流水号
		value = bean.getDid();
		value += GetStrArea.getInstance().getMin();
		arr = gp.arrayApend(arr, value.getBytes());
		
		//终端号
		value = bean.getArea41();
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//商户号
		value = PropertyUtil.getProperty("ahsb.cup.api.area42");
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//持卡人
		value = "sample                                  ";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//货币代码
		value = "156";
		arr = gp.arrayApend(arr, value.getBytes());
		
		//IC卡复杂数据
		value = bean.getArea52();
		String value1 = value.substring(0, 2);
		// Same status handling as in the IC builder: only a leading "00" appends the bytes after
		// index 3.
		if(value1.equals("00"))
		{
			value1 = value.substring(3,value.length());
			arr = gp.arrayApend(arr, GetStrArea.getInstance().getStrByte(value1));
		}
		
		//添加0区域
		arr = gp.arrayApend(
				arr, 
				"1600000000000000".getBytes());
		
		//交易信息
		//读取交易序列号
		value = bean.getArea102();
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value) + "20");
		arr = gp.arrayApend(arr, value.getBytes());
		
		//103域
		value = bean.getArea103();
		value = GetStrArea.getInstance().getVarLength(
				value,
				2) + value;
		sb.append(ANSIConverter.toHexString(value));
		arr = gp.arrayApend(arr, value.getBytes());
		
		//mac
		String macData = GetStrArea.getInstance().getMacValue(sb);
		int i = Integer.parseInt(bean.getIndexF());
		String macResult = PBOC20.PBOC20GetMAC(i,macData.toUpperCase());
		// Returning null on a non-"00" MAC status is what makes isTransfers skip sending. Field
		// 103 remains the last hex item in the MAC input, with no trailing separator.
		if(macResult.substring(0, 2).equals("00"))
		{
			macResult = macResult.substring(3, macResult.length());
			macResult = macResult.substring(0, 8);
			arr = gp.arrayApend(arr, macResult.getBytes());
		}
		else
		{
			return null;
		}
		
		//获取包头（报文类型与位图按20字节计长）
		byte[] headArr = GetStrArea.getInstance().getPackLength(arr.length - bitmap.length + 16);
		
		//组合数据报文
		arr = gp.arrayApend(headArr, arr);
		
		return arr;
	}
}
