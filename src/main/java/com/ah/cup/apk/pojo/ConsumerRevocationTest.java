/*
 * Builds and sends a consumption-revocation request from an earlier transaction's reply packet.
 * isConsumRevStr parses the reply with splitPackage and assembles field 90 from the original
 * message's fields. It then copies card, PIN, trace-number and key-index data from the caller's
 * bean and hands the bean to isConsumRev. isConsumRev builds the body with consumRev, prefixes it,
 * sends it through CupSocket and returns the parsed answer. consumRev writes each field's bytes in
 * field order and collects a hex string of selected fields, which is turned into a MAC for field
 * 64.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.cf.BitMap;
import com.ah.cup.apk.cf.BitMapiso;
import com.ah.cup.apk.cf.PortConfig;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.pritator.jni.core.PBOC20;

import java.util.Arrays;
import java.util.List;

/**
 * 消费撤销
 * 
 */
public class ConsumerRevocationTest {
	//测试撤销
	private final String type = "0200";

	private static ConsumerRevocationTest cuRevInstance = null;

	private  ConsumerRevocationTest(){
		
	}
	/**
	 * Creates the shared instance on the first call; every later call returns that same object.
	 */
	public static ConsumerRevocationTest getInstance(){
		if (cuRevInstance == null) {
			cuRevInstance = new ConsumerRevocationTest();
		}
		return cuRevInstance;
	}
	
	/**
	 * 解析消费撤销信息串
	 * @param context
	 * @param revBytes
	 * @return
	 */
	@SuppressWarnings("static-access")
	public CupPackageBean isConsumRevStr(Context context, byte[] revBytes,CupPackageBean revBean){
		CupPackageBean mapHash = new CupPackageBean();
		CupPackageBean bean = new CupPackageBean();
		mapHash = this.splitPackage(revBytes);
		//-----------------------------------撤销 拼接   会计审计号+原交易系统跟综号+原交易日期
		StringBuffer sifa = new StringBuffer("");
		// Field 90 is type, field 11, field 7, "000", field 32, "000", field 33. With a 6-digit
		// trace number such as 123456 and a 10-digit date-time such as 0102030405, the first 20
		// characters are "02001234560102030405". consumRev puts exactly that part into the MAC
		// input.
		sifa.append(type);
		sifa.append(mapHash.getArea11());
		sifa.append(mapHash.getArea07());
		sifa.append("000");
		sifa.append(mapHash.getArea32());
		sifa.append("000");
		sifa.append(mapHash.getArea33());
		mapHash.setArea90(sifa.toString());
		// splitPackage fills only field values, so the IC flags, PIN block, new trace number (did)
		// and MAC key index must come from the caller's bean before the request can be built.
		mapHash.setIsIc(revBean.getIsIc());
		mapHash.setIsArea35(revBean.getIsArea35());
		mapHash.setIsArea36(revBean.getIsArea36());
		mapHash.setArea52(revBean.getArea52());
		mapHash.setDid(revBean.getDid());
		mapHash.setIndexF(revBean.getIndexF());
		return this.isConsumRev(context, mapHash);
	}
	
