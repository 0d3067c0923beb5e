/*
 * Sends a card id and a name to Config.RESET as a pre-login request, wrapped with getParamNoUUid
 * and Base64 encoded. The listener gets the string "200" once HttpsUtil.formJSON hands back data,
 * and a fixed message when the request fails to connect or cannot be built.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.IRegisterAgainModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONObject;

@SuppressWarnings("all")
public class RegisterAgainModel implements IRegisterAgainModel {

    @Override
    public void send(final String cardId, final String name,final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject params = new JSONObject();
            // The identity comes from the arguments, not from SPUtils, so this works before
            // anything has been stored.
            params.put("aac002", cardId);
            params.put("aac003", name);

            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamNoUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.RESET, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {

                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                                // The data is ignored; reaching this callback alone counts as
                                // success, and "200" is a fixed marker, not a status read from the
                                // reply.
                                onResultListner.success("200");
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // The IOException is discarded and the timeout message is shown instead.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building the JSON or issuing the request throws; the generic message
            // follows.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
