/*
 * Builds a terminal sign-on request, sends it through CupSocket and turns the reply into a
 * CupPackageBean. signOn first stores the terminal number and has qdPack assemble the bytes. On a
 * "00" response code it advances the stored serial number and loads a working key from field 48
 * through PBOC20. qdPack writes the type, the bitmap and each field in order while counting field
 * bytes, then adds the length header in front.
 */
package com.ah.cup.apk.merchant;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.pritator.jni.core.PBOC20;

/**
 * 
 * 商 户 ： 签到信息
 *
 */
public class MerchantRegistration{

	private static MerchantRegistration registrationInstance = null;
	
	private final String type = "0820";
	
	private MerchantRegistration() {
		
	}
	
	public static MerchantRegistration getInstance(){
		if (registrationInstance == null) {
			registrationInstance = new MerchantRegistration();
		}
		return registrationInstance;
	}
	
	/**
	 * The terminal number is written before the package is built, so it is stored even when
	 * building or sending fails.
	 */
	public CupPackageBean signOn(Context context, String zdh) {
		new SerialNumberUtil().writeZdh(context, zdh);
		byte[] data = null;
		CupPackageBean bean = new CupPackageBean();
		data = qdPack(context,zdh);
		data = data == null ? null : CupSocket.getInstance(context).sendCupPack(data);
		bean = CupSocket.getInstance(context).splitPackage(data);
		if("00".equals(bean.getArea39())){
			new SerialNumberUtil().updateLsh(context);
			bean.setSignOn(true);
			// Field 48 must hold at least 64 characters. It is cut into pieces 0–32, 32–40, 40–56
			// and 56–64 and passed with key index 1, and the result becomes the bean's MAC field.
			String mackey = bean.getArea48();
			bean.setAreaMac(PBOC20.PBOC20UpWorkKey(1, mackey.substring(0, 32),
					mackey.substring(32, 40), mackey.substring(40, 56),
					mackey.substring(56, 64)));
		}else{
			bean.setSignOn(false);
		}
		return bean;
	}
	
	/**
	 * 签到包
	 */
	public byte[] qdPack(Context context, String zdh) {
		byte[] qdPack = null;
		String area = null;
		area = GetStrArea.getInstance().getSignOnArea();
		SerialNumberUtil serial = new SerialNumberUtil();
		GroupPackage group = new GroupPackage(context);
		// message type and bitmap are counted as 20 bytes
		int length = 20;
		byte[] data = null;
		ANSIConverter ansiConverter=new ANSIConverter();
		try{
		data = type.getBytes();
		qdPack = GroupPackage.arrayApend(data, qdPack);
				
		// The bitmap comes from getSignOnArea as a binary string, is turned into hex, then into
		// bytes by getStrByte. Its bytes are not added to length, so length grows only with the
		// fields after it.
		String area_=GroupPackage.binaryString2hexString(area);
		data = GetStrArea.getInstance().getStrByte(area_);
		qdPack = GroupPackage.arrayApend(qdPack, data);
		
		area = GetStrArea.getInstance().getMin();
		data = area.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);
		area = ansiConverter.string2H();
		data=area.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);
		area = ansiConverter.string2Day();
		data=area.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);
		area = "D0000149";
		// getVarLength builds a two-digit length prefix, and the literal value is appended after
		// it.
		area = GetStrArea.getInstance().getVarLength(area, 2);
		area += "D0000149";
		data=area.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);
		data= zdh.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);
		area="161";
		data=area.getBytes();
		length+=data.length;
		qdPack = GroupPackage.arrayApend(qdPack, data);

		// Prepended last so the header covers every field above. If any step throws, null is
		// returned and nothing is sent.
		qdPack = GroupPackage.arrayApend(GetStrArea.getInstance().getPackLength(length), qdPack);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		
		return qdPack;
	}
}
