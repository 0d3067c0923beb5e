/*
 * Builds a purchase request with message type 0200, sends it over CupSocket and returns the parsed
 * reply. isConsumption is the entry point. It stamps the bean with server time and the device
 * serial, then picks a prefix by xfType. Next it has icConsum (when isIc == 2) or mcConsum (any
 * other isIc) build the numbered fields and MAC, prepends the prefix, sends the result and parses
 * the reply into a new bean. Each builder appends ASCII fields in a fixed order and collects the
 * hex of a subset of them as MAC input. Each returns null when the MAC call reports a status other
 * than "00".
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import java.util.Locale;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.socket.CupSocket;
import com.ah.cup.apk.util.ANSIConverter;
import com.ah.cup.apk.util.GetStrArea;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.ah.cup.apk.zz.GroupPackage;
import com.landania.iccard.PropertyUtil;
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

public class TakeNowConsumption {

    /**
     * Message type: written in ASCII at the front of each message, and its hex starts the MAC
     * input.
     */
    private final String type = "0200";

    private static TakeNowConsumption cuInstance = null;
    
    CupPackageBean cpbBody;

    private TakeNowConsumption() {
        cpbBody = new CupPackageBean();
    }

    /**
     * Created on the first call and returned on every later call, so all callers share one
     * instance.
     */
    public static TakeNowConsumption getInstance() {
        if (cuInstance == null) {
            cuInstance = new TakeNowConsumption();
        }
        return cuInstance;
    }

    /**
     * 功能描述：发送即时消费交易
     */
    public CupPackageBean isConsumption(Context context, CupPackageBean cpbBody) {
        // 获取服务器时间
        HttpUrlUtil hutil = new HttpUrlUtil();
        // The server time string is sliced by position: a 14-character value gives area07 its last
        // 10 characters, area12 its last 6 and area13 characters 4 to 7. A null or empty value
        // leaves these areas untouched, and the builders fall back to local time helpers.
        String str = hutil.getServictTime();
        if(str!=null && !"".equals(str)){
            cpbBody.setArea07(str.substring(4, str.length()));
            cpbBody.setArea12(str.substring(8, str.length()));
            cpbBody.setArea13(str.substring(4, 8));
        }
        
        // 获取设备序列号(DID)
        SerialNumberUtil serialNumberUtil = new SerialNumberUtil();
        // The device serial is sent as field 11 and also starts field 37 in both builders.
        cpbBody.setDid(serialNumberUtil.readXLH(context));// 设备编号
        // Key index for PBOC20GetMAC, later parsed with Integer.parseInt, so it must hold an
        // integer string.
        if (cpbBody.getIndexF() == null) {
            cpbBody.setIndexF("1");// 密钥索引
        }
        GroupPackage gp = new GroupPackage(context);
        byte[] bodyHead = null;
        String xfType = cpbBody.getXfType();
        // xfType must be non-null here. JF prefixes the message with the bytes of sblsh, and XF
        // and HF both prefix it with 18 ASCII '0' bytes. Any other value leaves bodyHead null.
        if (xfType.equals("JF")) {
            bodyHead = gp.arrayApend(bodyHead, cpbBody.getSblsh().getBytes());
        }
        if (xfType.equals("XF")) {
            bodyHead = gp.arrayApend(bodyHead, new byte[] { 0x30, 0x30, 0x30,  //000000000000000000
                    0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30});
        }
        if (xfType.equals("HF")) {
            bodyHead = gp.arrayApend(bodyHead, new byte[] { 0x30, 0x30, 0x30,  //000000000000000000
                    0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30});
        }
        byte[] byteBody = null;
        // Only isIc == 2 takes the IC path; every other value builds the message with track data
        // instead.
        if (cpbBody.getIsIc() == 2) {// IC
        	byteBody = icConsum(context,cpbBody);
        }else{
        	byteBody = mcConsum(context,cpbBody);
        }
        // A null message (no MAC) is not sent.
        byteBody = byteBody == null ? null : gp.arrayApend(bodyHead, byteBody);
        // The builders set the body to the message without the xfType prefix. If a builder
        // returned null, the body is still whatever the caller passed in.
        byte[] sentBody = cpbBody.getBody();
        if (byteBody != null) {
            byte[] resutlByte = CupSocket.getInstance(context).sendCupPack(byteBody);
            // splitPackage yields a new bean from the reply, so the returned bean is not the one
            // passed in when a message was sent.
            cpbBody= CupSocket.getInstance(context).splitPackage(resutlByte);
           
        }
        // Copies the sent message onto the bean that is returned, whether that is the reply bean
        // or the unsent input.
        cpbBody.setBody(sentBody);
        return cpbBody;
    }
    

    /**
     * IC卡交易
     * @param context 
     */
	private byte[] icConsum(Context context,CupPackageBean cpbBody) {
		SerialNumberUtil serialNumgerUtil = new SerialNumberUtil();
        GroupPackage gp = new GroupPackage(context);
        byte[] allByte = null;
        StringBuffer stringSB_ic = new StringBuffer("");

        ANSIConverter ansiConverter = new ANSIConverter();

        // The bitmap string depends on isIc, isArea35 and isArea36, and it must match the fields
        // appended below. It is turned from binary text into hex and then into bytes.
        String sbt = GetStrArea.getInstance().getTakeNowConsumptionArea(cpbBody.getIsIc(),cpbBody.getIsArea35(),cpbBody.getIsArea36());
        
        // MAC input: the hex of each covered field followed by "20", the hex of an ASCII space.
        // Only the type and fields 2, 3, 4, 7, 11, 14, 25, 32, 33, 41 and 42 go in; the other
        // fields are sent but not covered.
        stringSB_ic.append(ANSIConverter.toHexString(type) + "20");
        allByte = gp.arrayApend(type.getBytes(), allByte);

        allByte = gp.arrayApend(allByte, GetStrArea.getInstance().getStrByte(GroupPackage.binaryString2hexString(sbt)));
        // Length of type plus bitmap, taken out again when the pack length is computed.
        int headLength = allByte.length;

        // 域2
        String domain1 = cpbBody.getArea02();
        // A variable-length field: the value is sent behind the prefix that getVarLength gives at
        // width 2, and both parts go into the MAC input.
        domain1 = GetStrArea.getInstance().getVarLength(domain1, 2) + domain1;
        stringSB_ic.append(ANSIConverter.toHexString(domain1) + "20");
        allByte = gp.arrayApend(allByte, domain1.getBytes());

        // 域3
        String domain3 = "010000";
        stringSB_ic.append(ANSIConverter.toHexString(domain3) + "20");
        allByte = gp.arrayApend(allByte, domain3.getBytes());

        // 域4 uplan
        String area04 = GetStrArea.getInstance().getAmt(cpbBody.getArea04());

        stringSB_ic.append(ANSIConverter.toHexString(area04) + "20");
        allByte = gp.arrayApend(allByte, area04.getBytes());

        // 域7
        String domain7 = "";
        // Field 7 uses the server time set in isConsumption and falls back to stringDy when that
        // is missing.
        if ((cpbBody.getArea07() != null)
                && (!"".equals(cpbBody.getArea07()))) {
            domain7 = cpbBody.getArea07();
        } else {
            domain7 = ansiConverter.stringDy();
        }
        stringSB_ic.append(ANSIConverter.toHexString(domain7) + "20");
        allByte = gp.arrayApend(allByte, domain7.getBytes());

        // 域11
        // 上面已经赋值
        String serial = cpbBody.getDid();
        stringSB_ic.append(ANSIConverter.toHexString(serial) + "20");
        allByte = gp.arrayApend(allByte, serial.getBytes());

        // 域12
        if((cpbBody.getArea12() != null) && (!"".equals(cpbBody.getArea12()))){
        	// domain7 is reused as scratch for fields 12 and 13, which fall back to string2H and
        	// string2Day. Neither field is part of the MAC input.
        	domain7 = cpbBody.getArea12();
        }else{
        	domain7 = ansiConverter.string2H();
        }
	        
        String domain12 = domain7;
        allByte = gp.arrayApend(allByte, domain12.getBytes());

        // 域13
        if((cpbBody.getArea13() != null) && (!"".equals(cpbBody.getArea13()))){
        	domain7 = cpbBody.getArea13();
        }else{
        	domain7 = ansiConverter.string2Day();
        }
        String domain13 = domain7;
        allByte = gp.arrayApend(allByte, domain13.getBytes());

        // 域 14
        String domain14 = "6051";
        stringSB_ic.append(ANSIConverter.toHexString(domain14) + "20");
        allByte = gp.arrayApend(allByte, domain14.getBytes());

        // 域22
        String domain22 = "051";
        // This path sends "051" where mcConsum sends "021".
        allByte = gp.arrayApend(allByte, domain22.getBytes());

        // 域23
        String domain23_tmp = cpbBody.getArea23();
        // area23 is appended as is, with no length prefix, so it must be non-null and already the
        // right size.
        allByte = gp.arrayApend(allByte, domain23_tmp.getBytes());
        // 域 25
        String domain25 = ANSIConverter.toHexString("00");
        // The hex of "00" goes into the MAC input and the plain "00" goes into the message.
        String domain25Tmp = "00";
        stringSB_ic.append(domain25 + "20");
        allByte = gp.arrayApend(allByte, domain25Tmp.getBytes());
        // 域26
        String domain26 = "06";
        allByte = gp.arrayApend(allByte, domain26.getBytes());
        // 域32
        String domain32 = cpbBody.getArea32();
        domain32 = GetStrArea.getInstance().getVarLength(domain32, 2) + domain32;
        stringSB_ic.append(ANSIConverter.toHexString(domain32) + "20");
        allByte = gp.arrayApend(allByte, domain32.getBytes());
        // 域33
        String domain33 = cpbBody.getArea33();
        domain33 = GetStrArea.getInstance().getVarLength(domain33, 2) + domain33;
        stringSB_ic.append(ANSIConverter.toHexString(domain33) + "20");
        allByte = gp.arrayApend(allByte, domain33.getBytes());

        // 域35
        String domain35 = cpbBody.getArea35();
        domain35 = GetStrArea.getInstance().getVarLength(domain35, 2)
                + domain35;
        // Here area35 is sent raw behind its length prefix, unlike mcConsum, which strips it
        // first.
        allByte = gp.arrayApend(allByte, domain35.getBytes());

        // 域37
        String domain37 = cpbBody.getDid() + GetStrArea.getInstance().getMin();
        // Field 37 joins the device serial with getMin.
        allByte = gp.arrayApend(allByte, domain37.getBytes());

        // 域41
        String domain41 = cpbBody.getArea41();
        stringSB_ic.append(ANSIConverter.toHexString(domain41) + "20");
        allByte = gp.arrayApend(allByte, domain41.getBytes());

        // 域42
        String domain42 = cpbBody.getArea42();
        // Field 42 is the last covered field, so no "20" separator follows it.
        stringSB_ic.append(ANSIConverter.toHexString(domain42));
        allByte = gp.arrayApend(allByte, domain42.getBytes());

        // 域43
        String domain43 = "vendor                                  ";
        allByte = gp.arrayApend(allByte, domain43.getBytes());

        // 域49
        String domain49 = "156";
        allByte = gp.arrayApend(allByte, domain49.getBytes());

        // 域52
        String domain52 = cpbBody.getArea52();
        // area52 must have at least two characters. When it starts with "00", the first three
        // characters are dropped and only the rest is converted by getStrByte. Any other start
        // leaves field 52 out of the message.
        String hd = domain52.substring(0, 2);
        if (hd.equals("00")) {
            domain52 = domain52.substring(3, domain52.length());
            byte[] domain52Bytes = GetStrArea.getInstance().getStrByte(domain52);
            allByte = gp.arrayApend(allByte, domain52Bytes);
        }

        // Appended whether or not field 52 was written.
        String tv = "1600000000000000";
        allByte = gp.arrayApend(allByte, tv.getBytes());

        // 域55：十进制长度 + 数据
        byte[] domain55 = GetStrArea.getInstance().getStrByte(cpbBody.getArea55());
        // The decimal length is padded to three digits: 9 bytes give the prefix "009", 150 bytes
        // give "150". It counts the bytes after getStrByte, not the characters of area55.
        String domain55Len = String.format(Locale.US, "%03d", domain55.length);
        allByte = gp.arrayApend(allByte, domain55Len.getBytes());
        allByte = gp.arrayApend(allByte, domain55);

        // 域60
        String domain60 = "0000050015000000000000020000000";
        // Field 60 is fixed text sent behind the prefix that getVarLength gives at width 3.
        domain60 = GetStrArea.getInstance().getVarLength(domain60, 3) + domain60;
        allByte = gp.arrayApend(allByte, domain60.getBytes());

        // 调用PBOC20GetMAC生成mac
        GetStrArea.getInstance();
        // The collected hex is passed through getMacValue, upper-cased and signed with the key
        // index from indexF.
        String macValue = GetStrArea.getInstance().getMacValue(
                stringSB_ic);
        String mac = PBOC20.PBOC20GetMAC(
                Integer.parseInt(cpbBody.getIndexF()), macValue
                        .toUpperCase());
        // PBOC20GetMAC returns a status in its first two characters, and only "00" counts as
        // success. The MAC starts at index 3 and is cut to 8 characters: "00" plus one character
        // plus "1A2B3C4D9999" gives "1A2B3C4D". On any other status null is returned and nothing
        // is sent.
        hd = mac.substring(0, 2);
        if (hd.equals("00")) {
            mac = mac.substring(3, mac.length());
            mac = mac.substring(0, 8);
            allByte = gp.arrayApend(allByte, mac.getBytes());
        } else {
            return null;
        }
        // 包长度：报文类型与位图按20字节计
        byte[] packLength = GetStrArea.getInstance().getPackLength(allByte.length - headLength + 20);
        allByte = gp.arrayApend(packLength, allByte);
        // The body is stored before returning, and isConsumption reads it back as the sent
        // message.
        cpbBody.setBody(allByte);
        return allByte;
	}
	/**
     * 一卡通交易
	 * @param context 
     */
	private byte[] mcConsum(Context context, CupPackageBean cpbBody) {
		GroupPackage gp = new GroupPackage(context);

        String sbt = null;
        byte[] allByte = null;
        StringBuffer stringSB_ic = new StringBuffer("");

        ANSIConverter ansiConverter = new ANSIConverter();

        // 定义BIT MAP
        sbt = GetStrArea.getInstance().getTakeNowConsumptionArea(cpbBody.getIsIc(), cpbBody.getIsArea35(), cpbBody.getIsArea36());
        stringSB_ic.append(ANSIConverter.toHexString(type) + "20");
        allByte = gp.arrayApend(type.getBytes(), allByte);

        allByte = gp.arrayApend(
                allByte,
                GetStrArea.getInstance().getStrByte(
        				GroupPackage.binaryString2hexString(sbt)));
        int headLength = allByte.length;

        // 二磁道数据(域35用)
        String area02 = cpbBody.getArea35();
        area02 = ansiConverter.toStringHex(area02.replace("F", ""));
        area02 = area02.replace(";", "");
        
        // 域2
        String domain2 = cpbBody.getArea02();
        domain2 = GetStrArea.getInstance().getVarLength(domain2, 2)
                + domain2;
        stringSB_ic.append(ANSIConverter.toHexString(domain2) + "20");
        allByte = gp.arrayApend(allByte, domain2.getBytes());

        // 域3
        String domain3 = "010000";
        stringSB_ic.append(ANSIConverter.toHexString(domain3) + "20");
        allByte = gp.arrayApend(allByte, domain3.getBytes());

        // 域4
        String area04 = GetStrArea.getInstance().getAmt(cpbBody.getArea04());
        stringSB_ic.append(ANSIConverter.toHexString(area04) + "20");
        allByte = gp.arrayApend(allByte, area04.getBytes());

        // 域7
        String domain7 = "";
        if ((cpbBody.getArea07() != null)
                && (!"".equals(cpbBody.getArea07()))) {
            domain7 = cpbBody.getArea07();
        } else {
            domain7 = ansiConverter.stringDy();
        }

        stringSB_ic.append(ANSIConverter.toHexString(domain7) + "20");
        allByte = gp.arrayApend(allByte, domain7.getBytes());

        // 域11
        String serial = cpbBody.getDid();
        stringSB_ic.append(ANSIConverter.toHexString(serial) + "20");
        allByte = gp.arrayApend(allByte, serial.getBytes());

        // 域12
        if((cpbBody.getArea12() != null) && (!"".equals(cpbBody.getArea12()))){
        	domain7 = cpbBody.getArea12();
        }else{
        	domain7 = ansiConverter.string2H();
        }
        String domain12 = domain7;
        allByte = gp.arrayApend(allByte, domain12.getBytes());

        // 域13
        if((cpbBody.getArea13() != null) && (!"".equals(cpbBody.getArea13()))){
        	domain7 = cpbBody.getArea13();
        }else{
        	domain7 = ansiConverter.string2Day();
        }
        String domain13 = domain7;
        allByte = gp.arrayApend(allByte, domain13.getBytes());

        // 域 14
        String domain14 = "6051";
        stringSB_ic.append(ANSIConverter.toHexString(domain14) + "20");
        allByte = gp.arrayApend(allByte, domain14.getBytes());

        // 域22
        String domain22 = "021";
        allByte = gp.arrayApend(allByte, domain22.getBytes());

        // 域 25
        String domain25 = ANSIConverter.toHexString("00");
        String domain25Tmp = "00";
        stringSB_ic.append(domain25 + "20");
        allByte = gp.arrayApend(allByte, domain25Tmp.getBytes());
        // 域26
        String domain26 = "06";
        allByte = gp.arrayApend(allByte, domain26.getBytes());
        // 域32(从配置属性读取)
        String domain32 = PropertyUtil.getProperty("ahsb.cup.api.area32");
        domain32 = GetStrArea.getInstance().getVarLength(domain32, 2) + domain32;
        stringSB_ic.append(ANSIConverter.toHexString(domain32) + "20");
        allByte = gp.arrayApend(allByte, domain32.getBytes());
        // 域33(从配置属性读取)
        String domain33 = PropertyUtil.getProperty("ahsb.cup.api.area33");
        domain33 = GetStrArea.getInstance().getVarLength(domain33, 2) + domain33;
        stringSB_ic.append(ANSIConverter.toHexString(domain33) + "20");
        allByte = gp.arrayApend(allByte, domain33.getBytes());

        // 域35
        String domain35 = GetStrArea.getInstance()
                .getVarLength(area02, 2) + area02;
        // Field 35 carries the cleaned track data behind a width-2 length prefix.
        allByte = gp.arrayApend(allByte, domain35.getBytes());

        // 域36
        if (cpbBody.getIsArea36() == 1) {
            String area36 = cpbBody.getArea36();
            area36 = ansiConverter.toStringHex(area36.replace("F", ""));
            area36 = area36.replace(";", "");
            String domain36 = GetStrArea.getInstance()
                    .getVarLength(area36, 3) + area36;
            allByte = gp.arrayApend(allByte, domain36.getBytes());
        }

        // 域37
        String domain37 = cpbBody.getDid() + GetStrArea.getInstance().getMin();
        allByte = gp.arrayApend(allByte, domain37.getBytes());

        // Writes the type, fields 12, 13, 32, 33 and 37 to standard output.
        System.out.println("0200" + "," + domain12 + "," + domain13 + "," + domain32
                + "," + domain33 + "," + domain37 + "---------");

        // 域41
        String domain41 = cpbBody.getArea41();
        stringSB_ic.append(ANSIConverter.toHexString(domain41) + "20");
        allByte = gp.arrayApend(allByte, domain41.getBytes());

        // 域42
        String domain42 = cpbBody.getArea42();
        stringSB_ic.append(ANSIConverter.toHexString(domain42));
        allByte = gp.arrayApend(allByte, domain42.getBytes());

        // 域43
        String domain43 = "vendor                                  ";
        allByte = gp.arrayApend(allByte, domain43.getBytes());

        // 域49
        String domain49 = "156";
        allByte = gp.arrayApend(allByte, domain49.getBytes());

        // 域52
        String domain52 = cpbBody.getArea52();
        String hd = domain52.substring(0, 2);
        // Same field 52 rule as in icConsum: area52 needs two or more characters, and only a "00"
        // start adds the field.
        if (hd.equals("00")) {
            domain52 = domain52.substring(3, domain52.length());
            byte[] domain52Bytes = GetStrArea.getInstance().getStrByte(domain52);
            allByte = gp.arrayApend(allByte, domain52Bytes);
        }

        String tv = "1600000000000000";
        allByte = gp.arrayApend(allByte, tv.getBytes());

        //调用PBOC20GetMAC生成mac
        GetStrArea.getInstance();
        String macValue = GetStrArea.getInstance().getMacValue(
                stringSB_ic);
        // Same MAC steps and status check as icConsum. This path appends no field 55 or 60 before
        // the MAC.
        String mac = PBOC20.PBOC20GetMAC(
                Integer.parseInt(cpbBody.getIndexF()), macValue
                        .toUpperCase());
        hd = mac.substring(0, 2);
        if (hd.equals("00")) {
            mac = mac.substring(3, mac.length());
            mac = mac.substring(0, 8);
            allByte = gp.arrayApend(allByte, mac.getBytes());
        } else {
            return null;
        }
        // 包长度：报文类型与位图按20字节计
        byte[] packLength = GetStrArea.getInstance().getPackLength(allByte.length - headLength + 20);
        allByte = gp.arrayApend(packLength, allByte);

        cpbBody.setBody(allByte);
        return allByte;
    }

}
