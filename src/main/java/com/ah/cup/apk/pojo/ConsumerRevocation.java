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
import java.util.Iterator;
import java.util.List;

/**
 * 联机消费撤销
 * @Description: 组装消费撤销8583报文，发送并解析返回包
 */
public class ConsumerRevocation {

	/**
	 * This is created on the first getInstance call and shared by later calls.
	 */
	private static ConsumerRevocation cuRevInstance;
	private final String type="0200";
	
	private ConsumerRevocation(){
	}
	
	public static ConsumerRevocation getInstance(){
		if(cuRevInstance==null){
			cuRevInstance=new ConsumerRevocation();
		}
		return cuRevInstance;
	}
	
	
	/**
	 * 判断是否是联机消费撤销
	 * @param context
	 * @param package10osible cup包字节 未解压
	 * @return
	 */
	public CupPackageBean isConsumRevStr(Context context,byte[] package10osible,String sblsh){
		CupPackageBean consumrCupPackageBean=new CupPackageBean();
		CupPackageBean originalCupPackageBean=new CupPackageBean();
		//解压包
		consumrCupPackageBean=splitPackage(package10osible);
		StringBuffer msgdata=new StringBuffer();
		// Field 90 is built from the original message's fields 11, 07, 32 and 33. It must be built
		// before isConsumRev, which overwrites area07 with server time.
		msgdata.append(type).append(consumrCupPackageBean.getArea11()).append(consumrCupPackageBean.getArea07()).append("000").append(consumrCupPackageBean.getArea32()).
		append("000").append(consumrCupPackageBean.getArea33());
		consumrCupPackageBean.setArea90(msgdata.toString());
		consumrCupPackageBean.setSblsh(sblsh);
		return isConsumRev(context,consumrCupPackageBean);
	}
	
