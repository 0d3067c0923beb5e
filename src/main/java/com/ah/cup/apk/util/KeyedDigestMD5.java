/*
 * Computes an MD5 digest over a message followed by a key, returned either as raw bytes or as
 * lowercase hex.
 */
package com.ah.cup.apk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KeyedDigestMD5{

	public static byte[] getKeyedDigest(byte[] buffer,byte[] key){
		try { 
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// Calling update and then digest(key) hashes buffer and key as one joined input. The
			// result is 16 bytes, or null if MD5 is unavailable.
			md5.update(buffer);
			return md5.digest(key);
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}

	public static String getKeyedDigest(String strSrc, String strKey) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(strSrc.getBytes("UTF8"));
			byte[] result = md5.digest(strKey.getBytes("UTF8"));
			StringBuffer buf = new StringBuffer("");
			for (int i = 0; i < result.length; i++) {
				// OR-ing with 0xFFFFFF00 forces eight hex digits, so substring(6) keeps exactly
				// two: byte 0x0a gives "ffffff0a" and then "0a".
				buf.append(Integer.toHexString(0xFFFFFF00 | result[i] & 0xFF).substring(6));
			}
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public static void main(String[] args) {
		String strSrc = "agentid=EXAMPLECO&source=esales&merchantKey=YOUR_MERCHANT_KEY", strKey = "";
		String result = KeyedDigestMD5.getKeyedDigest(strSrc, strKey);
		System.out.println("mi:" + result);		
	}
}
