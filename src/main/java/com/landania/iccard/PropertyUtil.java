/*
 * Looks up configuration values in the "conf" resource bundle and builds URLs by joining a host
 * value to a path value, both looked up by key. An absent key gives "" instead of an exception, so
 * a missing host leaves only the path and a missing path leaves only the host.
 */
package com.landania.iccard;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PropertyUtil {
	/**
	 * Loaded once during class initialization; if the bundle cannot be found, getBundle throws and
	 * the class fails to initialize.
	 */
	private static ResourceBundle PROPERTIES = ResourceBundle
			.getBundle("conf");  // conf 属性名称

	public static String getProperty(String fileName) {
		try {
			return PROPERTIES.getString(fileName);
		} catch (MissingResourceException e) {
		}
		return "";
	}

	private static final String API_HOST_KEY = "ahsb.restful.api.host";

	private static String getApiHost() {
		return getProperty(API_HOST_KEY);
	}

	public static String getApiURL(String key) {
		return new StringBuilder().append(getApiHost())
				.append(getProperty(key)).toString();
	}

	private static final String API_HOST_KEY_HS = "hssb.restful.api.host";

	private static final String API_WX_KEY = "ahsb.wx.api.ip";

	private static String getWxApiHost() {
		return getProperty(API_WX_KEY);
	}

	public static String getWxApiURL(String key) {
		return new StringBuilder().append(getWxApiHost()).append(getProperty(key))
				.toString();
	}

	public static void main(String[] arg) {
		System.out.println(PropertyUtil.getProperty("ahsb.restful.api.host"));
		System.out.println(PropertyUtil.getProperty("conf2"));
	}

}