	/**
	 * 解析包
	 * @param packageByte
	 */
	public CupPackageBean splitPackage(byte[] packageByte){
		CupPackageBean consumrCupPackageBean=new CupPackageBean();
		int[][] bitmapIso = PortConfig.config;
		BitMapiso iso8583 = new BitMapiso();
		StringBuffer cupPackage = new StringBuffer();
		StringBuffer strb2 = new StringBuffer();
		
		//获取报文格式头数据长度标识
		byte b1[] = Arrays.copyOfRange(packageByte, 0, 4);
		for(byte b : b1){
			cupPackage = cupPackage.append((char) b);
		}
		//获取数据体
		byte b2[] = Arrays.copyOfRange(packageByte, 4, Integer.parseInt(cupPackage.toString())+4);
		List<BitMap> list8583 = (List<BitMap>) iso8583.unpackRequest(b2, bitmapIso);
		for (Iterator<BitMap> iterator = list8583.iterator(); iterator.hasNext();) {
			BitMap bitMapiso = iterator.next();
			strb2=strb2.delete(0, strb2.length());
			strb2.append("");
			if(bitMapiso.getBit()==2 || bitMapiso.getBit()==4 || bitMapiso.getBit()==7 || bitMapiso.getBit() ==11
					|| bitMapiso.getBit()==32 || bitMapiso.getBit()==33 || bitMapiso.getBit()==37 || bitMapiso.getBit()==41 || bitMapiso.getBit()==42){
				if(bitMapiso.getBit()==2){
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea02(strb2.toString());
				}else if (bitMapiso.getBit()==4) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea04(strb2.toString());
				}else if (bitMapiso.getBit()==7) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea07(strb2.toString());
				}else if (bitMapiso.getBit()==11) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea11(strb2.toString());
				}else if (bitMapiso.getBit()==32) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea32(strb2.toString());
				}else if (bitMapiso.getBit()==33) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea33(strb2.toString());
				}else if (bitMapiso.getBit()==37) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea37(strb2.toString());
				}else if (bitMapiso.getBit()==41) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea41(strb2.toString());
				}else if (bitMapiso.getBit()==42) {
					b2 = bitMapiso.getDat();
					for(byte b : b2){
						strb2 = strb2.append((char) b);
					}
					consumrCupPackageBean.setArea42(strb2.toString());
					// Reading stops at field 42, so no field listed after it is read. Fields that
					// are absent stay null on the bean.
					break;
				}
			}
		}
		return consumrCupPackageBean;
	}
	
	
	/**
	 * 判断是否是联机消费撤销
	 * @param context
	 * @return
	 */
	public CupPackageBean isConsumRev(Context context,CupPackageBean consumrCupPackageBean){
		HttpUrlUtil httpUrlUtil=new HttpUrlUtil();
		//set7域
		String timestr=httpUrlUtil.getServictTime();//获取服务器时间
		if(timestr!=null && !"".equals(timestr)){
			// For a 14-character time, area07 gets characters 4 to 13, area12 gets 8 to 13, and
			// area13 gets 4 to 7. A null or empty time leaves the fields unchanged, and consumRev
			// then uses the local clock. A string shorter than 8 characters throws.
			consumrCupPackageBean.setArea07(timestr.substring(4, timestr.length()));
			consumrCupPackageBean.setArea12(timestr.substring(8, timestr.length()));
			consumrCupPackageBean.setArea13(timestr.substring(4, 8));
		}
		//设置终端号
		SerialNumberUtil serialNumberUtil=new SerialNumberUtil();
		consumrCupPackageBean.setDid(serialNumberUtil.readXLH(context));
		
		//设置MAC 索引
		if(consumrCupPackageBean.getIndexF()==null){
			// This is the key index passed to PBOC20GetMAC and must parse as an int.
			consumrCupPackageBean.setIndexF("1");
		}
		byte[] package10sisub=null;
		byte[] package10aftmac=null;
		GroupPackage group=new GroupPackage(context);
		// The prefix is either sblsh or 18 zeros. It goes before the length header, so it is not
		// counted in packlength.
		byte[] package10rev=consumRev(context,consumrCupPackageBean);
		if(package10rev==null){
			package10aftmac=null;
		}else if(consumrCupPackageBean.getSblsh()!=null && !"".equals(consumrCupPackageBean.getSblsh())){
			package10sisub=GroupPackage.arrayApend(package10sisub, consumrCupPackageBean.getSblsh().getBytes());
			package10sisub=GroupPackage.arrayApend(package10sisub, package10rev);
			package10aftmac=package10sisub;
		}else{
			byte[] package10ox="000000000000000000".getBytes();
			package10sisub=GroupPackage.arrayApend(package10sisub, package10ox);
			package10sisub=GroupPackage.arrayApend(package10sisub, package10rev);
			package10aftmac=package10sisub;
		}
		//发送包
		if(package10aftmac!=null){
			CupSocket socket=CupSocket.getInstance(context);
			byte[] returnpackage10=socket.sendCupPack(package10aftmac);
			// The returned bean is parsed from the response and replaces the one passed in.
			consumrCupPackageBean=socket.splitPackage(returnpackage10);
		}
		return consumrCupPackageBean;
	}
	
	
	private byte[] consumRev(Context context,CupPackageBean consumrCupPackageBean){
		GroupPackage group=new GroupPackage(context);
		byte[] package10sisub=null;
		StringBuffer result8583=new StringBuffer("");
		ANSIConverter ansiConverter=new ANSIConverter();
		SerialNumberUtil serialNumberUtil=new SerialNumberUtil();
		String metype=GetStrArea.getInstance().getConsumRevArea();
		//start消息类型
		result8583.append(ANSIConverter.toHexString(type)+"20");
		// This puts the message type at the front of the packet.
		package10sisub=GroupPackage.arrayApend(type.getBytes(), package10sisub);
		//opts 位图数据
		metype=GroupPackage.binaryString2hexString(metype);
		//转换之自符串
		GetStrArea getStrArea=GetStrArea.getInstance();
		package10sisub=GroupPackage.arrayApend(package10sisub, GetStrArea.getStrByte(metype));
		//8583mac位图结束
		//长度域从2域起累计，消息类型与位图固定按20字节计
		int packlength=20;
		//2area数据
		String str2=consumrCupPackageBean.getArea02();
		String str2len= GetStrArea.getInstance().getVarLength(str2, 2);
		str2=str2len+str2;
		result8583.append(ANSIConverter.toHexString(str2)+"20");
		packlength+=str2.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub, str2.getBytes());
		//3对应到域 值
		String area03="280000";
		packlength+=area03.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub, area03.getBytes());
		result8583.append(ANSIConverter.toHexString(area03)+"20");
		//4对应到域 值
		String str4 = consumrCupPackageBean.getArea04();
		result8583.append(ANSIConverter.toHexString(str4)+"20");
		packlength+=str4.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub, str4.getBytes());
		//7对应到域 值
		String str7;
		if(consumrCupPackageBean.getArea07()!=null && !"".equals(consumrCupPackageBean.getArea07())){
			str7=consumrCupPackageBean.getArea07();
		}else{
			str7=ansiConverter.stringDy();
		}
		result8583.append(ANSIConverter.toHexString(str7)+"20");
		packlength+=str7.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub, str7.getBytes());
		//11对应到域 值
		String str11=consumrCupPackageBean.getDid();
		result8583.append(ANSIConverter.toHexString(str11)+"20");
		packlength+=str11.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub, str11.getBytes());
		//12对应到域 值
		String str12;
		if(consumrCupPackageBean.getArea12()!=null && !"".equals(consumrCupPackageBean.getArea12())){
			str12=consumrCupPackageBean.getArea12();
		}else{
			str12=ansiConverter.string2H();
		}
		packlength+=str12.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str12.getBytes());
		//13
		String str13;
		if(consumrCupPackageBean.getArea13()!=null && !"".equals(consumrCupPackageBean.getArea13())){
			str13=consumrCupPackageBean.getArea13();
		}else{
			str13=ansiConverter.string2Day();
		}
		packlength+=str13.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str13.getBytes());
		//14到域 值
		String str14="012";
		packlength+=str14.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str14.getBytes());
		//22
		String str22="82";
		result8583.append(ANSIConverter.toHexString(str22)+"20");
		packlength+=str22.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str22.getBytes());
		//32域值
		String str32=consumrCupPackageBean.getArea32();
		str32=GetStrArea.getInstance().getVarLength(str32, 2)+str32;
		result8583.append(ANSIConverter.toHexString(str32)+"20");
		packlength+=str32.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str32.getBytes());
		//33域值
		String str33=consumrCupPackageBean.getArea33();
		str33=GetStrArea.getInstance().getVarLength(str33, 2)+str33;
		result8583.append(ANSIConverter.toHexString(str33)+"20");
		packlength+=str33.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str33.getBytes());
		//37域值
		String str37=consumrCupPackageBean.getArea37();
		packlength+=str37.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str37.getBytes());
		//41域值
		String str41=consumrCupPackageBean.getArea41();
		result8583.append(ANSIConverter.toHexString(str41)+"20");
		packlength+=str41.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str41.getBytes());
		//42域值
		String str42 = consumrCupPackageBean.getArea42();
		result8583.append(ANSIConverter.toHexString(str42)+"20");
		package10sisub=GroupPackage.arrayApend(package10sisub,str42.getBytes());
		packlength+=str42.getBytes().length;
		//49域值
		String str49 = "examplepos                              ";
		packlength+=str49.getBytes().length;
		package10sisub = GroupPackage.arrayApend(package10sisub, str49.getBytes());
		//56域值
		String str56 = "156";
		packlength+=str56.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str56.getBytes());
		//90
		String str90=consumrCupPackageBean.getArea90();
		// Only the first 20 characters of field 90 go into the MAC input, with no trailing
		// separator, but the whole field is sent.
		result8583.append(ANSIConverter.toHexString(str90.substring(0, 20)));
		packlength+=str90.getBytes().length;
		package10sisub=GroupPackage.arrayApend(package10sisub,str90.getBytes());
		//8583包finish
		//计算MAC
		String MJY= GetStrArea.getInstance().getMacValue(result8583);
		String signaturestr= PBOC20.PBOC20GetMAC(Integer.parseInt(consumrCupPackageBean.getIndexF()), MJY.toUpperCase());
		// The MAC is appended only when the result starts with "00". The next three characters are
		// skipped and eight are kept. Any other status returns null, so nothing is sent.
		if(signaturestr.substring(0, 2).equals("00")){
			signaturestr=signaturestr.substring(3, signaturestr.length());
			signaturestr=signaturestr.substring(0, 8);
			byte[] author_mac=signaturestr.getBytes();
			packlength+=author_mac.length;
			package10sisub=GroupPackage.arrayApend(package10sisub,author_mac);
		}else{
			return null;
		}
		//mac结束
		//长度域
		byte[] package10sublenarea=GetStrArea.getInstance().getPackLength(packlength);
		// The length header is prepended last because it depends on every field's size. packlength
		// must grow by exactly the bytes appended after the header, so any field added or removed
		// needs a matching packlength change.
		package10sisub=GroupPackage.arrayApend(package10sublenarea, package10sisub);
		return package10sisub;
	}
	
	private byte[] mcConsumRev(Context context,CupPackageBean consumrCupPackageBean){
		return null;
	}
}
