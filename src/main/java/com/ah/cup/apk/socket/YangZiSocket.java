/*
 * Sends a request to the configured host and port, reads a fixed-size reply of up to 86 bytes, and
 * returns it as text through a hex round trip using bytesToHexString and GetStrArea.toStringHex.
 * splitPackage then reads that text as comma- or pipe-separated items and copies the message and
 * two MAC values into a CupPackageBean.
 */
package com.ah.cup.apk.socket;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.util.GetStrArea;
import com.landania.iccard.PropertyUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class YangZiSocket {
	private static YangZiSocket cupInstance;

	public static YangZiSocket getInstance(Context context) {
		if (cupInstance == null) {

			cupInstance = new YangZiSocket(context);
		}
		return cupInstance;

	}

	private YangZiSocket(Context context) {

	}

	/**
	 * Connection or I/O failures, including a 60-second read timeout, return a fixed timeout
	 * message instead of throwing. Because that message holds a comma, splitPackage sets its
	 * second part as the bean's message.
	 */
	public String sendCupPack(byte[] ss) {

		Socket st = new Socket();
		try {
			String ip = PropertyUtil.getProperty("ahsb.cup.api.ip");

			String port = PropertyUtil.getProperty("ahsb.cup.api.prot");
			st = new Socket(ip, Integer.parseInt(port));
			st.setSoTimeout(60000);
			OutputStream ops = st.getOutputStream();
			ops.write(ss);
			ops.flush();
			DataInputStream disForm = new DataInputStream(st.getInputStream());
			// Reads up to 86 bytes, stopping early at end of stream. Any unfilled bytes stay zero
			// and pass through the conversion below.
			byte buf[] = new byte[86];

			int off = 0, n;
			while (off < buf.length && (n = disForm.read(buf, off, buf.length - off)) > 0) {
				off += n;
			}
			ops.close();
			st.close();
			return GetStrArea.toStringHex(bytesToHexString(buf));
		} catch (UnknownHostException e) {
			String resc="与服务器连接超时,请稍后再试...";
			return resc;
		} catch (IOException e) {
			String resc="与服务器连接超时,请稍后再试...";
			return resc;
		} finally {
			try {
				st.close();
			} catch (IOException e) {
			}
		}
	
	}

	/**
	 * Uses the same encoding as SDMSocket: each byte becomes two lowercase hex digits, so 86 bytes
	 * give 172 digits.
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

	/**
	 * Pipes are treated like commas, and at least two items are needed. Item 1 sets the message,
	 * item 4 pinMac and item 6 cupMac, each only when non-blank after trimming. For
	 * "00|ok|x|y|P1|z|C1" that gives "ok", "P1" and "C1".
	 */
	public CupPackageBean splitPackage(String resc) {
		CupPackageBean cupPackBean = new CupPackageBean();
		if (resc !=null && resc.length()>0) {
			String res[]=resc.toString().trim().replace("|", ",").split(",");
			if(res!=null && res.length>1){			
			// The loop never runs past the last item, so a short reply just leaves the later
			// setters uncalled.
			for (int i = 0; i < res.length; i++) {
				if(i==1&&(res[1].trim()!=null)&&(!"".equals(res[1].trim()))){
					cupPackBean.setMsg(res[1].trim());
				}
				if(i==4&&(res[4].trim()!=null)&&(!"".equals(res[4].trim()))){
					cupPackBean.setPinMac(res[4].trim());
				}
				if(i==6&&(res[6].trim()!=null)&&(!"".equals(res[6].trim()))){
					cupPackBean.setCupMac(res[6].trim());
				}
			}
			}
		}
		
		return cupPackBean;
	}

}
