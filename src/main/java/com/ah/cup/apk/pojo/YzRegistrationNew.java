/*
 * Signs a terminal on in two steps. getIsgnOnTerminalNumber posts a configured token, the given
 * keyid and a fixed owner value to a configured sign-on URL and returns the response text. signOn
 * parses that text as JSON, and on errcode "1001" it stores the terminalid through
 * SerialNumberUtil under the keyboard number. It then sends a pipe-delimited request over
 * YangZiSocket and loads the pinMac from the reply into the PIN pad with PBOC20.PBOC20UpWorkKey.
 * The failures signOn checks for come back as text in the returned bean's msg, not as exceptions.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.YangZiSocket;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.util.UtilT;
import com.landania.iccard.PropertyUtil;
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class YzRegistrationNew {

	private static YzRegistrationNew registrationNewInstance;

	public static YzRegistrationNew getInstance() {
		if (registrationNewInstance == null) {
			registrationNewInstance = new YzRegistrationNew();
		}
		return registrationNewInstance;
	}

	private YzRegistrationNew() {
	}

	/**
	 * Returns the raw response body from showResponseResult. Any exception while encoding, sending
	 * or reading is printed and turns into "", which signOn then cannot parse as JSON.
	 */
	public String getIsgnOnTerminalNumber(String doorkey) {

		HttpUrlUtil us = new HttpUrlUtil();

		String url = PropertyUtil.getProperty("ahsb.restful.api.signOn");
		String token = PropertyUtil.getProperty("ahsb.cup.token");

		BasicNameValuePair key1 = new BasicNameValuePair("token", token);
		BasicNameValuePair key2 = new BasicNameValuePair("keyid", doorkey);
		BasicNameValuePair key3 = new BasicNameValuePair("owner", "yzzl");

		List<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>();
		paramsList.add(key1);
		paramsList.add(key2);
		paramsList.add(key3);

		// 编码参数
		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramsList,
					"utf-8");
			// 创建post方式请求
			HttpPost httppost = new HttpPost(url);
			// 添加请求参数
			httppost.setEntity(entity);
			// 创建Http发送请求
			HttpClient client = new DefaultHttpClient();
			try {
				HttpResponse httpResponse;
				// 发送http请求
				httpResponse = client.execute(httppost);

				String result = us.showResponseResult(httpResponse);

				return result;
			} finally {
				// Runs on success and on failure, so the client's connections are released before
				// the outer catch returns "".
				client.getConnectionManager().shutdown();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return "";
		}
	}

	/**
	 * 签到获取终端号并加载工作密钥
	 * 
	 * @param doorkey
	 *            键盘号
	 * @param jid
	 *            机器号
	 * 
	 * @return
	 */
	public CupPackageBean signOn(Context context, String jhh, String doorkey,
			String jid) {

		CupPackageBean mencupBack = new CupPackageBean();

		// The sign-on query is keyed by jhh. doorkey only names where the terminal number is
		// stored, and jid goes into the socket request.
		String result = getIsgnOnTerminalNumber(jhh);

		try {
			System.out.println("扬子银行签到......" + result);
			// An empty or non-JSON result, or a missing errcode, terminalid or errmsg field,
			// throws JSONException and ends in the catch below with the no-terminal-number
			// message.
			JSONObject jsonObject = new JSONObject(result);
			String errcode = jsonObject.getString("errcode");

			if ("1001".equals(errcode)) {

				// 连接终端号
				String zdh = jsonObject.getString("terminalid");
				// 连接错误消息
				String errmessage = jsonObject.getString("errmsg");

				if (zdh == null || "".equals(zdh)) {
					mencupBack.setMsg("根据键盘号和机器号,未获取到终端号");
					return mencupBack;
				}

				mencupBack.setMsg(errmessage);

				mencupBack.setArea41(zdh);

				SerialNumberUtil snu = new SerialNumberUtil();
				// Stored before the socket exchange, so the terminal number stays saved even when
				// the key load below fails.
				snu.writeZlZdh(context, zdh, doorkey);

				StringBuffer buf = new StringBuffer();
				String code = "1004";
				buf.append(code);
				buf.append("|");
				buf.append("011");
				buf.append("|");
				buf.append("3402080011");
				buf.append("|");
				buf.append(jid);
				buf.append("|");
				buf.append(zdh);
				buf.append("|");

				// 要发送的银行码包
				String stringYzLeng = buf.length() + "";

				UtilT ut = new UtilT();

				String leng = ut.getPinLeng(stringYzLeng);

				StringBuffer sendCup = new StringBuffer();
				sendCup.append("yzyh");
				sendCup.append(leng);
				sendCup.append(buf.toString());

				YangZiSocket socket = YangZiSocket.getInstance(context);
				// From here the parsed reply replaces mencupBack, so the msg and area41 set above
				// survive only if splitPackage fills them again.
				mencupBack = socket.splitPackage(socket.sendCupPack(sendCup
						.toString().trim().getBytes()));

				// Stays "" when the reply carries no pinMac, which leads to the failure branch
				// below.
				String kdval = "";

				if (mencupBack.getPinMac() != null
						&& !"".equals(mencupBack.getPinMac())) {
					// 加载工作密钥
					kdval = PBOC20.PBOC20UpWorkKey(2, mencupBack.getPinMac(),
							"FFFFFFFF", "FFFFFFFFFFFFFFFF", "FFFFFFFF");
					System.out.println("加载扬子银行主密钥..........." + kdval);
				}

				// Only the exact status "00" counts as a loaded key; that status is kept in
				// areaMac of the returned bean.
				if (kdval.equals("00")) {
					mencupBack.setAreaMac(kdval);
				} else {
					// Prefixes the reply's own msg, so the caller sees both the local failure text
					// and whatever the server sent.
					mencupBack.setMsg("加载工作秘钥失败:" + mencupBack.getMsg());
					return mencupBack;
				}

			} else {
				mencupBack.setMsg("根据键盘号和机器号,未获取到终端号");
				return mencupBack;
			}

		} catch (JSONException e) {
			mencupBack.setMsg("根据键盘号和机器号,未获取到终端号");
			return mencupBack;
		}

		return mencupBack;
	}

	/**
	 * 二进制转换为字符串
	 * 
	 * @param bytes
	 * @return
	 */
	public String getMac(byte[] bytes) {
		// Casts each byte straight to a char. Bytes 0 to 127 map to the same code points, negative
		// bytes sign-extend to U+FF80..U+FFFF, and an empty array yields "".
		StringBuffer strBuf = new StringBuffer("");
		for (byte b : bytes) {
			char ch = (char) b;
			strBuf.append(ch);
		}
		return strBuf.toString();
	}

}