	/**
	 * 解析返回来的数据包
	 * @param bytes
	 * @return
	 */
	public CupPackageBean splitPackage(byte[] bytes){
		CupPackageBean cupPackageBean = new CupPackageBean();
		int[][] bit = PortConfig.config;
		StringBuffer stringB = new StringBuffer();
		// 用来存放当前域解析出的字符
		StringBuffer rbd = new StringBuffer("");
		BitMapiso bmp = new BitMapiso();
		StringBuffer lenStr = new StringBuffer();
		// The first 4 bytes hold the body length as ASCII decimal digits, e.g. "0123" means bytes
		// 4 to 126 are unpacked. Non-digit length bytes make Integer.parseInt throw.
		byte[] lenByte = Arrays.copyOfRange(bytes, 0,4);
		for (byte b : lenByte) {
			lenStr.append((char) b);
		}
		// 获取解析后的域列表
		List<BitMap> bmlist = BitMapiso.unpackRequest(Arrays.copyOfRange(
				bytes, 4, 4 + Integer.parseInt(lenStr.toString())), bit);
		for (BitMap bm : bmlist) {
			// rbd is cleared for each field and stringB then refers to it, so a field with no data
			// bytes is stored as an empty string.
			rbd.setLength(0);
			// Only these field numbers are copied into the bean; any other field in the list is
			// ignored. Each data byte becomes one char.
			if (bm.getBit() == 2||bm.getBit() == 4||bm.getBit() == 7||bm.getBit() == 11||bm.getBit() == 32||bm.getBit() == 33
					||bm.getBit() == 37||bm.getBit() == 35||bm.getBit() == 36||bm.getBit() == 41||bm.getBit() == 42) {
				if(bm.getBit() == 2){//第二域
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea02(stringB.toString());
					continue;
				}
				//金额
				if(bm.getBit() == 4){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea04(stringB.toString());
					continue;
				}
				//日期、时间
				if(bm.getBit() == 7){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea07(stringB.toString());
					continue;
				}
				//系统跟综号
				if(bm.getBit() == 11){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea11(stringB.toString());
					continue;
				}
				//受理机构代码
				if(bm.getBit() == 32){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea32(stringB.toString());
					continue;
				}
				//发送机构
				if (bm.getBit() == 33) {
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea33(stringB.toString());
					continue;
				}
				//IC卡磁道上送
				if (bm.getBit() == 35) {
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea35(stringB.toString());
					continue;
				}
				//IC卡数据上送
				if(bm.getBit() == 36){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea36(stringB.toString());
					continue;
				}
				//系统检索号
				if(bm.getBit() == 37){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea37(stringB.toString());
					continue;
				}
				//终端代码
				if (bm.getBit() == 41) {
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea41(stringB.toString());
					continue;
				}
				//银联商户号
				if(bm.getBit() == 42){
					bytes = bm.getDat();
					for (byte b : bytes) {
						stringB = rbd.append((char) b);
					}
					cupPackageBean.setArea42(stringB.toString());
					// Unlike the other branches this ends the loop, so fields listed after field
					// 42 are not read.
					break;
				}
			}
		}	
		return cupPackageBean;
	}
	
