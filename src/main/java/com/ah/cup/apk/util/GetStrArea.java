/*
 * Builds fixed-format text fields for transaction messages: bit strings chosen per transaction
 * type, zero-padded serial numbers and lengths, fixed-width amounts, and hex and byte conversions.
 * getInstance hands out one shared instance for the instance methods, which keep no state; the
 * static helpers are called directly. The bit-string builders return constants, and some of them
 * splice the caller's lsh values in as decimal text. getStrByte relies on ANSIConverter.toString10
 * for its hex parsing. getMacValue pads the caller's buffer in place.
 */
package com.ah.cup.apk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GetStrArea {
	/**
	 * Created on the first getInstance call and returned on every later one.
	 */
	private static GetStrArea areaInstance;	
	public static GetStrArea getInstance(){
		if(areaInstance == null){
			areaInstance = new GetStrArea();
		}
		return areaInstance;
	}
	
	private GetStrArea(){}

	/**
	 * 签到域
	 * @return
	 */
	  public String getSignOnArea(){
		  StringBuffer area_9 = new StringBuffer("10000000001110000000000000000000100000001000000000000000000000000000010000000000000000000000000000000000000000000000000000000000");
		  return area_9.toString();
	  }
	/**
	 * 答查询余额域
	 * @return
	 */
	public  String getBalanceArea(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		 // Only when lsh1 is 1 are lsh2 and lsh3 written between the two fixed runs, as decimal
		 // text: 1 and 0 give "10". A value above 9 adds extra characters and shifts every later
		 // position. Any other lsh1 returns a constant.
		 if(lsh1==1){//状态为1时，才进行查询余额
			    area_.append("1110001000111000000001001100000110"+lsh2+lsh3+"10001110000010011000000000000000000000000000000000000000000000000000000000000000000000000001");
		 }else{
				area_.append("11100010001110000000011011000001101010001110000010011010000100000000000000000000000000000000000000000000000000000000000000000001");
		 }
		 return area_.toString();
	}
	
	
	/**
	 * 校验卡号域
	 * @return
	 */
	public  String getCheckBankNoArea(int lsh1,int lsh2,int lsh3){
		// The three parameters are not read, so the result is always the same constant.
		StringBuffer area_ = new StringBuffer();
		area_.append("11100010001110000000010011000001100010001110000110011000000010000000000000000000000000000000000000000000000000000000000000000001");
		return area_.toString();
	}
	
	public String getCosumRevAreaTest(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		area_.append("1111001000111000000001001100000110");
		// The prefix is shared and only the spliced part differs: lsh1 of 1 writes lsh2 and lsh3,
		// otherwise lsh2 followed by '0'.
		if(lsh1==1){
			area_.append(""+lsh2+lsh3);
		}else{
			area_.append(""+lsh2+"0");
		}
		area_.append("10001110000010011000000000000000000000000000000000000100000000000000000000000000000000000001");
		
		return area_.toString();
	}
	
	public  String getConsumptionArea(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		if(lsh1==1){//状态为1时，才进行查询余额并消费
			    area_.append("1111001000111000000001001100000110"+lsh2+lsh3+"10001110000010011000000100000000000000000000000000000000000000000000000000000000000000000001");
		 }else{
			area_.append("11110010001110000000011011000001101010001110000010011010000100000000000000000000000000000000000000000000000000000000000000000001");
		 }
		return area_.toString();
	}
	/**
	 * 直接消费
	 */
	
	public String getTakeNowConsumptionArea(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		// Same splice rule as getBalanceArea, around different fixed runs.
		if(lsh1==1){//状态为1时，才进行查询余额并消费
			    area_.append("1111001000111000010001001100000110"+lsh2+lsh3+"10001110000010011000000000000000000000000000000000000000000000000000000000000000000000000001");
		 }else{
			area_.append("11110010001110000100011011000001101010001110000010011010000100000000000000000000000000000000000000000000000000000000000000000001");
		 }
		return area_.toString();
	}
	
	/**
	 * 圈存
	 */
	public  String getTransfersArea(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		if(lsh1==1){
			    area_.append("1111001000111000010001001100000110"+lsh2+lsh3+"10001110000010011000000000000000000000000000000000000000000000000110000000000000000000000001");
		 }else{
			area_.append("11110010001110000100011011000001101010001110000010011000000100000000000000000000000000000000000000000110000000000000000000000001");
		 }
		return area_.toString();
	}
	
	/**
	 * 撤销消费域
	 * @return
	 */
	public  String getConsumRevArea(){
		StringBuffer area_ = new StringBuffer();
		area_.append("11110010001110000000010010000001100010001110000010000000000000000000000000000000000000000100000000000000000000000000000000000001");
		
		return area_.toString();
	}

	/**
	 *冲正交易
	 * @return
	 */
	public  String getCorrectTransactionArea(int lsh1,int lsh2,int lsh3){
		StringBuffer area_ = new StringBuffer();
		// All three values are spliced in without any condition: lsh1 and lsh2 together after the
		// prefix, and lsh3 further in, each as decimal text.
		area_.append("1111001000111000000001001000000110"+lsh1+lsh2+"10001110000010000000000"+lsh3+"00000000000000000000000000000100000000000000000000000000000000000001");
		return area_.toString();
	}
	
	
	/**
	 * 商户余额
	 * @return
	 */
	public String getMerChantBalanceArea(int lsh1){
		StringBuffer area_ = new StringBuffer();
		// lsh1 is not read, so the same constant is always returned.
		area_.append("10100010001110000000010011000001100010001100000110011000000000000000000000000000000000000000000000000000000000000000000000000001");
		
		return area_.toString();
	}
	
	/**
	 * 生成流水
	 * @return
	 */
	public  String getLsh_tow(int lsh){
		String t =  new StringBuilder().append(lsh).toString();
		int l = 12;
		StringBuffer s = new StringBuffer();
		// Left-pads the decimal text to twelve characters. No int needs more than eleven, so the
		// result is always twelve long: 345 gives "000000000345" and -5 gives "0000000000-5".
		if(l>t.length()){
			for(int i = 0;i< l-t.length();i++){
				s.append("0");
			}
			s.append(t);
		}else{
			s.append(t);
		}
		return  s.toString();
	}
	/**
	 * 生成6位的流水，超过6位时前面补"00000"
	 * @param e
	 * @return
	 */
	public  String getLsh(String e){
		// A null argument becomes the text "null", which is then padded to "00null".
		String t =  new StringBuilder().append(e).toString();
		// Lengths one to five are padded to six. Each later check fails once a value is six long,
		// so "42" gives "000042".
		if(t.length()==1){
			t = "00000"+t;
		}
		if(t.length()==2){
			t = "0000"+t;
		}
		if(t.length()==3){
			t = "000"+t;
		}
		if(t.length()==4){
			t = "00"+t;
		}
		if(t.length()==5){
			t = "0"+t;
		}
		// Longer values are not cut but prefixed with five zeros, so "1234567" gives
		// "000001234567". Six-character and empty input pass through unchanged.
		if(t.length()>6){
			t = "00000"+t;
		}
		return t;
	}
	/**
	 * 将十六进制字符串 转换为 byte[];
	 * @param s
	 * @return
	 */
	public static byte[] getStrByte(String s){
		byte b[] = new byte[s.length()/2];
		String substring = "";
		for(int i=0;i<s.length();){
			// toString10 parses the pair as hex and returns the signed decimal, so "ff" gives
			// "-1", and the mask below restores byte 0xff. A non-hex pair makes toString10 return
			// "", and parseInt then throws NumberFormatException. An odd length makes this
			// substring throw on the last char.
			substring = s.substring(i, i+2);
			int k=Integer.parseInt(ANSIConverter.toString10(substring));
			b[i/2] = (byte) (k&0xff);
			i+=2;
		}
		return b;
		
	}
	
	/**
	 * 生成 ：左补0到指定位数的长度字符串
	 */
	public static String getVarLength(String bodyStr, int varLength2){
		// l is the number of decimal digits in the body's length. A 120-char body with varLength2
		// of 4 gives "0120"; a width at or below l gives the digits unpadded.
		int l = String.valueOf(bodyStr.length()).length();
	    String varLength = new StringBuilder().append(bodyStr.length()).toString();
		StringBuffer s = new StringBuffer();
		if(varLength2 > l){
			for(int i = 0; i<varLength2 - l;i++){
				s.append("0");
			}
			s.append(varLength);
		}else{
			s.append(varLength);
		}
		return s.toString();
	}
	
	/**
	 * 包长
	 * @param b
	 * @return
	 */
	
	public  byte[] getPackLength(int b){
		// Pads the decimal value to four digits, so 85 gives "0085", and returns those characters
		// as bytes in the default charset. Values of four or more digits pass through unchanged,
		// and -5 becomes "00-5".
		String str = new StringBuilder().append(b).toString();//长度
		byte tpduByte_ll[] = null;
		//取得TPDU长度
		if(str.length() == 2){
			str = "00";
			str+=b;
		}else if(str.length() == 3){
			str = "0";
			str+=b;
		}else{
			str = str.length() == 1 ? "000" + b : str;
		}
		tpduByte_ll = str.getBytes();
		return tpduByte_ll;
	}
	/**
	 * 获取 数据加密Mac 域的Value
	 * @return
	 */
	public static String getMacValue(StringBuffer dateBuffer){
		System.out.println(dateBuffer);
		int length = dateBuffer.length();//获取长度
		// Appends '0' to the caller's own buffer until its length is a multiple of 16, so the
		// argument itself changes. Twenty chars gain 12 zeros to reach 32, and an empty buffer
		// stays empty.
		int i = dateBuffer.length()%16;
		if(i!=0){
			int k = 16-i;//需要补0个数
			for(int j = 0; j < k; j++){
				dateBuffer.append("0");
			}
		}
		return dateBuffer.toString();
	}
	/**
	 * 获取 金额
	 * @return
	 */
	public static String getAmt(String _amt){
		StringBuffer dateBuffer = new StringBuffer();
		// Ten integer digits are followed by the fraction digits: "12.5" gives "000000001250" and
		// "12.34" gives "000000001234". An integer part over ten digits is neither padded nor cut.
		if(_amt.contains(".")){
			String wei = _amt.substring(_amt.indexOf(".")+1);//尾数
			String shouWei = _amt.substring(0, _amt.indexOf("."));//首位
			
			for(int i = 0;i<10 - shouWei.length();i++){//补0
				dateBuffer.append("0");
			}
			dateBuffer.append(shouWei);
			

			// Only a two-digit fraction is kept as it is. Any other fraction, including an empty
			// one, gets one '0' after it.
			if(wei.length()==2){//长度为2 直接累加
				dateBuffer.append(wei);
			}else{//长度不为2
				dateBuffer.append(wei);
				dateBuffer.append("0");//加0补位
			}
		}else{
			
			// Without a point the value is taken as whole units, so "12" gives "000000001200".
			for(int i = 0;i<10 - _amt.length();i++){
				dateBuffer.append("0");
			}
			dateBuffer.append(new StringBuilder().append(_amt).append("00").toString());
			
		}
		
		return dateBuffer.toString();
	}
	/**
	 * 获取 时分秒
	 * 000000～235959
	 * @return
	 */
	public static String getMin(){
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss");
		String time = dateFormat.format(calendar.getTime());
		return time;
	}
	/**
	 * 12位金额转为带小数点的金额：
	 * 过滤掉左侧的0，最后两位为小数部分
	 * 
	 * @param banlanceAmt
	 * @return
	 */
	public static String getBanlanceAmt(String banlanceAmt){
		
		StringBuffer buffer = new StringBuffer("");
		// Twelve zeros map to "00.00". Other input is scanned for its first non-zero char, and
		// input with none returns "".
		if(!banlanceAmt.equals("000000000000")){
			char[] charArray = banlanceAmt.toCharArray();
			for(int i=0;i<charArray.length;i++){
				if(charArray[i] != '0'){
					// A first non-zero digit past index 9 means only the last two are set, so
					// "000000000005" gives "0.05". Otherwise "000000012345" starts at index 7 and
					// gives "123.45".
					if(i>9){
					  buffer.append("0."+banlanceAmt.substring(banlanceAmt.length()-2));
					  break;
					}else{
						String s = banlanceAmt.substring(i);
						buffer.append(s.substring(0,s.length()-2)+"."+s.substring(s.length()-2));
					   break;
					}
				}
			}
		}else{
			buffer.append("00.00");
		}
		return buffer.toString();
	}
	/**
     * 将十六进制字符串按 gbk 解码
     */
	public static String toStringHex(String str) {
		// Unlike the UTF-8 version in ANSIConverter, no "0x" prefix is stripped before the pairs
		// are parsed.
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
			str = new String(b, "gbk");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * 将字节数组转为字符串 
	 * @param mac
	 * @return
	 */
	public String getMac(byte[] mac) {
		StringBuffer sStr433 = new StringBuffer("");
		for(byte b : mac){
		    // Each byte becomes the char with the same signed value, so only bytes 0..127 map to
		    // their ASCII characters, and -1 becomes U+FFFF.
		    sStr433.append((char)b);
		}
		return sStr433.toString();
	}
}
