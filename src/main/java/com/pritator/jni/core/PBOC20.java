/*
 * Declares the Java side of a native library named PBOC20 as static native methods whose names
 * refer to key download, PIN entry, MAC calculation, card reading and e-cash operations. There is
 * no Java state: every method passes its int and String arguments straight to native code and
 * returns a String. The static initializer loads the library when the class is initialized, so it
 * runs before any of these methods is called.
 */
package com.pritator.jni.core;

public class PBOC20 {
    public native static String PBOC20KeyBoard(String sPublicKey,String sPikData); //启动键盘接口

    public native static String PinpadCap(); //设备能力查询

    public native static String PBOC20UpMainKey(int iHand, String sKeyData);//主密钥下载

    public native static String PBOC20UpWorkKey(int iCmd, String sKeyValue, String sKeyData, String sCheck, String cModel);//工作密钥下载

    public native static String UpMasterKey(int iCmd, String sKeyValue);//主密钥下载

    public native static String PBOC20GetPin(int cType, String sCardNo); //密码输入

    public native static String PBOC20ChangePIN(String sPubKey,String sPinData);//修改密码

    public native static String PBOC20ReloadPIN(String sPwd, String sCard);

    public native static String PBOC20TestPIN(String sPwd);

    public native static String PBOC20GetMAC(int iCmd, String sCmdData); //数据校验

    public native static String CashRemainingSum(String sCmdData);//电子现金余额查询

    public native static String PBOC20GetTrack123(); //读卡

    public native static String ReadClose();//关闭设备

    public native static String PBOC20ReadCardInfo();//一卡通电子钱包读卡

    public native static String PBOC20UseJni(String cType,String pPtr);

    public native static String PBOC20GetSerial();//取一卡通卡号

    public native static String PBOC20CheckCard();//检查卡是否插入

    public native static String PBOC20GetSiPIN();

    public native static String ReadSiCardInfo();

    /**
     * Because iGetPin is overloaded, the native side must export JNI's long, signature-mangled
     * function names for both versions unless it registers them another way.
     */
    public native  static String iGetPin(int type, String cardNo);

    public native  static String iGetTagValue(String tag);

    public native  static String iGetPin(int type);

    public native  static String EcQuery(int i);

    public native  static String EcConsume(String data);

    public native  static String EcUpload();

    public native  static String KeyBoardClose();

    static {
        // The name maps to the platform's file name, such as libPBOC20.so or PBOC20.dll. If
        // loading fails, an UnsatisfiedLinkError aborts class initialization, and later uses of
        // the class then fail with NoClassDefFoundError.
        System.loadLibrary("PBOC20");
    }

}