	public CupPackageBean isConsumRev(Context context,CupPackageBean revBean){
		GroupPackage group = new GroupPackage(context);
		byte[] start = {48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48};
		byte[] body = consumRev(context, revBean);
		// consumRev returns null when the MAC cannot be obtained; in that case nothing is sent and
		// the input bean is returned as it was.
		start = body == null ? null : GroupPackage.arrayApend(start, body);
		if(start==null){
			return revBean ;
		}
		 byte[] revByte=CupSocket.getInstance(context).sendCupPack(start);
		 // The reply is parsed by CupSocket's splitPackage, not by the one in this class.
		 revBean =CupSocket.getInstance(context).splitPackage(revByte);
		 return revBean;
	}
	private byte[] consumRev(Context context,CupPackageBean revBean) {
		GroupPackage group = new GroupPackage(context);
		byte[] value = null;
		// sif collects the hex form of the fields that go into the MAC, each followed by "20";
		// value collects the bytes actually sent.
		StringBuffer sif = new StringBuffer("");
		ANSIConverter conert = new ANSIConverter();
		SerialNumberUtil sUtil = new SerialNumberUtil();
		// The bitmap is chosen from the IC, field 35 and field 36 flags as a binary string, then
		// converted to hex and then to bytes after the message type.
		String xx = GetStrArea.getInstance().getCosumRevAreaTest(revBean.getIsIc(),revBean.getIsArea35(),revBean.getIsArea36());//获取区域
		sif.append(ANSIConverter.toHexString(type)+"20");//ascll码处理
		value =  group.arrayApend(type.getBytes(), value);//ascll码显示
		
		String es = group.binaryString2hexString(xx);
		value = group.arrayApend(value, GetStrArea.getInstance().getStrByte(es));
		// 报文类型+位图部分的实际长度，总长按固定20字节计
		int headLength = value.length;
		
		//案 2域
		String area02 = revBean.getArea02();
		// Variable-length fields get a length prefix from getVarLength, width 2 here and width 3
		// for field 36.
		area02=GetStrArea.getInstance().getVarLength(area02,2)+area02;
		sif.append(ANSIConverter.toHexString(area02)+"20");
		value = group.arrayApend(value,area02.getBytes());
		//3域--默认写死
		sif.append(ANSIConverter.toHexString("280000")+"20");
		value=group.arrayApend(value, "280000".getBytes());
		//4域
		String area04 = revBean.getArea04();
		sif.append(ANSIConverter.toHexString(area04)+"20");
		value = group.arrayApend(value,area04.getBytes());
		//7域
		String string7 = conert.stringDy();
		sif.append(ANSIConverter.toHexString(string7)+"20");
		value=group.arrayApend(value, string7.getBytes());
		//11域
		String string11 = revBean.getDid();
		sif.append(ANSIConverter.toHexString(string11)+"20");
		value=group.arrayApend(value, string11.getBytes());
		//12域
		String string12 = conert.string2H();
		value=group.arrayApend(value, string12.getBytes());
		//13域
		String string13 = conert.string2Day();
		value=group.arrayApend(value, string13.getBytes());
		//19域
		value=group.arrayApend(value, "021".getBytes());
		// Only "82" of field 22 enters the MAC input; the following "06" is sent but not covered.
		sif.append(ANSIConverter.toHexString("82")+"20");
		
		//22域
		value=group.arrayApend(value, "82".getBytes());
		value=group.arrayApend(value, "06".getBytes());
		//32域
		String area32 = revBean.getArea32();
		area32=GetStrArea.getInstance().getVarLength(area32,2)+area32;
		sif.append(ANSIConverter.toHexString(area32)+"20");
		value = group.arrayApend(value,area32.getBytes());
		//33域
		String area33 = revBean.getArea33();
		area33=GetStrArea.getInstance().getVarLength(area33,2)+area33;
		sif.append(ANSIConverter.toHexString(area33)+"20");
		value = group.arrayApend(value,area33.getBytes());
		//35域
		if (revBean.getIsArea35() == 1) {
			String area35 = revBean.getArea35();
			area35 = GetStrArea.getInstance().getVarLength(area35, 2) + area35;
			value = group.arrayApend(value, area35.getBytes());
		}
		//36域
		if (revBean.getIsArea36() == 1) {
			String arean = revBean.getArea36();
			// Field 36 drops every 'F', converts the hex text back to characters and removes ';'
			// before its 3-width length prefix is added.
			arean = ANSIConverter.toStringHex(arean.replace("F", ""));
			arean = arean.replace(";", "");
			arean = GetStrArea.getInstance().getVarLength(arean, 3) + arean;
			value = group.arrayApend(value, arean.getBytes());
		}
		//37域
		value=group.arrayApend(value, revBean.getArea37().getBytes());
		//41域
		String area41 = revBean.getArea41();
		sif.append(ANSIConverter.toHexString(area41)+"20");
		value = group.arrayApend(value, area41.getBytes());
		//42域
		String area42 = revBean.getArea42();
		sif.append(ANSIConverter.toHexString(area42)+"20");
		value = group.arrayApend(value, area42.getBytes());
		//48域
		String area48= "acmeco                                  ";
		value = group.arrayApend(value, area48.getBytes());
		//49域
		value = group.arrayApend(value, "156".getBytes());
		//52域
		String area52 = revBean.getArea52();
		// The PIN result begins with a two-character status; only "00" adds field 52, taking the
		// characters from index 3 on as the encrypted data.
		if(area52.substring(0,2).equals("00")){
			//截取状态码之后的加密串
			area52 = area52.substring(3, area52.length());
			byte[] array = GetStrArea.getInstance().getStrByte(area52);
			value =group.arrayApend(value, array);
		}
		
		//60
		value = group.arrayApend(value, "1600000000000000".getBytes());
		//90
		String area90 = revBean.getArea90();
		// Only the first 20 characters of field 90 go into the MAC input, with no trailing "20".
		sif.append(ANSIConverter.toHexString(area90.substring(0,20)));
		value = group.arrayApend(value, area90.getBytes());
		
		//mac
		String macStr = GetStrArea.getInstance().getMacValue(sif);
		// The key index must parse as an integer. A result that starts with "00" gives field 64 as
		// the first 8 characters after index 3; any other status returns null.
		String a = PBOC20.PBOC20GetMAC(Integer.parseInt(revBean.getIndexF()),macStr.toUpperCase());
		if(a.substring(0,2).equals("00")){
			//截取mac之后 取8字节mac  作为64域
			byte[] array=a.substring(3, a.length()).substring(0,8).getBytes();
			value = group.arrayApend(value, array);
		} else {
			return null;
		}
		// The length prefix counts the body with the type-plus-bitmap part fixed at 20 bytes. With
		// a 300-byte message and a 12-byte head this is 300 - 12 + 20 = 308.
		value =group.arrayApend( GetStrArea.getInstance().getPackLength(value.length - headLength + 20), value);
		return value;
	}

	private byte[] mcConsumRev(Context context,CupPackageBean revBean) {
		return null;
	}
}
