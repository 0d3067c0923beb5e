/*
 * Decodes a response made of a four-character decimal length followed by the message body. It
 * unpacks the body with BitMapiso using PortConfig.config and returns the text of field 0x27, or
 * an empty string when that field is absent.
 */
package com.ah.cup.apk.cf;

import com.ah.cup.apk.bean.CupPackageBean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AnalyzePackage {
	int[][] config = PortConfig.config;
	
	public String getAnalyzePackStr(byte[] response){
		CupPackageBean sendPackageBean = new CupPackageBean();
		BitMapiso bit = new BitMapiso();
		StringBuffer respcodes = new StringBuffer();
		StringBuffer b11 = new StringBuffer();
		byte[] lena = Arrays.copyOfRange(response, 0, 4);
		for (byte b : lena) {
			respcodes.append((char) b);
		}
		String respcode = respcodes.toString();
		// The prefix must be ASCII digits or parseInt throws; for "0123" the body is bytes 4
		// through 126.
		int bodyLen = Integer.parseInt(respcode);
		if (bodyLen < 0 || bodyLen > response.length - 4) {
			throw new IllegalArgumentException("Message length " + bodyLen + " exceeds response length");
		}
		byte[] a1 = Arrays.copyOfRange(response, 4, bodyLen + 4);
		List a1l = bit.unpackRequest(a1, config);
		Iterator it = a1l.iterator();
		while (it.hasNext()) {
			BitMap bit2 = (BitMap) it.next();
			if (bit2.getBit() == 0x27) {
				byte[] dat = bit2.getDat();
				for (byte b : dat) {
					b11.append((char) b);
				}
				break;
			}
		}

		String result = b11.toString();
		// Only when the result is "00" is the first field 0x30 or 0x36 found copied out as
		// characters.
		if (!result.equals("") && result.equals("00")) {
			StringBuffer areaString = new StringBuffer("");
			it = a1l.iterator();
			while (it.hasNext()) {
				BitMap bit2 = (BitMap) it.next();
				if (bit2.getBit() == 0x30 || bit2.getBit() == 0x36) {
					byte[] dat = bit2.getDat();
					for (byte b : dat) {
						areaString.append((char) b);
					}

					break;
				}

			}
			sendPackageBean.setArea48(areaString.toString());
			return result;
		} else {
			return result;
		}
	}
}
