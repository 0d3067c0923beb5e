/*
 * Builds an identity payload from values stored in SPUtils, encodes it, sends it to
 * Config.DZSBKSIGN through HttpsUtil, and hands either the decrypted response data or an error
 * text to a CallBackNet. The short overload only forwards to the full one. Decryption uses a key
 * derived from fixed app credentials and the stored userId.
 */
package com.landania.tsb.liuanapp.modelessc.utils;

import android.util.Log;

import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;

import org.json.JSONObject;

public class SignUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Forwards cityId, orgId and id into the first, second and sixth positions of the full
     * overload, and passes null for every other slot.
     */
    public static void sign(String cityId, String orgId, String id, CallBackNet callBackNet)
    {
        sign(cityId, orgId, null, null, null, id, null, null, null, callBackNet);
    }

    public static void sign(String userId, String password, String cardId, String name, String phone, String id, String qq, String tmcardno, String Authkey, final CallBackNet callBackNet) {
        try {
            JSONObject param = new JSONObject();
            SPUtils spUtils = SPUtils.getInstance();
            // The request body is filled from the stored cardId and name preferences, not from the
            // method arguments.
            param.put("aac002", spUtils.getString("cardId"));
            param.put("aac003", spUtils.getString("name"));
            String paramStr = HttpsUtil.getParamWithUUid(param.toString());
            // The wrapped string is base64 encoded from its default-charset bytes, which on
            // Android are UTF-8.
            paramStr = EncodeUtils.base64Encode2String(paramStr.getBytes());
            HttpsUtil.getFormRequest(Config.DZSBKSIGN,
                    paramStr,
                    new HttpsUtil.DataCallBack() {
                        @Override
                        public void requestSuccess(String result) throws Exception {
                            Log.d("myf", result);
                            // A body that is not JSON throws here, and nothing inside this
                            // callback catches it, so onFail is not called from this branch.
                            JSONObject jsonObject = new JSONObject(result);
                            // optString returns an empty string for a missing key, so a response
                            // without statusCode goes to onFail with whatever message holds,
                            // possibly an empty string.
                            String status = jsonObject.optString("statusCode");
                            String message = jsonObject.optString("message");
                            // Only a statusCode of "200" reaches onSuccess; any other status
                            // passes the server message to onFail.
                            if (StringUtils.equals(status, "200")) {
                                SPUtils instance = SPUtils.getInstance();
                                // Without a stored userId, the key is derived from an empty string
                                // instead of failing.
                                String userId = "";
                                if (instance.contains("userId")) {
                                    userId = instance.getString("userId");
                                }
                                // the response data is decrypted with a key derived from the app credentials and user id
                                String signature = HttpsUtil.getSignature("YOUR_APP_ID", "YOUR_APP_SECRET",userId);
                                String rel = jsonObject.optString("data");
                                String data = HttpsUtil.decryptMode(signature, rel);
                                callBackNet.onSuccess(data);
                            } else {
                                callBackNet.onFail(message);
                            }
                            return ;
                        }

                        @Override
                        public void requestFailure(Request request, IOException e) {
                            // Transport failures reach the caller as the exception's toString
                            // text.
                            callBackNet.onFail(e.toString());
                            return ;
                        }
                    });

        } catch (Exception e) {
            // Any exception raised while building or sending the request, such as a JSONException
            // from put, becomes one fixed generic message.
            e.printStackTrace();
            callBackNet.onFail("其他错误，请与管理员联系");
        }
    }

    /**
     * Receives either the decrypted data string or a text describing why the request failed.
     */
    public interface CallBackNet {
        public void onSuccess(String data);
        public void onFail(String exception);
    }
}
