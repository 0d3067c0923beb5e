/*
 * Runs network requests off the main thread and hands the replies back on the main thread. The
 * static entry points share one lazily made instance; each request starts a new thread that calls
 * either the web-service helper or doJsonPost, then posts the reply through a Handler bound to the
 * main Looper. An empty reply string counts as failure, so the callback gets requestFailure with a
 * fixed message; any other reply goes to requestSuccess. getPW is a separate static helper that
 * returns the MD5 digest of a string as lowercase hex.
 */
package com.landania.tsb.liuanapp.utils.httpsUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class CommonHttpUtil {

    /**
     * Created on the first getInstance call and reused afterwards, so every request shares the
     * same main-thread Handler.
     */
    private static CommonHttpUtil commonHttpUtil;
    private Handler mHandler;

    public CommonHttpUtil() {
        // Bound to the main Looper, so the callbacks posted through it run on the main thread
        // whichever thread made the instance.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private static CommonHttpUtil getInstance() {
        if (commonHttpUtil == null) {
            commonHttpUtil = new CommonHttpUtil();
        }
        return commonHttpUtil;
    }


    /**
     * ------------------------------------------------------------------------------------
     * --------------------------------webservice请求---------------------------------------
     * ------------------------------------------------------------------------------------
     */

    public static void getFormRequest(String url, String nameSpace, String methodName, Map<String, String> params, DataCallBack dataCallBack) {
        CommonHttpUtil.getInstance().inner_getWebservice(url, nameSpace, methodName, params, dataCallBack);
    }

    private void inner_getWebservice(final String url, final String nameSpce,
                                     final String url_child, final Map<String, String> map, final DataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only an exact empty string takes the failure branch; a null reply fails the
                // equals check and reaches requestSuccess as null.
                String con = new WebServiceUtil().GetString(url, nameSpce,
                        url_child, map);
                if (!"".equals(con)) {
                    deliverDataSuccess(con, callBack);
                } else {
                    deliverDataFailure("网络服务异常请稍后再试", callBack);
                }
            }
        }).start();

    }

    private void deliverDataFailure(final String message, final DataCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // With a null callback the posted task does nothing and the result is dropped.
                if (callBack != null) {
                    callBack.requestFailure(message);
                }
            }
        });
    }

    private void deliverDataSuccess(final String con, final DataCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    // requestSuccess may throw; the exception is printed here so it does not
                    // escape the Handler task on the main thread.
                    try {
                        callBack.requestSuccess(con);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Exactly one of these two methods is called per request, always on the main thread.
     */
    public interface DataCallBack {

        void requestSuccess(String result) throws Exception;

        void requestFailure(String error);

    }


    /**
     * ------------------------------------------------------------------------------------
     * --------------------------------公共http请求-----------------------------------------
     * ------------------------------------------------------------------------------------
     */

    public static void getHttp(String url, String json, DataCallBack dataCallBack) {
        CommonHttpUtil.getInstance().inner_getHttp(url, json, dataCallBack);
    }


    private void inner_getHttp(final String url, final String json, final DataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // doJsonPost returns "" on a non-200 status or any exception, and that lands in
                // the failure branch below.
                String con = doJsonPost(url, json);
                if (!"".equals(con)) {
                    deliverDataSuccess(con, callBack);
                } else {
                    deliverDataFailure("网络服务异常请稍后再试", callBack);
                }
            }
        }).start();
    }

    public String doJsonPost(String urlPath, String Json) {
        // HttpURLConnection
        String result = "";
        BufferedReader reader = null;
        try {
            URL url = new URL(urlPath);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type",
                    "application/json; charset=UTF-8");
            connection.setRequestProperty("accept", "application/json");
            // The length comes from the same getBytes call that is written below, so the header
            // matches the bytes sent.
            connection.setRequestProperty("Content-Length",
                    String.valueOf(Json.getBytes().length));

            OutputStream out = connection.getOutputStream();
            out.write(Json.getBytes());
            out.flush();
            out.close();

            // the whole response body is read
            if (connection.getResponseCode() == 200) {
                // Only status 200 is read; any other status leaves result as "".
                reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so each line is rejoined with '\n', which
                    // also turns "\r\n" into "\n".
                    sb.append(line).append('\n');
                }
                // Drops the last appended '\n': a body "a\nb\n" is read as the lines a and b,
                // built as "a\nb\n", and returned as "a\nb". An empty body gives "".
                result = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";

            }
        } catch (Exception e) {
            // A bad URL, a failed connection or a read error ends up here; result is set only
            // after the whole body is read, so it stays "".
            e.printStackTrace();
        } finally {
            // The reader exists only when a 200 reply was opened, so it is closed only in that
            // case.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public interface JSONCallBack {
        void JSONSuccess(String result) throws Exception;
    }


    /**
     * ------------------------------------------------------------------------------------
     * ----------------------------------获取指定字符串的MD5值-------------------------------
     * ------------------------------------------------------------------------------------
     */

    public static String getPW(String pwtext) {
        byte[] secretBytes = null;
        try {
            // Digests the UTF-8 bytes of the text, so the same text gives the same hash on any
            // device charset.
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pwtext.getBytes("UTF-8"));
            secretBytes = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuffer md5code = new StringBuffer("");
        for (int i = 0; i < secretBytes.length; i++) {
            int tmp = secretBytes[i];
            // Maps the signed byte to 0..255; for example -1 becomes 255 and prints as "ff".
            if (tmp < 0)
                tmp += 256;
            // Values below 16 get a leading zero, for example 10 becomes "0a", so each byte gives
            // two hex characters and the 16-byte digest gives 32.
            if (tmp < 16) {
                md5code.append("0");
            }
            md5code.append(Integer.toHexString(tmp));
        }
        return md5code.toString();
    }

}
