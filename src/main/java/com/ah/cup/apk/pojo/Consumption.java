/*
 * Builds a consumption request of message type "0200", sends it through CupSocket and returns the
 * bean parsed from the reply. isConsumption first fills the time fields from the server, the
 * device serial and the terminal number into the request bean. It then uses icConsum when
 * getIsIc() is 2 and mcConsum otherwise, and puts a block chosen by getXfType() ahead of the built
 * message. Both builders append fields to a byte array in a fixed order, keep a running length,
 * and collect hex text of selected fields to get a MAC from PBOC20. They then put the
 * getPackLength result in front. The single shared instance keeps the last built message in
 * cpbBody, and isConsumption copies it onto the returned bean.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.landania.iccard.PropertyUtil;
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

public class Consumption {
  
  /**
   * Created lazily by getInstance. The private constructor makes that the only way to get an
   * instance.
   */
  private static Consumption cuInstance;
  
  /**
   * Written as the first four bytes of every message, and also hex-converted as the first part of
   * the MAC input.
   */
  private final String type = "0200"; //消费类型
  
  /**
   * Holds the message body last produced by icConsum or mcConsum. Each builder sets it just before
   * returning a non-null result, and isConsumption reads it back into the returned bean.
   */
  CupPackageBean cpbBody = new CupPackageBean();
  
  private Consumption(){
    
  }
  
  /**
   * 返回Consumption实例
   */
  public static Consumption getInstance(){
    if(cuInstance==null){
      cuInstance = new Consumption();
    }
    return Consumption.cuInstance;
  }
  
  
  /**
   * Mutates cpb before building. When a message is sent, it returns the bean parsed from the reply
   * instead of cpb. getXfType() must be non-null, and getSblsh() must be set for JF, ZYJDJF and
   * CXJMJF.
   */
  public CupPackageBean isConsumption(Context context, CupPackageBean cpb){
    //获取服务器时间
    String timeString = new HttpUrlUtil().getServictTime();
    
    // With no server time the three fields keep their old values, and the builders fall back to
    // local values from ANSIConverter when those are null or empty.
    if (timeString != null && !"".equals(timeString)) {
    // Needs at least 8 characters. For a 14-character value "ABCDEFGHIJKLMN", Area07 gets
    // "EFGHIJKLMN", Area12 gets "IJKLMN" and Area13 gets "EFGH".
    cpb.setArea07(timeString.substring(4, timeString.length()));
    cpb.setArea12(timeString.substring(8, timeString.length()));
    cpb.setArea13(timeString.substring(4, 8));
    }
    //序列号
    SerialNumberUtil snu = new SerialNumberUtil();
    cpb.setDid(snu.readXLH(context));
    // Both builders parse IndexF as an integer and pass it to PBOC20GetMAC, so a missing value
    // defaults to 1.
    if (cpb.getIndexF() == null) {
      cpb.setIndexF("1");
    }
    
    //终端号
    String zdh = "";
    
    //组包类
    GroupPackage group = new GroupPackage(context);
    byte[] b1 = null;
   
    // JF and XF read the terminal number from the device and store it in Area41 before building,
    // because both builders write Area41 into the message. HF, ZYJDJF and CXJMJF use the Area41
    // already in cpb. JF, ZYJDJF and CXJMJF put the bytes of getSblsh() in b1, while XF and HF put
    // a fixed 18-byte block there. For any other type b1 stays null and zdh stays empty.
    String xfType = cpb.getXfType();
    if (xfType.equals("JF")) {
      zdh = snu.readZdh(context);
      cpb.setArea41(zdh);
      b1 = GroupPackage.arrayApend(b1, cpb.getSblsh().getBytes());
    }
    if (xfType.equals("XF")) {
      zdh = snu.readZdh(context);
      cpb.setArea41(zdh);
      b1 = GroupPackage.arrayApend(b1, new byte[] { (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30});
    }
    if (xfType.equals("HF")) {
      zdh = cpb.getArea41();
      b1 = GroupPackage.arrayApend(b1, new byte[] { (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x30,
                                                   (byte) 0x30});
    }
    
    if (xfType.equals("ZYJDJF")) {
      zdh = cpb.getArea41();
      b1 = GroupPackage.arrayApend(b1, cpb.getSblsh().getBytes());
    }
    
    if (xfType.equals("CXJMJF")) {
      zdh = cpb.getArea41();
      b1 = GroupPackage.arrayApend(b1, cpb.getSblsh().getBytes());
    }
    byte[] area = null;
    // A value of 2 selects the builder that also writes Area23 and Area55. Every other value uses
    // mcConsum, which derives fields 35 and 36 from the text of Area35 and Area36.
    if (cpb.getIsIc() == 2) {
      area = icConsum(context, cpb);
    } else {
      area = mcConsum(context, cpb);
    }
    // A null body (no MAC) is not sent, and no earlier call's body is copied below.
    byte[] built = area;
    // b1 is placed ahead of the built message, so the block chosen by xfType forms its first
    // bytes.
    area = built == null ? null : group.arrayApend(b1, built);
    
    if(area!=null){
      // cpb is reassigned to the bean splitPackage builds from the reply, which is why Area41 and
      // the body are set again afterwards.
      area = CupSocket.getInstance(context).sendCupPack(area);
      cpb = CupSocket.getInstance(context).splitPackage(area);
    }
    
    // Runs whether or not anything was sent. For an xfType matching no branch, zdh is empty, so
    // Area41 is set to an empty string.
    cpb.setArea41(zdh);
    cpb.setBody(built == null ? null : cpbBody.getBody());
    return cpb;
  }
  //交易消费
  private byte[] icConsum(Context context, CupPackageBean cpb){
    new SerialNumberUtil();
    GroupPackage group = new GroupPackage(context);
    
    // 报文数据
    byte[] b2 = null;
    
    ANSIConverter cv = new ANSIConverter();
    
    GetStrArea ga = GetStrArea.getInstance();
    // sb collects the hex text of the type and only some fields, each followed by "20". Values
    // appended to b2 without a matching sb line are left out of the MAC input, so changing what
    // goes into sb changes the MAC.
    StringBuffer sb = new StringBuffer("");
    // 位图
    String s = ga.getConsumptionArea(cpb.getIsIc(), cpb.getIsArea35(), cpb.getIsArea36());
    
    String str = String.valueOf(ANSIConverter.toHexString(type));
    
    sb.append(str+"20");
    
    // Starts b2 with the type bytes, since b2 is still null here.
    b2 = group.arrayApend(type.getBytes(), b2);
    //位图为16进制字符串
    s = group.binaryString2hexString(s);
    
    b2 = group.arrayApend(b2, ga.getStrByte(s));
    
    // 报文长度计数，从20起算
    int len = 20;
    
    //主帐号
    String area02 = cpb.getArea02(); 
    // The prefixed value, not the raw Area02, is both written and fed to the MAC.
    area02 = ga.getVarLength(area02, 2) + area02;
    str = String.valueOf(ANSIConverter.toHexString(area02));
    sb.append(str+"20");
    byte[] b3 = area02.getBytes();
    // len counts every byte appended after the type and bitmap, starting from 20. It must be
    // raised for each added field, or the value passed to getPackLength falls short.
    len += b3.length;
    b2 = group.arrayApend(b2, b3);
    // 字段03
    byte[] b4 = "190000".getBytes();
    len += b4.length;
    b2 = group.arrayApend(b2, b4);
    str = String.valueOf(ANSIConverter.toHexString("190000"));
    sb.append(str+"20");
    
    //域04 金额
    String amtStr = ga.getAmt(cpb.getArea04());
    str = String.valueOf(ANSIConverter.toHexString(amtStr));
    sb.append(str+"20");
    byte[] b6 = amtStr.getBytes();
    len += b6.length;
    b2 = group.arrayApend(b2, b6);
    
    //域07
    String area07 = "";
    // Uses the Area07 set by isConsumption from the server time, or else the local value from
    // stringDy. Fields 12 and 13 below follow the same pattern.
    if (cpb.getArea07() != null && !"".equals(cpb.getArea07())) {
      area07 = cpb.getArea07();
    } else {
      area07 = cv.stringDy();
    }
    str = String.valueOf(ANSIConverter.toHexString(area07));
    sb.append( str+"20");
    byte[] b7 = area07.getBytes();
    len += b7.length;
    b2 = group.arrayApend(b2, b7);
    
    //序列号
    String xlh = cpb.getDid();
    str = String.valueOf(ANSIConverter.toHexString(xlh));
    sb.append(str+"20");
    byte[] b9 = xlh.getBytes();
    len += b9.length;
    b2 = group.arrayApend(b2, b9);
    
    String brokenTime = ""; //域 12
    if (cpb.getArea12() != null && !"".equals(cpb.getArea12())) {
      brokenTime = cpb.getArea12();
    } else {
      brokenTime = cv.string2H();
    }
    byte[] b10 = brokenTime.getBytes();
    len += b10.length;
    b2 = group.arrayApend(b2, b10);
    
    String date = ""; //域 13
    if (cpb.getArea13() != null && !"".equals(cpb.getArea13())) {
      date = cpb.getArea13();
    }else{
      date = cv.string2Day();
    }
    byte[] b11 = date.getBytes();
    len += b11.length;
    b2 = group.arrayApend(b2, b11);
    
    //域22   
    b4 = "051".getBytes();
    len += b4.length;
    b2 = group.arrayApend(b2, b4);
    //域23
    byte[] b12 = cpb.getArea23().getBytes();
    len += b12.length;
    b2 = group.arrayApend(b2, b12);
    
    byte[] b13 = "82".getBytes();
    str = String.valueOf(ANSIConverter.toHexString("82"));
    sb.append(str+"20");
    len += b13.length;
    b2 = group.arrayApend(b2, b13);
  
    
    b4 = "06".getBytes();
    len += b4.length;
    b2 = group.arrayApend(b2, b4);
    // 域32
    String d = cpb.getArea32();   
    
    d=ga.getVarLength(d, 2)+d;
    str = String.valueOf(ANSIConverter.toHexString(d));
    sb.append(str+"20");
    byte[] b15 = d.getBytes();
    len += b15.length;
    b2 = group.arrayApend(b2, b15);
    // 域33
    String df23 = cpb.getArea33();   
    df23=ga.getVarLength(df23, 2)+df23;
    str = String.valueOf(ANSIConverter.toHexString(df23));
    sb.append(str+"20");
    byte[] b16 = df23.getBytes();
    len += b16.length;
    b2 = group.arrayApend(b2, b16);
    
    // 域35
    String df35 = cpb.getArea35();   
    
    df35=ga.getVarLength(df35, 2)+df35;
    byte[] b17 = df35.getBytes();
    len += b17.length;
    b2 = group.arrayApend(b2, b17);
    
    // 域37
    String df37 = String.valueOf(cpb.getDid());   
    // Field 37 joins the device serial with the getMin() result and has no prefix.
    df37=df37+ga.getMin();
    
    byte[] b22 = df37.getBytes();
    len += b22.length;
    b2 = group.arrayApend(b2, b22);
    
    // 域41
    byte[] b18 = cpb.getArea41().getBytes();
    str = String.valueOf(ANSIConverter.toHexString(cpb.getArea41()));
    sb.append(str+"20");
    len += b18.length;
    b2 = group.arrayApend(b2, b18);
    
    // 域42
    byte[] b19 = cpb.getArea42().getBytes();
    str = String.valueOf(ANSIConverter.toHexString(cpb.getArea42()));
    // The last MAC chunk gets no "20" after it.
    sb.append(str);
    len += b19.length;
    b2 = group.arrayApend(b2, b19);
    // 域43
    String df43 = "examplepos                              ";   
    byte[] b23 = df43.getBytes();
    len += b23.length;
    b2 = group.arrayApend(b2, b23);
    //rmb
    String df49 = "156";   
    byte[] b50 = df49.getBytes();
    len += b50.length;
    b2 = group.arrayApend(b2, b50);
    
    // 域52
    String df52 = cpb.getArea52();     
    // Field 52 is added only when Area52 begins with "00". Index 2 is skipped and the rest goes to
    // getStrByte, so "00" + one character + "A1B2" passes "A1B2". Otherwise the field is left out.
    // Area52 must be non-null with at least 2 characters.
    if (df52.substring(0, 2).equals("00")) {
      df52= df52.substring(3, df52.length());
      byte[] b24 = ga.getStrByte(df52);
      len += b24.length;
      b2 = group.arrayApend(b2, b24);
    }
    
    String df54 ="1600000000000000";   
    byte[] b25 = df54.getBytes();
    len += b25.length;
    b2 = group.arrayApend(b2, b25);
    // 域55 变长value 
    byte[] df55 = ga.getStrByte(cpb.getArea55());
    // The length prefix is the decimal byte count padded to three digits. For example, 87
    // bytes gives the prefix "087".
    String l55= String.format("%03d", df55.length);
    
    // The three-digit prefix goes before the field bytes, and both count toward len.
    byte[] bby32 = group.arrayApend(l55.getBytes(), df55);
    len += bby32.length;
    b2 = group.arrayApend(b2, bby32);
    
    // 域60
    String df60 = "0000050015000000000000020000000";     
    // Field 60 gets a width-3 getVarLength prefix, while fields 02, 32, 33 and 35 use width 2.
    df60=ga.getVarLength(df60, 3)+df60;
    byte[] b26 = df60.getBytes();
    b2 = group.arrayApend(b2, b26);
    len += b26.length;
    // 域64
    // 计算MAC
    str=ga.getMacValue(sb);
    // The MAC is taken over getMacValue(sb) in upper case with the key index from IndexF, so every
    // MAC-covered field must be appended to sb before this point.
    String df64 = PBOC20.PBOC20GetMAC(Integer.parseInt(cpb.getIndexF()), str.toUpperCase());
    // A PBOC20GetMAC result is used only when it starts with "00". Index 2 is skipped, and the
    // first 8 characters after it are kept. For example, "00" + one character + "1A2B3C4D99" gives
    // "1A2B3C4D". For any other status, null is returned and nothing is sent.
    if (df64.substring(0, 2).equals("00")) {
      df64 = df64.substring(3, df64.length()).substring(0, 8);
      byte bMac[] = df64.getBytes();
      len += bMac.length;
      b2 = group.arrayApend(b2, bMac);
    } else {
      return null;
    }
    // The getPackLength(len) header is placed before the type, and the finished message is stored
    // in cpbBody for isConsumption.
    b2 = group.arrayApend(ga.getPackLength(len), b2);
    cpbBody.setBody(b2);
    return b2;
  }
  
  /**
   * Builds the same layout as icConsum with these differences: field 22 is "021", Area23 and field
   * 55 are left out, and fields 32 and 33 come from properties. Field 35 is derived from the
   * Area35 text, and field 36 is added when getIsArea36() is 1.
   */
  private byte[] mcConsum(Context context, CupPackageBean cpb){
    new SerialNumberUtil();
    GroupPackage group = new GroupPackage(context);
    
    // 报文数据
    byte[] b2 = null;
    
    ANSIConverter cv = new ANSIConverter();
    
    GetStrArea ga = GetStrArea.getInstance();
    StringBuffer sb = new StringBuffer("");
    // 位图
    String s = ga.getConsumptionArea(cpb.getIsIc(), cpb.getIsArea35(), cpb.getIsArea36());
    
    String str = String.valueOf(ANSIConverter.toHexString(type));
    
    sb.append(str+"20");
    
    b2 = group.arrayApend(type.getBytes(), b2);
    //位图为16进制字符串
    s = group.binaryString2hexString(s);
    
    b2 = group.arrayApend(b2, ga.getStrByte(s));
    
    // 域35数据
    String df35 = ANSIConverter.toStringHex(cpb.getArea35().replace("F", "")).replace(";", "");
  
    // 报文长度计数，从20起算
    int len = 20;
    
    //主帐号
    String area02 = cpb.getArea02();
    area02 = ga.getVarLength(area02, 2) + area02;
    str = String.valueOf(ANSIConverter.toHexString(area02));
    
    sb.append(str+"20");
    byte[] b3 = area02.getBytes();
    len += b3.length;
    b2 = group.arrayApend(b2, b3);
    // 字段03
    byte[] b4 = "190000".getBytes();
    len += b4.length;
    b2 = group.arrayApend(b2, b4);
    str = String.valueOf(ANSIConverter.toHexString("190000"));
    sb.append(str+"20");
    
    //域04 金额
    String amtStr = ga.getAmt(cpb.getArea04());
    str = String.valueOf(ANSIConverter.toHexString(amtStr));
    sb.append(str+"20");
    byte[] b6 = amtStr.getBytes();
    len += b6.length;
    b2 = group.arrayApend(b2, b6);
    
    //域07
    String area07 = "";
    if (cpb.getArea07() != null && !"".equals(cpb.getArea07())) {
      area07 = cpb.getArea07();
    } else {
      area07 = cv.stringDy();
    }
    str = String.valueOf(ANSIConverter.toHexString(area07));
    sb.append( str+"20");
    byte[] b7 = area07.getBytes();
    len += b7.length;
    b2 = group.arrayApend(b2, b7);
    
    //序列号
    String xlh = cpb.getDid();
    str = String.valueOf(ANSIConverter.toHexString(xlh));
    sb.append(str+"20");
    byte[] b9 = xlh.getBytes();
    len += b9.length;
    b2 = group.arrayApend(b2, b9);
    
    String brokenTime = ""; //域 12
    if (cpb.getArea12() != null && !"".equals(cpb.getArea12())) {
      brokenTime = cpb.getArea12();
    } else {
      brokenTime = cv.string2H();
    }
    byte[] b10 = brokenTime.getBytes();
    len += b10.length;
    b2 = group.arrayApend(b2, b10);
    
    String date = ""; //域 13
    if (cpb.getArea13() != null && !"".equals(cpb.getArea13())) {
      date = cpb.getArea13();
    }else{
      date = cv.string2Day();
    }
    byte[] b11 = date.getBytes();
    len += b11.length;
    b2 = group.arrayApend(b2, b11);
    
    //域22
    byte[] b12 = "021".getBytes();
    len += b12.length;
    b2 = group.arrayApend(b2, b12);
    
    byte[] b13 = "82".getBytes();
    str = String.valueOf(ANSIConverter.toHexString("82"));
    sb.append(str+"20");
    len += b13.length;
    b2 = group.arrayApend(b2, b13);
  
    
    b4 = "06".getBytes();
    len += b4.length;
    b2 = group.arrayApend(b2, b4);
    // 域32
    String d = PropertyUtil.getProperty("ahsb.cup.api.area32");   
    
    // The property values for fields 32 and 33 must be present. They are prefixed and fed to the
    // MAC like the Area32 and Area33 values in icConsum.
    d=ga.getVarLength(d, 2)+d;
    str = String.valueOf(ANSIConverter.toHexString(d));
    sb.append(str+"20");
    byte[] b15 = d.getBytes();
    len += b15.length;
    b2 = group.arrayApend(b2, b15);
    // 域33
    String df23 = PropertyUtil.getProperty("ahsb.cup.api.area33");   
    df23=ga.getVarLength(df23, 2)+df23;
    str = String.valueOf(ANSIConverter.toHexString(df23));
    sb.append(str+"20");
    byte[] b16 = df23.getBytes();
    len += b16.length;
    b2 = group.arrayApend(b2, b16);
    
    // 域35
    df35=ga.getVarLength(df35, 2)+df35;
    byte[] b17 = df35.getBytes();
    len += b17.length;
    b2 = group.arrayApend(b2, b17);
    // 域36
    if (cpb.getIsArea36() == 1) {
      String df104 = ANSIConverter.toStringHex(cpb.getArea36().replace("F", ""));
      df104 = df104.replace(";", ""); // 去掉";"
      df104 = ga.getVarLength(df104, 3) + df104;
      byte[] bareaby36 = df104.getBytes();
      len += bareaby36.length;
      b2 = group.arrayApend(b2, bareaby36);
    }
    // 域37
    String df37 = String.valueOf(cpb.getDid());   
    df37=df37+ga.getMin();
    
    byte[] b22 = df37.getBytes();
    len += b22.length;
    b2 = group.arrayApend(b2, b22);
    
    // Prints the time, the date and fields 32, 33 and 37 to standard output for each message
    // built.
    System.out.println("0200,"+brokenTime+","+date+","+d+","+df23+","+df37+"---------");
    
    // 域41
    byte[] b18 = cpb.getArea41().getBytes();
    str = String.valueOf(ANSIConverter.toHexString(cpb.getArea41()));
    sb.append(str+"20");
    len += b18.length;
    b2 = group.arrayApend(b2, b18);
    
    // 域42
    byte[] b19 = cpb.getArea42().getBytes();
    str = String.valueOf(ANSIConverter.toHexString(cpb.getArea42()));
    sb.append(str);
    b2 = group.arrayApend(b2, b19);
    len += b19.length;
    // 域43
    String df43 = "examplepos                              ";   
    byte[] b23 = df43.getBytes();
    len += b23.length;
    b2 = group.arrayApend(b2, b23);
    //rmb
    String df49 = "156";   
    byte[] b50 = df49.getBytes();
    len += b50.length;
    b2 = group.arrayApend(b2, b50);
    
    // 域52
    String df52 = cpb.getArea52();     
    if (df52.substring(0, 2).equals("00")) {
      df52= df52.substring(3, df52.length());
      byte[] b24 = ga.getStrByte(df52);
      len += b24.length;
      b2 = group.arrayApend(b2, b24);
    }
    
    String df54 ="1600000000000000";   
    byte[] b25 = df54.getBytes();
    len += b25.length;
    b2 = group.arrayApend(b2, b25);
    
    // 域60
    String df60 = "0000050015000000000000020000000";     
    df60=ga.getVarLength(df60, 3)+df60;
    byte[] b26 = df60.getBytes();
    b2 = group.arrayApend(b2, b26);
    len += b26.length;
    // 域64
    // 计算MAC
    str=ga.getMacValue(sb);
    String df64 = PBOC20.PBOC20GetMAC(Integer.parseInt(cpb.getIndexF()), str.toUpperCase());
    // Same MAC status check as in icConsum: a status other than "00" returns null, so
    // isConsumption sends nothing.
    if (df64.substring(0, 2).equals("00")) {
      df64 = df64.substring(3, df64.length()).substring(0, 8);
      byte bMac[] = df64.getBytes();
      len += bMac.length;
      b2 = group.arrayApend(b2, bMac);
    } else {
      return null;
    }
    b2 = group.arrayApend(ga.getPackLength(len), b2);
    cpbBody.setBody(b2);
    return b2;
  }

}
