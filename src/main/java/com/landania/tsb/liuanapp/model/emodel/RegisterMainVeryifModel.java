/*
 * Registers an account and separately stores the user's phone, name and card id in SPUtils. regist
 * sends card id, name, MD5-hashed password, phone and verification code to Config.APPREGIST with
 * getParamNoUUid, and reports "200" when formJSON hands back data. putToShare writes the SPUtils
 * keys that the per-user query models read, but regist never calls it. The caller decides whether
 * and when to store them, for example after a successful registration.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.IRegisterMainVeryifModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class RegisterMainVeryifModel implements IRegisterMainVeryifModel {
    @Override
    public void regist(String phone, String cardId, String name, String password, String veryifCode, final BaseIModel.OnResultListner onResultListner) {
        try {
            // The password is hashed to an MD5 hex string before it is sent, matching LoginModel,
            // so a later login produces the same value.
            final String pwd = EncryptUtils.encryptMD5ToString(password);
            JSONObject params = new JSONObject();
            params.put("aac002", cardId);
            params.put("aac003", name);
            params.put("password", pwd);
            params.put("aae005", phone);
            params.put("yzm", veryifCode);

            // The payload is wrapped without the UUID variant, as in the other pre-login requests.
            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamNoUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.APPREGIST, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {

                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                                // Success is signalled with the fixed string "200", and any
                                // content of the data is ignored.
                                onResultListner.success("200");
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // Connection problems all surface as the timeout message.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions while hashing, building the JSON or starting the request end here.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }

    @Override
    public void putToShare(String phone, String cardId, String name) {
        // These key names are the ones the query models read with getString("cardId") and
        // getString("name"); renaming them here would leave those queries without an identity.
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("phoneNum", phone);
        spUtils.put("name", name);
        spUtils.put("cardId",cardId);
    }
}
