/*
 * Helpers that find the device's network address, format an address held in an int, left-pad
 * strings with zeros, turn a two-digit code into an ethnic group name, and delete leftover tmp
 * files beside a given file. Each method works on its own, with no shared state.
 */
package com.ah.cup.apk.util;

import android.util.Log;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class UtilT {

	public String getIP(){
        // Collects every address on every interface that is site-local and neither loopback nor
        // link-local, joined with no separator, so two matches run together in one string.
        StringBuilder IFCONFIG=new StringBuilder();   
        // A SocketException is swallowed, and whatever was gathered so far is returned, possibly
        // an empty string.
        try { 
        	Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
        	while(en.hasMoreElements()){
        		NetworkInterface intf=en.nextElement();
        		Enumeration<InetAddress> enumIpAddr=intf.getInetAddresses();
        		while(enumIpAddr.hasMoreElements()){
        			InetAddress mInetAddress=enumIpAddr.nextElement();
        			if (!mInetAddress.isLoopbackAddress() && !mInetAddress.isLinkLocalAddress() && mInetAddress.isSiteLocalAddress()) { 
        				IFCONFIG.append(mInetAddress.getHostAddress().toString());
                    } 
        		}
        	}
        } catch (SocketException ex) {   
        }   
        return IFCONFIG.toString();  
    }
	
	
	public String getLocalIpAddress() { 
		try { 
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) { 
				NetworkInterface intf= en.nextElement();
				Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
				while (enumIpAddr.hasMoreElements()) { 
					InetAddress mInetAddress = enumIpAddr.nextElement();
					// Returns the first non-loopback address found, which may be IPv6 or
					// link-local; null when there is none or the interfaces cannot be listed.
					if (!mInetAddress.isLoopbackAddress()) { 
						return mInetAddress.getHostAddress().toString();
					}
				}
			}
			return null;
		} catch (SocketException ex) { 
			Log.e("WifiPreference IpAddress", ex.toString());
		}
		return null; 
	}
	
	
	public String intToIp(int i) { 
		// The lowest byte becomes the first part: 0x0100A8C0 gives 192.168.0.1. Masking with 0xFF
		// keeps each part in 0–255 even when the int is negative.
		return (i & 0xFF)+ "."+ ((i >> 8) & 0xFF) + "."+ ((i >> 16) & 0xFF) + "."+ (i >> 24 & 0xFF);
	}
	
	//报文补位
	public String getPinLeng(String pin){
		StringBuffer sb = new StringBuffer();
		// Left-pads with zeros to 10 characters, so "123" becomes "0000000123"; an input of 10 or
		// more characters comes back unchanged, and a null input throws NullPointerException.
		for(int i=0; i<10-pin.length(); i++){
			sb.append("0");
		}
		sb.append(pin);
		return sb.toString();
	}
	
	public String getSblshLeng(String pin){
		StringBuffer sb = new StringBuffer();
		// Same padding to 18 characters, and the result is also printed to standard output.
		for(int i=0; i<18-pin.length(); i++){
			sb.append("0");
		}
		sb.append(pin);
		System.out.println(sb.toString()+"........................");
		return sb.toString();
	}
	
	
	
	public String getNotion(String num){
		String result="";
		// Each check runs on its own and at most one matches, so codes "01" to "57" give their
		// names and any other value, null included, gives an empty string.
		if("01".equals(num))
			result="汉族";
		if("02".equals(num))
			result="蒙古族";
		if("03".equals(num))
			result="回族";
		if("04".equals(num))
			result="藏族";
		if("05".equals(num))
			result="维吾尔族";
		if("06".equals(num))
			result="苗族";
		if("07".equals(num))
			result="彝族";
		if("08".equals(num))
			result="壮族";
		if("09".equals(num))
			result="布依族";
		if("10".equals(num))
			result="朝鲜族";
		if("11".equals(num))
			result="满族";
		if("12".equals(num))
			result="侗族";
		if("13".equals(num))
			result="瑶族";
		if("14".equals(num))
			result="白族";
		if("15".equals(num))
			result="土家族";
		if("16".equals(num))
			result="哈尼族";
		if("17".equals(num))
			result="哈萨克族";
		if("18".equals(num))
			result="傣族";
		if("19".equals(num))
			result="黎族";
		if("20".equals(num))
			result="傈傈族";
		if("21".equals(num))
			result="佤族";
		if("22".equals(num))
			result="畲族";
		if("23".equals(num))
			result="高山族";
		if("24".equals(num))
			result="拉祜族";
		if("25".equals(num))
			result="水族";
		if("26".equals(num))
			result="东乡族";
		if("27".equals(num))
			result="纳西族";
		if("28".equals(num))
			result="景颇族";
		if("29".equals(num))
			result="柯尔克孜族";
		if("30".equals(num))
			result="土族";
		if("31".equals(num))
			result="达翰尔族";
		if("32".equals(num))
			result="仫佬族";
		if("33".equals(num))
			result="羌族";
		if("34".equals(num))
			result="布朗族";
		if("35".equals(num))
			result="撒拉族";
		if("36".equals(num))
			result="毛南族";
		if("37".equals(num))
			result="仡佬族";
		if("38".equals(num))
			result="锡伯族";
		if("39".equals(num))
			result="阿昌族";
		if("40".equals(num))
			result="普米族";
		if("41".equals(num))
			result="塔吉克族";
		if("42".equals(num))
			result="怒族";
		if("43".equals(num))
			result="乌孜别克族";
		if("44".equals(num))
			result="俄罗斯族";
		if("45".equals(num))
			result="鄂温克族";
		if("46".equals(num))
			result="德昂族";
		if("47".equals(num))
			result="保安族";
		if("48".equals(num))
			result="裕固族";
		if("49".equals(num))
			result="京族";
		if("50".equals(num))
			result="塔塔尔族";
		if("51".equals(num))
			result="独龙族";
		if("52".equals(num))
			result="鄂伦春族";
		if("53".equals(num))
			result="赫哲族";
		if("54".equals(num))
			result="门巴族";
		if("55".equals(num))
			result="珞巴族";
		if("56".equals(num))
			result="基诺族";
		if("57".equals(num))
			result="其他";
		return result;
	}
	
	
	public void deleteTmp(String filePath){
		//获取路径中的文件名称
		String[] aa=filePath.split("/");
		String bb=aa[aa.length-1];
		//获取路径
		int idx=filePath.lastIndexOf("/"+bb);
		// Cuts "/"+name out at its last occurrence to get the parent directory: "/a/b/x.tmp" gives
		// bb "x.tmp" and pp "/a/b". With no slash, the path itself is used.
		String pp=idx>=0 ? filePath.substring(0, idx)+filePath.substring(idx+bb.length()+1) : filePath;
		File file  =  new File(pp);
		File[] files = file.listFiles();
		// listFiles returns null when pp is not a directory or cannot be read, so nothing is
		// deleted.
		if(files==null){
			return;
		}
		for(int i=0;i<files.length;i++){
			   File bbfile = files[i];
			   // Deletes every entry whose name ends with "tmp", except any whose name ends with
			   // the given file's name, so the named file itself is kept.
			   if(bbfile.getName().endsWith("tmp") && !bbfile.getName().endsWith(bb)){
				   bbfile.delete();
			   }
		}
	}
	
}
