/*
 * Wraps the app's HTTP calls. GET helpers return either a bracketed fragment or the last non-empty
 * line of the body. POST and PUT helpers send form fields encoded as UTF-8 and read the whole
 * response back as one string. A server-time lookup combines the GET helper with a URL taken from
 * PropertyUtil. getPlaneHttp and getPut share one static client that is created on first use and
 * get their timeouts reset to 10 seconds on every call, while getPost builds a new client each
 * time. Most methods catch their exceptions, print the stack trace and return "" (getConn returns
 * null), so callers must treat "" as failure.
 */
package com.landania.service;

import com.landania.iccard.PropertyUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUrlUtil {

	/**
	 * Shared by getPlaneHttp and getPut through getClient; timeout settings written by one call
	 * stay on the client for the next.
	 */
	private static HttpClient client;
	
	public static HttpClient getClient(){
		if(client==null){
			client = new DefaultHttpClient();
		}
		return client;
	}
	
	
	public static String getPlaneHttp(String getUrl,HashMap<String, String> hashMap) {
		
		String showStr = "";
		String showVal = "";
		
		client = getClient();
		// 设置超时时间
		HttpParams httpParas = client.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParas, 10000);
		HttpConnectionParams.setSoTimeout(httpParas, 10000);
		try {
			HttpGet method = new HttpGet(getUrl);
			
			HttpResponse response = client.execute(method);
			// Any status other than 200 leaves showVal as "", the same result as a body with no
			// bracket.
			if (response.getStatusLine().getStatusCode() == 200) {

				showStr = EntityUtils.toString(response.getEntity());
				
				if(showStr.contains("[")){
					
					// Takes the text from the first "[" to the first "]", inclusive. For example,
					// the body {"list":['a','b']} gives ['a','b']. If no "]" comes after the "[",
					// substring throws StringIndexOutOfBoundsException, which none of the catch
					// blocks below handle, so it reaches the caller.
					String temp = showStr.substring(showStr.indexOf("["),showStr.indexOf("]")+1);
					
					showVal = temp;
					
					// The quote replacement only affects the printed copy; showVal keeps the
					// single quotes as received.
					System.out.println(temp.replace("'", "\"")+"===");
				}
				

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return showVal;
	}

	// http get
	public String getUrl(String endPoint) {
		String temp = "";
		InputStream is = null;
		BufferedReader reader = null;
		try {
			URL url = new URL(endPoint);
			URLConnection connection = url.openConnection();
			is = connection.getInputStream();
			// The body is always decoded as UTF-8, whatever charset the server declares.
			InputStreamReader isr = new InputStreamReader(is, "utf-8");
			reader = new BufferedReader(isr);
			String line = "";
			// Each non-empty line overwrites temp, so the result is the last non-empty line of the
			// body. For example, the lines {"a":1} and then a blank line give {"a":1}.
			while ((line = reader.readLine()) != null) {
				System.out.println("测试打印输出：" + line);
				if (line != null && !"".equals(line)) {
					temp = line;
				}
			}
			// The finally block still runs after this return, so the stream is closed on success
			// too.
			return temp;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the reader also closes the stream it wraps, so the stream is closed directly
			// only when the reader was never created.
			try {
				if (reader != null) {
					reader.close();
				} else if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return temp;
	}

	// connect
	public HttpURLConnection getConn(String endPoint) {
		// Returns null when the URL is malformed or opening the connection fails. On success the
		// connection is configured for POST but not yet connected.
		HttpURLConnection conn = null;
		try {

			URL url = new URL(endPoint);
			conn = (HttpURLConnection) url.openConnection();
			// 发送POST请求必须设置如下两行
			conn.setDoInput(true);
			conn.setDoOutput(true);
			// POST请求不能使用缓存
			conn.setUseCaches(false);
			// 设置请求的方式
			conn.setRequestMethod("POST");
		} catch (MalformedURLException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return conn;
	}

	public String getPost(String url, String msg) {

		// A null msg throws here, outside the try, so the exception reaches the caller instead of
		// becoming "".
		String value = new String(msg);
		// msg is sent as a single form field named "data". For example, {"a":1} goes out as
		// data=%7B%22a%22%3A1%7D.
		BasicNameValuePair localBasicNameValuePair = new BasicNameValuePair(
				"data", value);

		List localArrayList = new ArrayList();
		localArrayList.add(localBasicNameValuePair);

		HttpEntity localHttpEntity;
		try {
			localHttpEntity = new UrlEncodedFormEntity(localArrayList, "utf-8");

			HttpPost localHttpPost = new HttpPost(url);

			localHttpPost.setEntity(localHttpEntity);
			// A new client per call, so these 10-second timeouts apply only to this request.
			HttpClient localDefaultHttpClient = new DefaultHttpClient();
			/**
			 * 设置请求超时时间为10秒钟
			 */
			HttpParams httpParas = localDefaultHttpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParas, 10000);
			HttpConnectionParams.setSoTimeout(httpParas, 10000);
			HttpResponse response = localDefaultHttpClient
					.execute(localHttpPost);
			return showResponseResult(response);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a timeout, comes back as "".
			return "";
		}

	}

	public String getPut(String url, HashMap<String, String> hashMap) {

		// Each of the nine fields takes the value stored under the same key in hashMap, and they
		// are sent in the order they are added to the list below.
		BasicNameValuePair localBasicNameValuePair11 = new BasicNameValuePair(
				"bank_account", hashMap.get("bank_account"));
		BasicNameValuePair localBasicNameValuePair2 = new BasicNameValuePair(
				"bank_seq", hashMap.get("bank_seq"));
		BasicNameValuePair localBasicNameValuePair3 = new BasicNameValuePair(
				"bank_time", hashMap.get("bank_time"));
		BasicNameValuePair localBasicNameValuePair4 = new BasicNameValuePair(
				"bank_date", hashMap.get("bank_date"));
		BasicNameValuePair localBasicNameValuePair5 = new BasicNameValuePair(
				"payment_amount", hashMap.get("payment_amount"));
		BasicNameValuePair localBasicNameValuePair6 = new BasicNameValuePair(
				"aae001", hashMap.get("aae001"));
		BasicNameValuePair localBasicNameValuePair7 = new BasicNameValuePair(
				"aae210", hashMap.get("aae210"));
		BasicNameValuePair localBasicNameValuePair8 = new BasicNameValuePair(
				"aae140", hashMap.get("aae140"));
		BasicNameValuePair localBasicNameValuePair9 = new BasicNameValuePair(
				"machineId", hashMap.get("machineId"));
		
		List localArrayList = new ArrayList();
		localArrayList.add(localBasicNameValuePair11);
		localArrayList.add(localBasicNameValuePair2);
		localArrayList.add(localBasicNameValuePair3);
		localArrayList.add(localBasicNameValuePair4);
		localArrayList.add(localBasicNameValuePair5);
		localArrayList.add(localBasicNameValuePair6);
		localArrayList.add(localBasicNameValuePair7);
		localArrayList.add(localBasicNameValuePair8);
		localArrayList.add(localBasicNameValuePair9);

		HttpEntity localHttpEntity;
		try {
			localHttpEntity = new UrlEncodedFormEntity(localArrayList, "utf-8");
			HttpPut locHttpn = new HttpPut(url);
			locHttpn.setEntity(localHttpEntity);
			// Reuses the shared client and rewrites its timeouts before executing.
			client = getClient();
			HttpParams httpParas = client.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParas, 10000);
			HttpConnectionParams.setSoTimeout(httpParas, 10000);
			HttpResponse response = client.execute(locHttpn);
			return showResponseResult(response);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Returns "" for a null response or any read error, including a response with no entity.
	 */
	public String showResponseResult(HttpResponse response) {
		if (null == response) {
			return "";
		}

		String str = "";
		HttpEntity httpEntity = response.getEntity();
		InputStream is;

		try {
			is = httpEntity.getContent();
			// Decodes with the platform default charset, unlike getUrl, which always uses UTF-8.
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			String line = "";
			// Lines are joined without their line breaks, so "a\nb" comes back as "ab".
			while ((line = in.readLine()) != null) {
				str += line;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		return str;

	}

	/**
	 * Only builds the request and prints the URL; nothing is executed here.
	 */
	public HttpPost gethttPost(String url) {

		HttpPost post = new HttpPost(url);
		System.out.println(url);
		return post;
	}

	public String getServictTime() {
		String tagUrl = PropertyUtil.getProperty("ahsb.restful.api.time");

		// Asks for a 14-digit yyyyMMddHHmmss stamp. If the config key is absent, the URL becomes
		// just "?formatstr=yyyyMMddHHmmss", getUrl fails on it and returns "", and the method
		// returns "".
		tagUrl = tagUrl + "?formatstr=" + "yyyyMMddHHmmss";

		String str = getUrl(tagUrl);

		String outStr = "";
		// 转为json
		if (str == null || "".equals(str)) {

		} else {
			JSONObject obj = null;
			try {
				obj = new JSONObject(str);
				// The JSON must contain "statusCode" equal to "200" and a non-empty "date". A
				// missing key throws JSONException, which is caught here, and the result stays "".
				if ("200".equals(obj.getString("statusCode"))) {

					String tempStr = obj.getString("date");
					if (tempStr == null || "".equals(tempStr)) {

					} else {
						outStr = tempStr;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return outStr;

	}
}
