/*
 * Builds and sends a 0220 correction message from an earlier raw request. isCorrectTransactionStr
 * parses the request with splitPackage, derives field 90 from its fields 11, 7, 32 and 33,
 * attaches the serial number and hands the bean to isCorrectTransaction. That method refreshes the
 * time fields from the server, sets the device serial, gets the signed body from
 * correctTransaction, prefixes the serial number and sends it through CupSocket. The parsed reply
 * is returned. correctTransaction appends fields in ascending order while it keeps a byte count
 * and a hex MAC input. It then appends the MAC and prepends the length header.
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
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

import java.util.Arrays;
import java.util.List;

public class CorrectTransaction {
	
	/**
	 * Lazily created shared instance; the only other field is the constant message type, so
	 * callers share no mutable state.
	 */
	private static CorrectTransaction cuRevInstance;
	/**
	 * Written first in every built message and also hex-encoded as the first segment of the MAC
	 * input.
	 */
	private final String type="0220";
	
	private CorrectTransaction() {
		
	}
	
	public static CorrectTransaction getInstance(){
		if(cuRevInstance==null)cuRevInstance= new CorrectTransaction();
		return cuRevInstance;
	}
	
	public CupPackageBean isCorrectTransactionStr(Context context, byte[] rq,String sblsh) {
		CupPackageBean cupPackageBean = new CupPackageBean();
		cupPackageBean = new CupPackageBean();
		cupPackageBean = splitPackage(rq);
		// Field 90 is "0200", then the original fields 11 and 7, then fields 32 and 33, each
		// preceded by "000". When field 11 has six characters and field 7 has ten, its first 20
		// characters are exactly type, 11 and 7. That prefix is what correctTransaction feeds into
		// the MAC.
		cupPackageBean.setArea90(new StringBuffer().append("0200").append(cupPackageBean.getArea11())
				.append(cupPackageBean.getArea07()).append("000").append(cupPackageBean.getArea32())
				.append("000").append(cupPackageBean.getArea33()).toString());
		cupPackageBean.setSblsh(sblsh);
		return isCorrectTransaction(context, cupPackageBean);
	}
	
	/**
	 * 拆包方法，
	 */
	public CupPackageBean splitPackage(byte[] msg) {
		CupPackageBean cupPackageBean = new CupPackageBean();
		//第一个步骤  先拆位图
		int[][] pack = PortConfig.config;
		BitMapiso   bitMapiss = new BitMapiso();
		List<BitMap> bitList;
		//取前4个字节作为包长度
		StringBuffer rq1 = new StringBuffer();
		// The first four bytes are ASCII decimal digits giving the body length, so "0123" unpacks
		// bytes 4 to 126. Non-digit text makes parseInt throw NumberFormatException. A length
		// outside 0 to msg.length-4 throws IllegalArgumentException.
		byte[] buffer = Arrays.copyOfRange(msg, 0, 4);
		for (byte b : buffer) {
			rq1.append((char) b);					
		}
		int cup_pack_lenth = Integer.parseInt(rq1.toString());
		if (cup_pack_lenth < 0 || cup_pack_lenth > msg.length - 4) {
			throw new IllegalArgumentException("invalid package length: " + cup_pack_lenth);
		}
		// PortConfig.config gives the field layout the unpacker uses to split the body into
		// numbered BitMap entries.
		bitList = (List<BitMap>) bitMapiss.unpackRequest(Arrays.copyOfRange(msg, 4, cup_pack_lenth+4), pack);

		for (BitMap bitMap : bitList) {
			//定义一个容器,用于保存域数据
			StringBuffer rq = new StringBuffer("");
			// Only these twelve field numbers are copied into the bean. Each byte is cast to char
			// one by one, so only single-byte ASCII data comes back as the same text.
			if (bitMap.getBit()==2 || bitMap.getBit()==4 ||bitMap.getBit()==7 
					||bitMap.getBit()==11 ||bitMap.getBit()==32 ||bitMap.getBit()==33 
					||bitMap.getBit()==35 ||bitMap.getBit()==36 ||bitMap.getBit()==37
					||bitMap.getBit()==41 ||bitMap.getBit()==42 ||bitMap.getBit()==60) {
				if (bitMap.getBit()==2) {	
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea02(rq.toString());
				}else if(bitMap.getBit()==4){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea04(rq.toString());
				}else if(bitMap.getBit()==7){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea07(rq.toString());
				}else if(bitMap.getBit()==11){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea11(rq.toString());
				}else if(bitMap.getBit()==32){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea32(rq.toString());
				}else if(bitMap.getBit()==33){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea33(rq.toString());
				}else if(bitMap.getBit()==35){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea35(rq.toString());
					// The 35 and 36 flags mark the track fields as present, and correctTransaction
					// reads these flags to decide whether to append the fields.
					cupPackageBean.setIsArea35(1);
				}else if(bitMap.getBit()==36){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea36(rq.toString());
					cupPackageBean.setIsArea36(1);
				}else if(bitMap.getBit()==37){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea37(rq.toString());
				}else if(bitMap.getBit()==41){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea41(rq.toString());
				}else if(bitMap.getBit()==42){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea42(rq.toString());
				}else if(bitMap.getBit()==60){
					byte[] buffer1 = bitMap.getDat();
					for (byte b : buffer1) {
						rq.append((char) b);					
					}
					cupPackageBean.setArea60(rq.toString());
					// Field 60 ends the scan, so any list entry after it is not read.
					break;
				}
			}
		}
		return cupPackageBean;
	}

	public CupPackageBean isCorrectTransaction(Context context,CupPackageBean	cupPackageBean) {
		HttpUrlUtil httpUrlUtil=new HttpUrlUtil();
		// With a non-empty server time, field 7 gets the text from index 4 on, field 12 from index
		// 8 on, and field 13 gets indexes 4 to 7. For a 14-character value that gives 10, 6 and 4
		// characters. An empty or null result keeps the parsed field 7 and leaves 12 and 13 to
		// correctTransaction's local-clock fallback.
		String servictTime=httpUrlUtil.getServictTime();
		if(servictTime!=null&&!"".equals(servictTime)){
			cupPackageBean.setArea07(servictTime.substring(4, servictTime.length()));
			cupPackageBean.setArea12(servictTime.substring(8, servictTime.length()));
			cupPackageBean.setArea13(servictTime.substring(4, 8));
		}
		// The stored device serial is appended by correctTransaction right after field 7, in field
		// 11's position.
		cupPackageBean.setDid(new SerialNumberUtil().readXLH(context));
		// The key index is parsed as an int for the MAC call, so it must hold digits; "1" is the
		// default.
		if(cupPackageBean.getIndexF()==null)cupPackageBean.setIndexF("1");
		byte[] pack = null;
		GroupPackage groupPackage=new GroupPackage(context);
		// Clearing both flags makes correctTransaction skip fields 35 and 36 and pick a bitmap
		// without them, even when splitPackage found them.
		cupPackageBean.setIsArea35(0);
		cupPackageBean.setIsArea36(0);
        //有流水号时放在报文前，否则用18个'0'代替
		// A null body means no MAC was obtained; pack stays null and nothing is sent.
		byte[] body=correctTransaction(context,cupPackageBean);
		if (body==null) {
		}else if (cupPackageBean.getSblsh()!=null&&!"".equals(cupPackageBean.getSblsh())) {
			 // The prefix sits outside the length header, which correctTransaction computed over
			 // the body alone.
			 pack=groupPackage.arrayApend(groupPackage.arrayApend(pack, cupPackageBean.getSblsh().getBytes()), body);		
		}else{
			 pack=groupPackage.arrayApend(groupPackage.arrayApend(pack, "000000000000000000".getBytes()), body);		
        }
		if (pack!=null) {
			byte[] rq = CupSocket.getInstance(context).sendCupPack(pack);	
			// The bean is replaced by the parsed reply, so callers get response fields. When
			// nothing is sent, they get the request bean as updated above.
			cupPackageBean = CupSocket.getInstance(context).splitPackage(rq);
		}
		
		return cupPackageBean;
	}
	

	/************************* 交易 ***************************/
	private byte[] correctTransaction(Context context,CupPackageBean cupPackageBean) {
	
		GroupPackage groupPackage=new GroupPackage(context);
		byte[] pack = null;
		String rq2="";
        // 交易
		int leNum=0;
		GetStrArea getStrArea=GetStrArea.getInstance();
		StringBuffer strBuffer=new StringBuffer("");
		ANSIConverter converter=new ANSIConverter();
		// The bitmap string is chosen from the 35, 36 and 60 flags, which must match the optional
		// fields appended below or the receiver will misread the body.
		int isArea60=cupPackageBean.getArea60()!=null ? 1 : 0;
		String str=getStrArea.getCorrectTransactionArea(cupPackageBean.getIsArea35(), cupPackageBean.getIsArea36(), isArea60);
		
		rq2=String.valueOf(ANSIConverter.toHexString(type));
		// strBuffer is the MAC input: the hex of selected fields, each followed by "20", the hex
		// of a space. Only type, field 2, the fixed "200000", fields 4 and 7, the device serial,
		// "82", fields 32, 33, 41 and 42, and the start of field 90 are included. Fields 12, 13,
		// 35, 36, 37, 60 and the other constants are sent but not MAC'd.
		strBuffer=strBuffer.append(rq2+"20");
		pack = groupPackage.arrayApend(type.getBytes(), pack);

		rq2 =groupPackage.binaryString2hexString(str);
		pack = groupPackage.arrayApend(pack, getStrArea.getStrByte(rq2));
		
		    String rq = cupPackageBean.getArea02();
			rq=getStrArea.getVarLength(rq, 2)+rq;
			rq2=String.valueOf(ANSIConverter.toHexString(rq));
			strBuffer=strBuffer.append(rq2+"20");
			byte[] bit = rq.getBytes();
			// Apart from field bytes, leNum gets this fixed 20 only here. The type and bitmap
			// bytes appended above are not counted anywhere else.
			leNum=leNum+bit.length+20;
			pack = groupPackage.arrayApend(pack, bit);
		
	    rq="200000";
	    bit = rq.getBytes();
	    leNum=leNum+bit.length;
	    pack = groupPackage.arrayApend(pack, bit);
	    rq2=String.valueOf(ANSIConverter.toHexString(rq));
	    strBuffer=strBuffer.append(rq2+"20");
	    
        rq = cupPackageBean.getArea04();
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
		// Without a usable field 7, the converter's local time text is used instead. Fields 12 and
		// 13 below fall back the same way.
		if (cupPackageBean.getArea07()!=null&&!"".equals(cupPackageBean.getArea07())) {
			 rq = cupPackageBean.getArea07();
		}else{
			 rq = converter.stringDy();
		}
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
	    rq = cupPackageBean.getDid();
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
		
		if (cupPackageBean.getArea12()!=null&&!"".equals(cupPackageBean.getArea12())) {
			 rq = cupPackageBean.getArea12();
		}else{
			 rq = converter.string2H();
		}
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
		if (cupPackageBean.getArea13()!=null&&!"".equals(cupPackageBean.getArea13())) {
			 rq = cupPackageBean.getArea13();
		}else{
		     rq = converter.string2Day();
		}
		 bit = rq.getBytes();
		 leNum=leNum+bit.length;
		 pack = groupPackage.arrayApend(pack, bit);
		
		rq="012";
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);

	    rq="82";
	    rq2=String.valueOf(ANSIConverter.toHexString(rq));
	    strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
	    rq = cupPackageBean.getArea32();
		rq=getStrArea.getVarLength(rq, 2)+rq;
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
	    rq = cupPackageBean.getArea33();
		rq=getStrArea.getVarLength(rq, 2)+rq;
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		if (cupPackageBean.getIsArea35()==1) {
	    	 rq = cupPackageBean.getArea35();
	 		 rq=getStrArea.getVarLength(rq, 2)+rq;
			 bit = rq.getBytes();
			 leNum=leNum+bit.length;
			 pack = groupPackage.arrayApend(pack, bit);
		}
		
		if (cupPackageBean.getIsArea36()==1) {
	    	 rq = cupPackageBean.getArea36();
			 rq=getStrArea.getVarLength(rq, 3)+rq;
			 bit = rq.getBytes();
			 leNum=leNum+bit.length;
			 pack = groupPackage.arrayApend(pack, bit);
		}
		 // Field 37 is appended as-is with no length prefix.
		 bit = cupPackageBean.getArea37().getBytes();
		 leNum=leNum+bit.length;
		 pack = groupPackage.arrayApend(pack, bit);
		 
	    rq = cupPackageBean.getArea41();
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
	    rq = cupPackageBean.getArea42();
		rq2=String.valueOf(ANSIConverter.toHexString(rq));
		strBuffer=strBuffer.append(rq2+"20");
		bit = rq.getBytes();
		pack = groupPackage.arrayApend(pack, bit);
		leNum=leNum+bit.length;
		
		rq="acmepay                                 ";
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
		rq = "156";
		bit = rq.getBytes();
		leNum=leNum+bit.length;
		pack = groupPackage.arrayApend(pack, bit);
		
		if (cupPackageBean.getArea60()!=null) {
	    	 rq = cupPackageBean.getArea60();
			 rq=getStrArea.getVarLength(rq, 3)+rq;
			 bit = rq.getBytes();
			 pack = groupPackage.arrayApend(pack, bit);
			 leNum=leNum+bit.length;
		}
		
		 rq = cupPackageBean.getArea90();
		 // Only the first 20 characters of field 90 enter the MAC input, with no trailing
		 // separator, while the whole value is sent. A value shorter than 20 characters throws
		 // here.
		 rq = rq.substring(0, 20);
		 strBuffer=strBuffer.append(ANSIConverter.toHexString(rq));
		 rq=cupPackageBean.getArea90();
		 bit = rq.getBytes();
		 leNum=leNum+bit.length;
		 pack = groupPackage.arrayApend(pack, bit);
		 
		 // getMacValue turns the collected hex into the text passed, uppercased, to PBOC20GetMAC
		 // along with the key index.
		 String strMac = getStrArea.getMacValue(strBuffer);
		 String macValue = PBOC20.PBOC20GetMAC(Integer.parseInt(cupPackageBean.getIndexF()), strMac.toUpperCase());
		 // Only a result starting with "00" yields a MAC: characters 3-10 are sent, skipping index
		 // 2. Otherwise no message is built and null is returned.
		 if (macValue.substring(0,2).equals("00")) {
			 rq = macValue.substring(3,macValue.length()).substring(0,8).toString();
			 bit = rq.getBytes();
			 leNum=leNum+bit.length;
			 pack = groupPackage.arrayApend(pack, bit);
		 }else{
			 return null;
		 }
		 //对整包数据进行获取包长度
		 bit = getStrArea.getPackLength(leNum);
		 pack = groupPackage.arrayApend(bit, pack);
		 return pack;
	}
}
