/*
 * Wraps the PBOC20 native card-reader and PIN-pad calls in one shared instance that also keeps the
 * last error text and data read from the card. Most native calls return a string whose first two
 * characters are a status, "00" on success, with any payload starting after the third character.
 * On other statuses the wrappers look up "ERROR" plus the returned text in a map loaded from the
 * so_error.properties asset. They store the second comma-separated field of the match as message,
 * or an unknown-error text when the lookup fails. Callers read results either from return values
 * or from fields such as track data, jyType, value_5f34 and cardPull, so those must be read before
 * the next call overwrites them.
 */
package com.ah.cup.apk.so;

import android.content.Context;

import com.ah.cup.apk.util.ANSIConverter;
import com.pritator.jni.core.PBOC20;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GetCardLibSo {

	/**
	 * Created by the first getInstance call and reused afterwards, so all callers share the fields
	 * below.
	 */
	private static GetCardLibSo gclsInstance;
	/**
	 * Keys are "ERROR" plus a native return string; values are comma-separated text of which only
	 * index 1 is used. It is replaced with the asset's contents when the instance is built.
	 */
	private static Map<String, String> errorDefinition = new HashMap<String, String>();

	/**
	 * Last error text set by any wrapper. It is never cleared on success, so it can still hold an
	 * earlier failure after a later call works.
	 */
	private String message;

	/**
	 * Written only by isCheckCard: true after a card was detected and its information read, false
	 * otherwise.
	 */
	private boolean isCardPull;

	private String jyType; // 交易类型
	private String value_5f34; // 卡序号
	private String enPin; // pin密文
	private String mac; // mac密文

	private String isCheck; // 是否进行pin验证标识

	private String keySeq; // 卡片交易序列号

	// 磁道数据
	private String trackOne;
	private String trackTwo;
	private String trackThree;

	/**
	 * Kept from the first getInstance call and used only to open the error asset.
	 */
	Context context;

	/**
	 * The context passed on the first call is the one kept; later calls ignore their argument.
	 */
	public static GetCardLibSo getInstance(Context context) {
		if (gclsInstance == null) {
			gclsInstance = new GetCardLibSo(context);
		}
		return gclsInstance;
	}

	public boolean isCardPull() {
		return isCardPull;
	}

	public void setCardPull(boolean isCardPull) {
		this.isCardPull = isCardPull;
	}

	public String getJyType() {
		return jyType;
	}

	public void setJyType(String jyType) {
		this.jyType = jyType;
	}

	public String getValue_5f34() {
		return value_5f34;
	}

	public void setValue_5f34(String value_5f34) {
		this.value_5f34 = value_5f34;
	}

	public String getEnPin() {
		return enPin;
	}

	public void setEnPin(String enPin) {
		this.enPin = enPin;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(String isCheck) {
		this.isCheck = isCheck;
	}

	public String getKeySeq() {
		return keySeq;
	}

	public void setKeySeq(String keySeq) {
		this.keySeq = keySeq;
	}

	public String getTrackOne() {
		return trackOne;
	}

	public void setTrackOne(String trackOne) {
		this.trackOne = trackOne;
	}

	public String getTrackTwo() {
		return trackTwo;
	}

	public void setTrackTwo(String trackTwo) {
		this.trackTwo = trackTwo;
	}

	public String getTrackThree() {
		return trackThree;
	}

	public void setTrackThree(String trackThree) {
		this.trackThree = trackThree;
	}

	private GetCardLibSo(Context context2) {
		// 读取配置
		this.context = context2;
		Properties properties = new Properties();
		new ANSIConverter();

		InputStream in2;
		try {
			// If the asset cannot be opened or loaded, the exception is printed and the map stays
			// empty, so every error lookup falls back to the unknown-error text.
			in2 = context2.getAssets().open("so_error.properties");
			properties.load(in2);
			errorDefinition = new HashMap(properties);
			in2.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取磁道数据
	 * 
	 * @return
	 */
	public boolean getTrack() {
		boolean is = false;

		String trockStr = PBOC20.PBOC20GetTrack123();

		// A native result shorter than two characters throws StringIndexOutOfBoundsException here.
		if (trockStr.substring(0, 2).equals("00")) {

			// The payload is track one, two and three separated by commas; an empty track keeps its
			// empty field. Fewer than two commas throws ArrayIndexOutOfBoundsException, which is not
			// caught here.
			String tro = trockStr.substring(3, trockStr.length());
			String[] trOk_back = tro.split(",", -1);

			for (int i = 0; i < trOk_back.length; i++) {
				setTrackOne(trOk_back[0]);
				setTrackTwo(trOk_back[1]);
				setTrackThree(trOk_back[2]);
			}
			is = true;

		} else {
			try {
				// The key is the whole returned string, not just its status, so only exact entries
				// in the properties file match; a missing key gives a NullPointerException that
				// the catch turns into the unknown-error text.
				String str = errorDefinition.get("ERROR" + trockStr).toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + trockStr + " 未知错误");
			}

		}

		return is;

	}

	/**
	 * 获取交易序号
	 */
	public void getJyTypeMethod(final String opType) {

		// A one-thread executor lets the native call be bounded by the 10-second wait below.
		ExecutorService service = Executors.newFixedThreadPool(1);

		Callable callOne = new Callable<String>() {

			@Override
			public String call() throws Exception {

				String jykh = PBOC20.PBOC20UseJni(opType, "000000000000");

				String vaule = jykh.substring(0, 2);

				if (!vaule.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + jykh)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + jykh + " 未知错误");
					}

				} else {
					// 交易标识 +交易类型 +线路号 +作业代码 +作业序号
					setJyType(jykh);

					// 获取序列号
					String XhStr = PBOC20.iGetTagValue("5F34");
					String val_XhStr = XhStr.substring(0, 2);

					if (val_XhStr.equals("00")) {
						// Drops the status and the character after it and prefixes "0": a payload
						// of "1" after those three characters becomes "01".
						String str = "0" + XhStr.substring(3, XhStr.length());
						setValue_5f34(str);
					} else {
						try {
							String str = errorDefinition.get("ERROR" + XhStr)
									.toString();
							String[] errorValue = str.split(",");
							setMessage(errorValue[1]);
						} catch (Exception ex) {
							setMessage("返回代码:" + XhStr + " 未知错误");
						}

					}

				}
				return vaule;
			}
		};

		try {
			Future<String> futuerOne = service.submit(callOne);
			// On timeout the task is not cancelled, and shutdown below lets it keep running, so it
			// may still call setJyType or setValue_5f34 after jyType was set to "01|XXXX" here.
			String snFuture = futuerOne.get(10000L, TimeUnit.MILLISECONDS);

			// Any status other than "00" gives jyType the fixed value "01|XXXX"; on "00" jyType
			// holds the full native string.
			if (!"00".equals(snFuture)) {
				setJyType("01|XXXX");
			}

		} catch (TimeoutException e) {
			setJyType("01|XXXX");
		} catch (Exception e) {
			setJyType("01|XXXX");
			e.printStackTrace();
		}
		service.shutdown();
	}

	/**
	 * 获取交易序号
	 */
	public void getJyTypeMethod_02(final String opType) {

		// Same steps as the callable in getJyTypeMethod, but on the calling thread, with no time
		// limit and no fixed fallback for jyType.
		String jykh = PBOC20.PBOC20UseJni(opType, "000000000000");

		String vaule = jykh.substring(0, 2);

		if (!vaule.equals("00")) {
			try {
				String str = errorDefinition.get("ERROR" + jykh).toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + jykh + " 未知错误");
			}

		} else {
			// 交易标识 +交易类型 +线路号 +作业代码 +作业序号
			setJyType(jykh);

			// 获取序列号
			String XhStr = PBOC20.iGetTagValue("5F34");
			String val_XhStr = XhStr.substring(0, 2);

			if (val_XhStr.equals("00")) {
				String str = "0" + XhStr.substring(3, XhStr.length());
				setValue_5f34(str);
			} else {
				try {
					String str = errorDefinition.get("ERROR" + XhStr)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + XhStr + " 未知错误");
				}

			}

		}
	}

	/**
	 * 获取卡号
	 * 
	 * @return
	 */
	public String getCardNoTwo() {

		String tagValue = PBOC20.iGetTagValue("5A");

		String cardNo = tagValue;

		// Every "F" is removed and "D" appended before the status is read, so the returned text is
		// never the raw tag value.
		cardNo = cardNo.replace("F", "");

		cardNo = cardNo + "D";

		String value = cardNo.substring(0, 2);

		if (!value.equals("00")) {
			try {
				// In getCardNoTwo and getCardNo the lookup key uses only the two-character status,
				// unlike the other wrappers.
				String str = errorDefinition.get("ERROR" + value).toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + value + " 未知错误");
			}

		}

		return cardNo;
	}

	/**
	 * 获取卡号
	 * 
	 * @return
	 */
	public String getCardNo() {
		// Returned unchanged, status prefix included; the caller must strip it.
		String cardNo = PBOC20.iGetTagValue("57");
		String value = cardNo.substring(0, 2);

		if (!value.equals("00")) {
			try {
				String str = errorDefinition.get("ERROR" + value).toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + value + " 未知错误");
			}

		}

		return cardNo;
	}

	/**
	 * 获取卡序列号
	 * 
	 * @return
	 */
	public String getSerial() {

		String sn = PBOC20.PBOC20GetSerial();

		// A null result skips all checks and is returned as null.
		if (sn != null) {

			String value = sn.substring(0, 2);
			if (!value.equals("00")) {

				System.out.println(sn + "=======================");

				try {
					String str = errorDefinition.get("ERROR" + sn).toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);

				} catch (Exception ex) {

					setMessage("返回代码:" + sn + " 未知错误");

				}

			}
		}

		return sn;
	}

	/**
	 * 关闭磁条卡读卡器
	 */
	public String mcClose() {
		return PBOC20.ReadClose();
	}

	/**
	 * 关闭键盘
	 */
	public String boardClose() {
		return PBOC20.KeyBoardClose();
	}

	/**
	 * 检测卡
	 * 
	 * @return
	 */
	public boolean checkCk() {

		String value = PBOC20.PBOC20CheckCard();

		// Success needs the whole string to equal "00". An empty result returns false without
		// touching message, and null returns false with message reading "返回代码:null 未知错误".
		if (value == null || (!value.equals("00"))) {
			if (!"".equals(value)) {
				try {
					String str = errorDefinition.get("ERROR" + value)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + value + " 未知错误");
				}

			}
			return false;
		}
		return true;
	}

	/**
	 * 卡检测
	 * 
	 * @return
	 */
	public String checkCard() {

		String code = PBOC20.PBOC20CheckCard();

		if (("").length() >= 2) {
			String value = code.substring(0, 2);
			if (!value.equals("00")) {
				try {
					String str = errorDefinition.get("ERROR" + code)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + code + " 未知错误");
				}

			}
		} else {
			try {
				String str = errorDefinition.get("ERROR" + code).toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + code + " 未知错误");
			}

		}

		return code;
	}

	/**
	 * 获取余额
	 * 
	 * @param bzm
	 * @return
	 */
	public String getCashRemaining(String bzm) {

		// This and the other plain pass-throughs return the native result unchecked and leave
		// message as it was.
		return PBOC20.CashRemainingSum(bzm);

	}

	/**
	 * 获取密码
	 * 
	 * @param mastKey
	 * @return
	 */
	public String getPin(int mastKey) {

		return PBOC20.PBOC20GetPin(mastKey, "");
	}

	/**
	 * 键盘输入
	 * 
	 * @param out_false_true
	 * @param timeout
	 * @return
	 */
	public String getKeyBoard(String out_false_true, String timeout) {

		return PBOC20.PBOC20KeyBoard(out_false_true, timeout);
	}

	/**
	 * 加载工作密钥
	 * 
	 * @param iType
	 * @param strKeyID
	 * @param strKey
	 * @param strKCV
	 * @param strMode
	 * @return
	 */
	public String upWorkKey(int iType, String strKeyID, String strKey,
			String strKCV, String strMode) {

		String value = PBOC20.PBOC20UpWorkKey(iType, strKeyID, strKey, strKCV,
				strMode);

		// null and "" are returned as-is without a status check; the same pattern is used by the
		// wrappers down to UpMasterKey and by getSdmPin and CardReloadPIN.
		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 获取Mac
	 * 
	 * @param data
	 * @param type
	 * @return
	 */
	public String getMAC(String data, int type) {

		String value = PBOC20.PBOC20GetMAC(type, data);

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;
	}

	/**
	 * 加载主密钥
	 * 
	 * @param iMKIndex
	 * @param iRsaKeyIndex
	 * @param masKey
	 * @param bzm
	 * @return
	 */
	public String mdMainKey(int iMKIndex, int iRsaKeyIndex, String masKey,
			String bzm) {

		String value = PBOC20.PBOC20UpMainKey(iMKIndex, bzm);

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 获取卡片信息
	 * 
	 * @return
	 */
	public String getCardInfo() {

		String value = PBOC20.PBOC20ReadCardInfo();

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 修改pin码
	 * 
	 * @param masKey
	 * @param bzm
	 * @return
	 */
	public String changePIN(String masKey, String bzm) {
		String value = PBOC20.PBOC20ChangePIN(masKey, bzm);

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 获取明文pin
	 * 
	 * @return
	 */
	public String getSiPIN() {
		String value = PBOC20.PBOC20GetSiPIN();

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 验证pin
	 * 
	 * @param masKey
	 * @return
	 */
	public String getTestPIN(String masKey) {
		String value = PBOC20.PBOC20TestPIN(masKey);

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 获取 5f34 ，卡号,有效期,pin
	 * 
	 * @return
	 */
	public String readCardInfo() {
		String value = PBOC20.ReadSiCardInfo();

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;

	}

	/**
	 * 检测密码是否正确
	 * 
	 * @param value
	 * @return
	 */
	public boolean check(String value) {
		PBOC20 pboc = new PBOC20();

		// Unlike getTestPIN, which checks only the two-character prefix, this needs the result to
		// be exactly "00"; a null result returns false without setting message.
		String values = pboc.PBOC20TestPIN(value);

		if (values != null) {
			if (!values.equals("00")) {
				try {

					String str = errorDefinition.get("ERROR" + values)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + values + " 未知错误");
				}

				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 检测卡片并读取卡片信息
	 * 
	 * @return
	 */
	public String isCheckCard() {

		String returnValue = "";

		String closeCard = PBOC20.PBOC20CheckCard();

		// A null result throws NullPointerException here. Any value other than exactly "00" clears
		// cardPull and leaves the return value "".
		if (!closeCard.equals("00")) {

			setCardPull(false);

			try {
				String str = errorDefinition.get("ERROR" + closeCard)
						.toString();
				String[] errorValue = str.split(",");
				setMessage(errorValue[1]);
			} catch (Exception ex) {
				setMessage("返回代码:" + closeCard + " 未知错误");
			}

		} else {
			// 读取卡片信息
			String kh_String = PBOC20.PBOC20ReadCardInfo();
			String kh_val = kh_String.substring(0, 2);
			if (kh_val.equals("00")) {
				// The payload is split on commas and its second field returned: "00,a,b" gives
				// "a,b" and then "b". A payload with no comma throws
				// ArrayIndexOutOfBoundsException.
				String str = kh_String.substring(3);
				String values[] = str.split(",");
				returnValue = values[1];
				setCardPull(true);

			} else {
				setCardPull(false);
				try {
					String str = errorDefinition.get("ERROR" + kh_String)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + kh_String + " 未知错误");
				}

			}

		}

		return returnValue;

	}

	/**
	 * 设置主密钥索引
	 * 
	 * @param keyindex
	 * @param bytestr
	 * @return
	 */
	public String UpMasterKey(int keyindex, String bytestr) {

		String value = PBOC20.UpMasterKey(keyindex, bytestr);

		if (value != null) {
			if (!"".equals(value)) {
				String val_value = value.substring(0, 2);
				if (!val_value.equals("00")) {
					try {
						String str = errorDefinition.get("ERROR" + value)
								.toString();
						String[] errorValue = str.split(",");
						setMessage(errorValue[1]);
					} catch (Exception ex) {
						setMessage("返回代码:" + value + " 未知错误");
					}

				}
			}
		}

		return value;
	}

	/**
	 * QpEcUpload
	 * 
	 * @return
	 */
	public String QpEcUpload() {

		return PBOC20.EcUpload();
	}

	/**
	 * QpEcQuery
	 * 
	 * @param dealOffset
	 * @return
	 */
	public String QpEcQuery(int dealOffset) {

		return PBOC20.EcQuery(dealOffset);
	}

	/**
	 * QpEcConsume
	 * 
	 * @param bcacd
	 * @return
	 */
	public String QpEcConsume(String bcacd) {

		return PBOC20.EcConsume(bcacd);
	}

	/**
	 * MDSdmPin
	 * 
	 * @param out_false_true
	 * @return
	 */
	public String getSdmPin(int out_false_true) {

		// 获取pin
		String sysSdmPin = PBOC20.iGetPin(4);

		if (sysSdmPin != null && !sysSdmPin.equals("")) {
			if (!sysSdmPin.substring(0, 2).equals("00")) {
				try {
					String str = errorDefinition.get("ERROR" + sysSdmPin)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + sysSdmPin + " 未知错误");
				}

			}
		}
		return sysSdmPin;
	}

	/**
	 * 重置pin
	 * 
	 * @param pin
	 * @return
	 */
	public String CardReloadPIN(String pin) {

		String sysSdmPin = PBOC20.PBOC20ReloadPIN(pin, "123456");

		if (sysSdmPin != null && !sysSdmPin.equals("")) {
			if (!sysSdmPin.substring(0, 2).equals("00")) {
				try {
					String str = errorDefinition.get("ERROR" + sysSdmPin)
							.toString();
					String[] errorValue = str.split(",");
					setMessage(errorValue[1]);
				} catch (Exception ex) {
					setMessage("返回代码:" + sysSdmPin + " 未知错误");
				}

			}
		}
		return sysSdmPin;
	}

	/**
	 * QpPinpadCap
	 * 
	 * @return
	 */
	public String QpPinpadCap() {

		return PBOC20.PinpadCap();
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		// Also called from the worker thread in getJyTypeMethod, not only from the caller's
		// thread.
		this.message = message;
	}

}
