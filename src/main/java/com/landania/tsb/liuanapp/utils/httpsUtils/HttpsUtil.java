/*
 * Sends HTTP requests through one shared OkHttp client and turns the server's JSON envelopes into
 * decrypted payload strings. The static request methods lazily build the single instance and
 * enqueue each call on OkHttp's worker threads. Every outcome is posted back to the main thread
 * through a main-looper Handler as a DataCallBack. The formJSON variants take such a raw body and
 * check statusCode. They then derive a key from the client id, password and a uuid via
 * getSignature, decrypt the data field with decryptMode, and hand the plain text to a JSONCallBack
 * or the failure text to the listener.
 */
package com.landania.tsb.liuanapp.utils.httpsUtils;

import android.os.Handler;
import android.os.Looper;

import com.ah.cup.apk.sutil.Digests;
import com.ah.cup.apk.sutil.Encodes;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpsUtil {

    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static HttpsUtil httpsUtil;
    private Handler mHandler;

    private HttpsUtil() {

        // Builds the client with 15-second connect, read and write timeouts and with the socket
        // factory, trust manager and hostname verifier supplied by SSLSocketClient; every request
        // from this class uses it.
        mHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())//配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())//配置
                .build();

        // Bound to the main looper so callbacks run on the UI thread no matter which OkHttp worker
        // thread finished the call.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the instance, and with it the static client, only while the field is still null;
     * later calls return the same object.
     */
    private static HttpsUtil getInstance() {
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        return httpsUtil;
    }

    /**
     * Static, yet assigned only by the constructor, so it is null until getInstance has run once;
     * each public request method goes through getInstance first, which sets it before use.
     */
    private static OkHttpClient mHttpClient;

    /**
     * 返回数据监听
     */
    public interface DataCallBack {

        /**
         * Called on the main thread for network errors and for non-2xx responses; in the latter
         * case the exception message is the response's string form.
         */
        void requestFailure(Request request, IOException e);

        /**
         * Receives the full body text on the main thread; anything it throws is caught and printed
         * by deliverDataSuccess and does not reach requestFailure.
         */
        void requestSuccess(String data) throws Exception;
    }


    /**
     * 返回数据监听
     */
    public interface JSONCallBack {

        /**
         * Receives the decrypted payload, which can be null when decryption failed; exceptions it
         * throws end up in the listener's failed call.
         */
        void JSONSuccess(String data) throws Exception;
    }

    /***
     *
     * @param url 访问地址
     * @param param 请求参数
     * @param callBack 监听事件
     */
    public static void getFormRequest(String url, String param, DataCallBack callBack) {
        getInstance().inner_getFormAsync(url, param, callBack);
    }

    /***
     *
     * @param url 访问地址
     * @param param 请求参数
     * @param callBack 监听事件
     */
    public static void getFormRequest_a(String url, String param, DataCallBack callBack) {
        getInstance().inner_getFormAsync_a(url, param, callBack);
    }

    /***
     *
     * @param url 访问地址
     * @param param 请求参数
     * @param callBack 监听事件
     */
    public static void postFormRequest(String url, String param, DataCallBack callBack) {
        getInstance().inner_postFormAsync(url, param, callBack);
    }

    /***
     *
     * @param url
     * @param param 参数
     * @param callBack
     */
    private void inner_getFormAsync(String url, String param, final DataCallBack callBack) {
        // Puts param in as the data query value as it stands, e.g. url "U" and param "abc" give
        // "U?data=abc"; this method does no percent-encoding of its own.
        final String cacul = url + "?data=" + param;
        final Request request = new Request.Builder().url(cacul).build();
        final Call call = mHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(request, e, callBack);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-2xx status the response is closed here because its body is never read
                // on this path, and the result is then reported as a failure.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverDataFailure(request, new IOException("" + response), callBack);
                    return;
                }
                // string() reads the whole body into memory and closes it on the OkHttp worker
                // thread, so only the finished text is posted to the main thread.
                String string = response.body().string();
                deliverDataSuccess(string, callBack);
            }
        });
    }


    /***
     *
     * @param url
     * @param param 参数
     * @param callBack
     */
    private void inner_getFormAsync_a(String url, String param, final DataCallBack callBack) {
        // Requests url exactly as passed, with no data parameter appended.
        final Request request = new Request.Builder().url(url).build();
        final Call call = mHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverDataFailure(request, new IOException("" + response), callBack);
                    return;
                }
                String string = response.body().string();
                deliverDataSuccess(string, callBack);
            }
        });
    }

    /***
     *
     * @param url
     * @param param 参数
     * @param callBack
     */
    private void inner_postFormAsync(String url, String param, final DataCallBack callBack) {
        // Sends param as a raw plain-text UTF-8 body rather than as form fields; failure and
        // success handling match the GET variants.
        RequestBody body = RequestBody
                .create(MediaType.parse("text/plain;charset=utf-8"), param);

        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = mHttpClient.newCall(request);
        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverDataFailure(request, new IOException("" + response), callBack);
                    return;
                }
                String string = response.body().string();
                deliverDataSuccess(string, callBack);
            }
        });
    }

    /**
     * 在主线程执行回调
     */
    private void deliverDataFailure(final Request request, final IOException e, final DataCallBack callBack) {
        // Posting to the main-looper Handler moves the callback off the worker thread; a null
        // callBack means the result is dropped without notice.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.requestFailure(request, e);
                }
            }
        });
    }

    /**
     * 在主线程执行回调
     */
    private void deliverDataSuccess(final String result, final DataCallBack callBack) {
        // Uses the same main-thread hand-off as the failure path, but exceptions from
        // requestSuccess are caught and only printed, so a throwing consumer neither crashes the
        // UI thread nor triggers requestFailure.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    try {
                        callBack.requestSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取加密参数-无uuid
     * @param param
     * @return
     */
    public static String getParamNoUUid(String param){
        // Joins the fields with '|' and leaves the third slot empty, e.g. param "p" gives
        // "YOUR_CLIENT_ID|YOUR_CLIENT_PWD||p".
        return "YOUR_CLIENT_ID|YOUR_CLIENT_PWD||"+param;
    }

    /**
     * 获取加密参数-有uuid
     * @param param
     * @return
     */
    public static String getParamWithUUid(String param){
        SPUtils instance = SPUtils.getInstance();
        String uuid;
        // With a stored userId such as "42" and param "p", the result is
        // "YOUR_CLIENT_ID|YOUR_CLIENT_PWD|42|p"; without the key it falls back to the same empty
        // slot as getParamNoUUid.
        if (instance.contains("userId")){
            uuid = instance.getString("userId");
            return "YOUR_CLIENT_ID|YOUR_CLIENT_PWD|"+uuid+"|"+param;
        }else {
            return "YOUR_CLIENT_ID|YOUR_CLIENT_PWD||"+param;
        }

    }


    /**
     * 签名
     * @param cliend
     * @param pwd
     * @param uuid
     * @return
     * @throws NoSuchAlgorithmException
     */
    public static String getSignature(String cliend,String pwd,String uuid) throws NoSuchAlgorithmException {
        String s = null;
        try {
            // Runs two nested rounds: it hashes client+pwd as UTF-8 and hex-encodes the digest,
            // appends uuid, then hashes and hex-encodes that string again. The outer getBytes uses
            // the platform's default charset.
            s = Encodes.encodeHex(Digests.md5((Encodes.encodeHex(Digests.md5((cliend+pwd).getBytes("utf-8")))+uuid).getBytes()));
            return s;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the encoding lookup fails, so callers can get null; decryptMode then
        // throws inside its catch-all and also returns null.
        return null;
    }

    /**
     * 解密
     *
     * @param signature
     * @param decryptJsonData
     * @return
     */
    public static String decryptMode(String signature, String decryptJsonData) {
        try {
            // Triple DES takes a 24-byte key. The signature's UTF-8 bytes are cut to 24 or copied
            // to the front, with the rest left at zero, e.g. a 10-byte signature fills bytes 0–9
            // and leaves 10–23 as zero.
            final byte[] keyBytes = new byte[24];
            byte[] temp = signature.getBytes("UTF-8");
            if (temp.length >= keyBytes.length) {
                System.arraycopy(temp, 0, keyBytes, 0, keyBytes.length);
            } else {
                System.arraycopy(temp, 0, keyBytes, 0, temp.length);
            }
            // getFromBase64 returns null for null or undecodable input, after which doFinal fails
            // and the method returns null.
            byte[] src = getFromBase64(decryptJsonData);
            Key deskey = new SecretKeySpec(keyBytes, "DESede");
            // Only the algorithm name is given, so mode and padding are whatever the provider uses
            // by default for DESede.
            Cipher c1 = Cipher.getInstance("DESede");
            c1.init(Cipher.DECRYPT_MODE, deskey);
            return new String(c1.doFinal(src), "UTF-8");
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (Exception el) {
            el.printStackTrace();
        }
        // Every failure, including a bad key, bad Base64 or bad padding, is printed and turned
        // into null rather than thrown.
        return null;
    }


    /**
     * 将base64加密撤回
     *
     * @param base64 base64码
     * @return 字节数组
     */
    public static byte[] getFromBase64(String base64) {
        // Null input and decoding errors both yield null instead of an exception.
        if (base64 != null) {
            try {
                return EncodeUtils.base64Decode(base64);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 判断参数是json格式
     *
     * @param json
     * @return
     */
    public static boolean isJsonString(String json) {
        // Accepts only a JSON object; a JSON array, null or plain text returns false.
        try {
            new JSONObject(json);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static void formJSON(String s, BaseIModel.OnResultListner listner, JSONCallBack callBack) {
        JSONObject jsonObject = null;
        try {
            // The body is parsed twice, once for the check and once here; non-object bodies go
            // straight to failed with the fixed error text.
            if (isJsonString(s)) {
                jsonObject = new JSONObject(s);
                String statusCode = jsonObject.optString("statusCode");
                String message = jsonObject.optString("message");
                // statusCode is compared as text, so a numeric 200 in the JSON also matches
                // because optString converts it; any other code, or a missing one, passes the
                // server's message to failed.
                if (StringUtils.equals(statusCode, "200")) {

                    String uuid;
                    SPUtils instance = SPUtils.getInstance();
                    if (instance.contains("userId")){
                        uuid = instance.getString("userId");
                    }else {
                        uuid = "";
                    }

                    String data = jsonObject.optString("data");
                    String signature = getSignature("YOUR_CLIENT_ID","YOUR_CLIENT_PWD",uuid);
                    // The key uses the stored userId, or an empty uuid when none is stored,
                    // mirroring the uuid slot that getParamWithUUid fills.
                    String s1 = decryptMode(signature, data);

                    // A null from decryptMode is passed on as it is. Exceptions from JSONSuccess,
                    // including the one raised by a null callBack, fall into the catch below and
                    // reach listner.failed.
                    callBack.JSONSuccess(s1);

                } else {
                    listner.failed(message);
                }
            } else {
                listner.failed("接口错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage can be null, so the listener may receive null as the failure text.
            listner.failed(e.getMessage());

        }
    }

    /**
     * 不传uuid的接口，将解析成功后的json返回到回调类中
     * @param s
     * @param listner
     * @param callBack
     */
    public static void formJSONNoUUid(String s, BaseIModel.OnResultListner listner, JSONCallBack callBack) {
        JSONObject jsonObject = null;
        try {
            if (isJsonString(s)) {
                jsonObject = new JSONObject(s);
                String statusCode = jsonObject.optString("statusCode");
                String message = jsonObject.optString("message");

                if (StringUtils.equals(statusCode, "200")) {

                    // Always uses an empty uuid, whatever userId is stored, matching requests
                    // built with getParamNoUUid.
                    String uuid = "";

                    String data = jsonObject.optString("data");
                    String signature = getSignature("YOUR_CLIENT_ID","YOUR_CLIENT_PWD",uuid);
                    String s1 = decryptMode(signature, data);

                    callBack.JSONSuccess(s1);

                } else {
                    listner.failed(message);
                }
            } else {
                listner.failed("接口错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            listner.failed(e.getMessage());

        }
    }

    /**
     * 传count返回的json形式
     * @param s
     * @param listner
     * @param callBack
     */
    public static void formJSONWithCount(String s, BaseIModel.OnResultListner listner, JSONCallBack callBack) {
        JSONObject jsonObject = null;
        try {
            if (isJsonString(s)) {
                jsonObject = new JSONObject(s);
                String statusCode = jsonObject.optString("statusCode");
                String message = jsonObject.optString("message");
                jsonObject.optString("count");
                // Same status check, key derivation and decryption as formJSON, using the stored
                // userId when present.
                if (StringUtils.equals(statusCode, "200")) {



                    String uuid;
                    SPUtils instance = SPUtils.getInstance();
                    if (instance.contains("userId")){
                        uuid = instance.getString("userId");
                    }else {
                        uuid = "";
                    }

                    String data = jsonObject.optString("data");
                    String signature = getSignature("YOUR_CLIENT_ID","YOUR_CLIENT_PWD",uuid);
                    String s1 = decryptMode(signature, data);

                    callBack.JSONSuccess(s1);

                } else {
                    listner.failed(message);
                }
            } else {
                listner.failed("接口错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            listner.failed(e.getMessage());

        }
    }
}
