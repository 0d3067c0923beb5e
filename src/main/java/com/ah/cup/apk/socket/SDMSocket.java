/*
 * Sends a request to the configured host and port and returns the reply as GBK text with its first
 * four characters removed. sendCupPack hex-encodes the received buffer with bytesToHexString, then
 * decodes it again with toStringHex. A fixed failure string takes its place when nothing was
 * received or when the leading hex digits read as zero.
 */
package com.ah.cup.apk.socket;

import android.content.Context;

import com.landania.iccard.PropertyUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class SDMSocket {
	private static SDMSocket cupInstance;

	public static SDMSocket getInstance(Context context) {
		if (cupInstance == null) {

			cupInstance = new SDMSocket(context);
		}
		return cupInstance;

	}

	private SDMSocket(Context context) {

	}

	public String sendCupPack(byte[] ss,String message) {
		int num=0;
		byte[] res = null;
		Socket st = new Socket();
		StringBuffer stringBuffer2 = new StringBuffer("");
		if(message.equals("7160")){
			 num=3;
		}else{
			 num=2;
		}
		try {
			String ip = PropertyUtil.getProperty("ahsb.cup.api.ip");

			String port = PropertyUtil.getProperty("ahsb.cup.api.prot");
			st = new Socket(ip, Integer.parseInt(port));
			st.setSoTimeout(60000);
			OutputStream ops = st.getOutputStream();
			ops.write(ss);
			ops.flush();
			DataInputStream disForm = new DataInputStream(st.getInputStream());

			byte buf[] = new byte[1024];
		 
			// A single read: the reply is whatever arrived in that call. The rest of the 1024
			// bytes stay zero and are decoded as well.
			disForm.read(buf);
			
		
								
								for (int i = 0; i < num; i++) {
									stringBuffer2.append((char) buf[i]);
								}
							
							res = buf;
			
	
			ops.close();
			st.close();

		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} finally {
			try {
				st.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// res is null only when connecting, writing or reading threw, and that path leads to the
		// fallback string.
		String a=bytesToHexString(res);
		if(a!=null){
			// The first three hex digits are parsed as decimal. A reply starting with ASCII "00"
			// encodes as "3030…", which gives 303 and passes, while "000" returns the fallback.
			if(Integer.parseInt(a.substring(0,3))>0){
				String b=toStringHex(a);
		String h=b.substring(4,b.length());
	
		return h;
		}else{
			String h="00500,查找信息失败,与服务器通讯连接超时";
		return h;
		}
			
		}else{
			String h="00500,查找信息失败,与服务器通讯连接超时";
			return h;
		}
		

	}
	public static String toStringHex(String s) 
    { 
       // Each pair of hex digits becomes one byte, so "41" becomes 0x41. An odd last digit is
       // dropped, and a pair that cannot be parsed leaves a zero byte. If GBK decoding fails, the
       // input string is returned unchanged.
       byte[] baKeyword = new byte[s.length()/2]; 
       for(int i = 0; i < baKeyword.length; i++) 
       { 
           try 
           { 
              baKeyword[i] = (byte)(0xff & 
Integer.parseInt(s.substring(i*2, i*2+2),16)); 
           } 
           catch(Exception e) 
           { 
              e.printStackTrace(); 
           } 
       } 
       try 
       { 
           s = new String(baKeyword, "gbk");//使用GBK进行解码 
       } 
       catch(Exception e1) 
       { 
           e1.printStackTrace(); 
       } 
       return s; 
    } 

	/**
	 * Writes two lowercase hex digits per byte, zero-padded, so 0x05 becomes "05" and -1 becomes
	 * "ff". Null or empty input gives null.
	 */
	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
		return null;
		}
		for (int i = 0; i < src.length; i++) {
		int v = src[i] & 0xFF;
		String hv = Integer.toHexString(v);
		if (hv.length() < 2) {
		stringBuilder.append(0);
		}
		stringBuilder.append(hv);
		}
		return stringBuilder.toString();
		}
	}
