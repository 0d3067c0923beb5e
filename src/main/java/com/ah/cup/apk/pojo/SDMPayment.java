/*
 * Sends requests over SDMSocket and turns the pipe- or comma-delimited reply into a
 * SdmJfPackageBean. Both send methods frame the caller's data as "sdmq,<length>,<data>", send it
 * with the transaction tag, and return error code "00500" when the reply is empty. The field
 * helper returns null past the end of the split reply, so short replies skip setters instead of
 * throwing. sendPack parses tag "7160" field by field, while sendPackTwo handles every tag alike.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.SdmJfPackageBean;
import com.ah.cup.apk.socket.SDMSocket;

import java.io.UnsupportedEncodingException;

public class SDMPayment {
    private static SDMPayment bqtInstance;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static SDMPayment getInstance() {
        if (bqtInstance == null) {
            bqtInstance = new SDMPayment();
        }
        return bqtInstance;
    }

    private SDMPayment() {

    }


    /**
     * 发送包
     *
     * @param context
     * @param data
     * @param tag     请求交易代码
     * @return
     */
    public SdmJfPackageBean sendPack(Context context, String data, String tag) {
        SdmJfPackageBean sdmJfPackageBean = new SdmJfPackageBean();
        SDMSocket sdmSocket = SDMSocket.getInstance(context);
        String[] d = data.split(",");
        // The length is data.length(), a char count taken before UTF-8 encoding. "a,b" is framed
        // as "sdmq,3,a,b", and a multi-byte character counts once.
        String data1 = ("sdmq," + data.length() + "," + data);
        byte[] source = null;

        try {
            source = data1.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String res = sdmSocket.sendCupPack(source, tag);
        System.out.println(res + "..............");
        if (res == null || "".equals(res)) {
            sdmJfPackageBean.setErrorCode("00500");
            sdmJfPackageBean.setErrorMsg("连接超时,请稍后在试...");
            return sdmJfPackageBean;
        }

        // Pipes become commas so both separators split alike: "00000|ok,x" gives
        // ["00000","ok","x"].
        String data2 = res.replace("|", ",");
        String[] d1 = data2.split(",");

        if (field(d1, 0) != null && d1[0].equals("00000")) {
            if (tag.equals("7160")) {
                String d15 = field(d1, 5);
                System.out.println((d15 == null ? -1 : d15.indexOf("成功")) + "-------------");
                // For tag 7160 the reply needs at least six fields, and field 5 must contain 成功.
                // Otherwise field 5, if present, becomes the error message and no error code is
                // set.
                if (field(d1, 4) != null && d15 != null && d15.indexOf("成功") >= 0) {
                    sdmJfPackageBean.setJfmx(res.trim());
                    if (field(d, 1) != null) {
                        sdmJfPackageBean.setJfh(d[1].trim());
                    }
                    if (field(d1, 0) != null) {
                        sdmJfPackageBean.setErrorCode(d1[0].trim());
                    }
                    if (field(d1, 1) != null) {
                        sdmJfPackageBean.setErrorMsg(d1[1].trim());
                    }
                    if (field(d1, 2) != null) {
                        sdmJfPackageBean.setKhmc(d1[2].trim());
                    }
                    if (field(d1, 3) != null) {
                        sdmJfPackageBean.setQfje(d1[3].trim());
                    }
                    if (field(d1, 6) != null) {
                        sdmJfPackageBean.setFhls(d1[6].trim());
                    }
                    if (field(d1, 7) != null) {
                        sdmJfPackageBean.setYwtrq(d1[7].trim());
                    }
                    if (field(d1, 8) != null) {
                        sdmJfPackageBean.setYwdh(d1[8].trim());
                    }
                    if (field(d1, 9) != null) {
                        sdmJfPackageBean.setQymc(d1[9].trim());
                    }

                    if (field(d1, 12) != null && d1[12].length() > 2 && field(d1, 13) != null) {
                        // Field 12 drops its first two chars and is joined with field 13, and
                        // full-width colons become ASCII colons: "ab12：" plus "34" gives "12:34".
                        String qfmxs = d1[12].substring(2, d1[12].length()) + d1[13];
                        sdmJfPackageBean.setQfmxs(qfmxs.replace("：", ":").trim());
                    }

                    // The last field becomes Lsh. This branch already guarantees at least six
                    // fields, so the index is valid.
                    if (d1[d1.length - 1] != null) {
                        sdmJfPackageBean.setLsh(d1[d1.length - 1].trim());
                    }
                } else {
                    if (d15 != null) {
                        sdmJfPackageBean.setErrorMsg(d15.trim());
                    }
                }
            } else {
                // Other tags keep the raw reply and take Fhsm, untrimmed, from field 13 when the
                // reply has 14 or more fields.
                sdmJfPackageBean.setJfmx(res);
                if (field(d1, 0) != null) {
                    sdmJfPackageBean.setErrorCode(d1[0].trim());
                }
                if (field(d1, 1) != null) {
                    sdmJfPackageBean.setErrorMsg(d1[1].trim());
                }
                if (d1.length > 13) {
                    sdmJfPackageBean.setFhsm(d1[13]);
                }
            }
        } else {
            String code = field(d1, 0);
            sdmJfPackageBean.setErrorCode(code == null ? "" : code.trim());
            // When fields 1 and 2 both exist and neither is the literal text "null", the whole
            // trimmed reply becomes the message. Otherwise code and field 1 are joined, so a reply
            // of "E01" gives "E01,null".
            if (field(d1, 1) != null && !d1[1].equals("null") && field(d1, 2) != null && !"null".equals(d1[2])) {
                sdmJfPackageBean.setErrorMsg(res.trim());
            } else {
                sdmJfPackageBean.setErrorMsg(code + "," + field(d1, 1));
            }
        }

        return sdmJfPackageBean;
    }


    /**
     * 发送包
     *
     * @param context
     * @param data
     * @param tag     请求交易代码
     * @return
     */
    public SdmJfPackageBean sendPackTwo(Context context, String data, String tag) {
        // Uses the same framing, empty-reply handling and error branch as sendPack. Every "00000"
        // reply is stored raw with Fhsm from field 13, with no tag-specific parsing and no console
        // output.
        SdmJfPackageBean sdmJfPackageBean = new SdmJfPackageBean();
        SDMSocket sdmSocket = SDMSocket.getInstance(context);
        String[] d = data.split(",");
        String data1 = ("sdmq," + data.length() + "," + data);
        byte[] source = null;

        try {
            source = data1.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String res = sdmSocket.sendCupPack(source, tag);
        if (res == null || "".equals(res)) {
            sdmJfPackageBean.setErrorCode("00500");
            sdmJfPackageBean.setErrorMsg("连接超时,请稍后在试...");
            return sdmJfPackageBean;
        }

        String data2 = res.replace("|", ",");
        String[] d1 = data2.split(",");

        if (field(d1, 0) != null && d1[0].equals("00000")) {
            sdmJfPackageBean.setJfmx(res);
            if (field(d1, 0) != null) {
                sdmJfPackageBean.setErrorCode(d1[0].trim());
            }
            if (field(d1, 1) != null) {
                sdmJfPackageBean.setErrorMsg(d1[1].trim());
            }
            if (d1.length > 13) {
                sdmJfPackageBean.setFhsm(d1[13]);
            }
        } else {
            String code = field(d1, 0);
            sdmJfPackageBean.setErrorCode(code == null ? "" : code.trim());
            if (field(d1, 1) != null && !d1[1].equals("null") && field(d1, 2) != null && !"null".equals(d1[2])) {
                sdmJfPackageBean.setErrorMsg(res.trim());
            } else {
                sdmJfPackageBean.setErrorMsg(code + "," + field(d1, 1));
            }
        }

        return sdmJfPackageBean;
    }

    /**
     * Returns null for a negative index or one at or past the end, such as index 3 of a
     * three-field array.
     */
    private static String field(String[] fields, int index) {
        return index >= 0 && index < fields.length ? fields[index] : null;
    }


}
