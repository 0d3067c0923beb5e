/*
 * Sends a prebuilt request to the host and port named by the ahsb.cup.api.ip and ahsb.cup.api.prot
 * properties, and turns the reply into a CupPackageBean. sendCupPack returns the raw 1024-byte
 * receive buffer, which is the input splitPackage expects. That buffer starts with a four-digit
 * ASCII length header, followed by a bitmap-field body that BitMapiso unpacks using
 * PortConfig.config. Messages for failing response codes come from package_error.properties,
 * loaded into a static map when the single instance is built.
 */
package com.ah.cup.apk.socket;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.cf.BitMap;
import com.ah.cup.apk.cf.BitMapiso;
import com.ah.cup.apk.cf.PortConfig;
import com.ah.cup.apk.util.ANSIConverter;
import com.landania.iccard.PropertyUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class CupSocket {
	/**
	 * Shared instance created lazily by getInstance; the first Context passed is the one kept.
	 */
	private static CupSocket cupInstance;
	Context context;
	/**
	 * Keys are "ERROR<code>" entries from package_error.properties. The map stays empty if that
	 * asset cannot be read, and every error code then falls back to the bare key as its message.
	 */
	private static Map errorDefinition = new HashMap();

	/**
	 * Later calls return the same object and ignore their context argument.
	 */
	public static CupSocket getInstance(Context context) {
		if (cupInstance == null) {

			cupInstance = new CupSocket(context);
		}
		return cupInstance;

	}

	private CupSocket(Context context) {
		this.context = context;
		Properties errorSe = new Properties();
		// 获取自定义的异常映射properties文件

		ANSIConverter converter = new ANSIConverter();
		try {
			// Any failure opening or parsing the asset is printed and leaves errorDefinition as it
			// was.
			InputStream in = context.getAssets().open(
					"package_error.properties");
			errorSe.load(in);
			errorDefinition = new HashMap(errorSe);
			in.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Opens a fresh connection on each call, writes the whole request and returns the receive
	 * buffer. It returns null when the host is unknown or any I/O step fails.
	 */
	public byte[] sendCupPack(byte[] ss) {
		byte[] res = null;
		Socket st = new Socket();
		String ip = PropertyUtil.getProperty("ahsb.cup.api.ip");

		String port = PropertyUtil.getProperty("ahsb.cup.api.prot");

		try {
			st = new Socket(ip, Integer.parseInt(port));
			// A reply that stalls longer than 60 seconds on a read raises SocketTimeoutException,
			// which is an IOException, so the method returns null.
			st.setSoTimeout(60000);
			OutputStream ops = st.getOutputStream();
			ops.write(ss);
			ops.flush();
			DataInputStream disForm = new DataInputStream(st.getInputStream());

			byte buf[] = new byte[1024];

			// Reads until the 4-digit length header and that many body bytes have arrived, the
			// buffer is full or the stream ends. Bytes past what arrived stay zero.
			int off = 0, n;
			while (off < buf.length && (n = disForm.read(buf, off, buf.length - off)) > 0) {
				off += n;
				String head = new String(buf, 0, 4);
				// With header "0050", the loop stops once 54 bytes have arrived. A header above
				// 1020 can never be met, so reading then ends only when the buffer fills or the
				// stream closes.
				if (off >= 4 && head.matches("\\d{4}") && off >= 4 + Integer.parseInt(head)) {
					break;
				}
			}
			// The full 1024-byte array is returned, not just the bytes read, so callers depend on
			// the header for the real length.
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
		return res;

	}

	/**
	 * Sets a message on the bean when the array is null or empty, when the length header is too
	 * large, or when the response code is not "00". On success the bean instead carries the
	 * selected fields as strings.
	 */
	public CupPackageBean splitPackage(byte[] responseString) {
		List<BitMap> resDatList = null;
		byte[] realResponse = null;
		CupPackageBean cupPackBean = new CupPackageBean();
		if (responseString != null && responseString.length > 0) {
			int[][] conf = PortConfig.config;

			StringBuffer stringBuffer = new StringBuffer();
			StringBuffer stringBuffer2 = new StringBuffer();
			byte[] responseLength = new byte[4];
			// copyOfRange pads with zeros when the input is shorter than four bytes, so the header
			// always has four chars.
			responseLength = Arrays.copyOfRange(responseString, 0, 4);
			for (byte tt : responseLength) {
				stringBuffer.append((char) tt);
			}
			if (stringBuffer.toString() == null
					|| stringBuffer.toString().length() <= 0) {

			} else {
				// The header is read as decimal ASCII, so "0100" means 100 body bytes at indexes 4
				// to 103.
				int length = Integer.parseInt(stringBuffer.toString());
				// A length that would run past the array, such as 1100 for a 1024-byte buffer,
				// gives the connection error message instead of unpacking.
				if (length < 0 || length > responseString.length - 4) {
					cupPackBean.setMsg("与服务器连接异常");
					return cupPackBean;
				}
				realResponse = Arrays.copyOfRange(responseString, 4,
						length + 4);
				BitMapiso iSO8583 = new BitMapiso();
				resDatList = iSO8583.unpackRequest(realResponse, conf);

				// Only the first field numbered 39 is used, and each byte becomes one char, so the
				// code is read as single-byte text.
				for (BitMap bm : resDatList) {
					if (bm.getBit() == 39) {
						byte[] dat = bm.getDat();

						for (byte tt2 : dat) {
							stringBuffer2.append((char) tt2);
						}
						break;

					}
				}
				String abc = stringBuffer2.toString();
				// Field 39 is the response code. Only "00" copies the other fields. An empty code
				// sets no message. Any other code is looked up as an "ERROR<code>" entry in
				// package_error.properties with at least two comma-separated items, and the second
				// item becomes the message. Without an entry, the message is "ERROR<code>".
				if ("".equals(abc) || !(abc.equals("00"))) {
					if ("".equals(abc)) {

					} else {
						Object entry = errorDefinition.get("ERROR" + abc);
						if (entry == null) {
							cupPackBean.setMsg("ERROR" + abc);
						} else {
						String meg = entry.toString();
						String[] mart = meg.split(",");
						cupPackBean.setMsg(mart[1]);
						System.out.println(mart[1] + "============");
						}

					}

				} else {
					// Each listed field is copied byte-per-char into its matching area setter, and
					// fields not listed are ignored. Reaching field 54 or 60 ends the scan, so
					// listed fields that come after either one in resDatList are not copied.
					for (BitMap bm : resDatList) {
						StringBuffer stringBuffer4 = new StringBuffer("");
						if ((bm.getBit() == 2) || (bm.getBit() == 4)
								|| (bm.getBit() == 7) || (bm.getBit() == 11)
								|| (bm.getBit() == 32) || (bm.getBit() == 33)
								|| (bm.getBit() == 35) || (bm.getBit() == 36)
								|| (bm.getBit() == 37) || (bm.getBit() == 41)
								|| (bm.getBit() == 42) || (bm.getBit() == 60)
								|| (bm.getBit() == 48) || (bm.getBit() == 54)) {

							if (bm.getBit() == 2) {
								byte[] dat = bm.getDat();

								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}

								cupPackBean.setArea02(stringBuffer4.toString());

							} else if (bm.getBit() == 4) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea04(stringBuffer4.toString());

							} else if (bm.getBit() == 7) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea07(stringBuffer4.toString());

							} else if (bm.getBit() == 11) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea11(stringBuffer4.toString());

							} else if (bm.getBit() == 32) {

								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea32(stringBuffer4.toString());

							} else if (bm.getBit() == 33) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea33(stringBuffer4.toString());

							} else if (bm.getBit() == 35) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea35(stringBuffer4.toString());
								// The presence of fields 35 and 36 is also recorded as a flag set
								// to 1.
								cupPackBean.setIsArea35(1);

							} else if (bm.getBit() == 36) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea36(stringBuffer4.toString());
								cupPackBean.setIsArea36(1);
							} else if (bm.getBit() == 37) {
								byte[] dat = bm.getDat();

								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea37(stringBuffer4.toString());
							} else if (bm.getBit() == 41) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea41(stringBuffer4.toString());
							} else if (bm.getBit() == 42) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea42(stringBuffer4.toString());
							} else if (bm.getBit() == 48) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea48(stringBuffer4.toString());
							} else if (bm.getBit() == 54) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea54(stringBuffer4.toString());
								break;

							} else if (bm.getBit() == 60) {
								byte[] dat = bm.getDat();
								for (byte tt3 : dat) {
									stringBuffer4.append((char) tt3);
								}
								cupPackBean.setArea60(stringBuffer4.toString());
								break;
							}

						}
					}

				}
				// This is set on every path past the length check, so failures carry the code too.
				// It is an empty string when field 39 was absent.
				cupPackBean.setArea39(abc);

			}

		} else {
			cupPackBean.setMsg("与服务器连接异常");

		}
		return cupPackBean;
	}

}
