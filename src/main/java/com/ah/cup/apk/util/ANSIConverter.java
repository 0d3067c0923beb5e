/*
 * Converts between text, bytes and hexadecimal strings in several encodings, and formats the
 * current time with fixed patterns. The static converters do not depend on one another.
 * GetStrArea.getStrByte calls toString10 to turn each hex pair into a signed byte value. The date
 * methods are instance methods that build a new formatter on each call and read the clock in the
 * default time zone.
 */
package com.ah.cup.apk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ANSIConverter {
	public static void main(String args[]){
		new ANSIConverter(); 

	    String str = "王小明";
	    // Prints the hex form of a sample string's bytes, encoded with the platform default
	    // charset, so the output depends on that charset.
	    System.out.println(bytesToHexString(str.getBytes()));
	}
	/**
     * 将字节数组转换为十六进制字符串
     */
    public static String bytesToHexString(byte[] src){   
        StringBuilder stringBuilder = new StringBuilder("");   
        // Null or empty input yields null rather than an empty string.
        if (src == null || src.length <= 0) {   
            return null;   
        }   
        for (int i = 0; i < src.length; i++) {   
            // Masking turns a signed byte into 0..255, so -1 becomes 255 and prints as "ff"
            // instead of "ffffffff".
            int v = src[i] & 0xFF;   
            String hv = Integer.toHexString(v);   
            // A one-digit value gets a leading zero so each byte is exactly two lowercase digits:
            // 10 gives "0a".
            if (hv.length() < 2) {   
                stringBuilder.append(0);   
            }   
            stringBuilder.append(hv);   
        }   
        return stringBuilder.toString();   
    } 
    
    /**
     * 将字符串的每个字符转换为十六进制并拼接
     */
    public static String toHexString(String str) {
        String hexString = "";
        System.out.println(str);
        // Digits are not padded, so each char adds one to four hex digits: 'A' gives "41", while
        // '\n' gives only "a".
        for (int i = 0; i < str.length(); i++) {
            //每个字符都转换成16进制数字用字符串的形式  
            String s = Integer.toHexString(str.charAt(i));
            hexString += s;
        }
        return hexString;
    }
   /**
     * 取前两个字符，拼接其十进制码值
     */
 public static String toHexString10(String str) {
        String hexString = "";
        // Input shorter than two chars makes substring throw StringIndexOutOfBoundsException; "AB"
        // yields "6566".
        String s = str.substring(0, 2);
        System.out.println("s:"+s);
        for(int i=0;i<s.length();i++){
          char ch = s.charAt(i);
          System.out.println("ch:"+(int)ch);
          hexString+=(int)ch;
        }
        return hexString;
    }
 /**
     * 将十六进制字符串转换为各字节十进制值拼接的字符串
     */
	public static String toString10(String str) {
		// The prefix check also needs at least two chars, or substring throws.
		if ("0x".equals(str.substring(0, 2))) {
			str = str.substring(2);
		}
		String value = "";
		// Odd-length input drops its last digit because length/2 rounds down.
		byte b[] = new byte[str.length()/2];
		for (int i = 0; i < b.length; i++) {
			// If parseInt throws, that pair adds nothing to value and its byte stays 0.
			try {
				int k=Integer.parseInt(str.substring(i*2,i*2+2), 16);
				// The cast makes each pair a signed byte, so "0x7f80" yields 127 then -128, giving
				// "127-128".
				b[i] =  (byte)( k&0xff);
				value = value + b[i];
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}
	
	/**
     * 将十六进制字符串按 utf-8 解码
     */
	public static String toStringHex(String str) {
		if ("0x".equals(str.substring(0, 2))) {
			str = str.substring(2);
		}
		byte b[] = new byte[str.length()/2];
		for (int i = 0; i < b.length; i++) {
			try {
				int k=Integer.parseInt(str.substring(i*2,i*2+2), 16);
				b[i] =  (byte)( k&0xff);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		// The decoder replaces malformed UTF-8. If this constructor throws, the hex text without
		// its prefix is returned instead.
		try {
			str = new String(b,"utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
     * 将十六进制字符串按 gbk 解码为中文
     */
	public static String toStringHex_zh(String str) {
		// No "0x" prefix is removed here, so a prefixed input fails to parse on its first pair and
		// that byte stays 0.
		byte b[] = new byte[str.length()/2];
		for (int i = 0; i < b.length; i++) {
			try {
				int k=Integer.parseInt(str.substring(i*2,i*2+2), 16);
				b[i] =  (byte)( k&0xff);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		try {
			str = new String(b,"gbk");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * 当前系统时间3
	 */
	public String string3Day(){
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMdd");
		return bartDateFormat.format(new Date());
	}
	/**
	 * 当前系统时间2
	 */
	
	public String string2Day(){
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("MMdd");
		return bartDateFormat.format(new Date());
	}
	
	public String string2H(){
		// Time of day as six digits on the 24-hour clock.
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("HHmmss");
		return bartDateFormat.format(new Date());
	}
	
	public String stringDy(){
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("MMddHHmmss");
		return bartDateFormat.format(new Date());
	}
	
	public String getDateSfm(){
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return bartDateFormat.format(new Date());
	}
	/**
	 * 长度转为左补0的4位十六进制字符串
	 */
	public static String getLengValueStr(int len){
	    // Pads on the left only: 300 gives "12c" and then "012c". Values above 0xffff keep all
	    // their digits, and negatives give eight.
	    StringBuffer sb = new StringBuffer();
		String lenVlale= Integer.toHexString(len);
		for(int i =lenVlale.length(); i < 4;i++){
			sb.append("0");
		}
		sb.append(lenVlale);
		return sb.toString();
	}
}
