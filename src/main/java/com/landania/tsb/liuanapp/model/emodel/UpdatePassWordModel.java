/*
 * Builds one JSON body with the stored card id and both hashed passwords, wraps it with
 * HttpsUtil.getParamWithUUid, Base64-encodes it and posts it as a form request. On success the
 * listener hears a plain "200". A network failure, or any exception while the request is being
 * built, gives it a fixed message instead.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.IUpdatePassWordModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Changes the signed-in person's password at Config.UPDATEPASS. Both passwords go out as MD5 hex,
 * the way login and registration send theirs.
 */
public class UpdatePassWordModel implements IUpdatePassWordModel {

    @Override
    public void updatePass(String oldPass, String newPass, final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject params = new JSONObject();
            // Read from SharedPreferences under the key cardId. Nothing here checks that the key
            // has been set.
            params.put("aac002", SPUtils.getInstance().getString("cardId"));
            params.put("password", EncryptUtils.encryptMD5ToString(oldPass));
            params.put("newPassword", EncryptUtils.encryptMD5ToString(newPass));

            // String.getBytes uses the platform charset, which is UTF-8 on Android, before the
            // Base64 step.
            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.UPDATEPASS, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            // The reply data is ignored. Callers only ever get the fixed string
                            // "200" on this path.
                            onResultListner.success("200");
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
