/*
 * Sends two card requests, one to Config.SBKLSGS and one to Config.SBKJG, for the person whose
 * cardId and name are kept in SPUtils preferences. Both methods build the same aac002/aac003
 * payload, wrap it with HttpsUtil.getParamWithUUid, Base64-encode it and post it via
 * HttpsUtil.getFormRequest. The listener then hears success("200"), a timeout message or a generic
 * error message. Those preference values must be stored before either call, since they are read at
 * call time.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.ICardLossModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONObject;

public class CardLossModel implements ICardLossModel {
    @Override
    public void getLoss(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Values are read from preferences on every call, so a later change of the stored
            // cardId or name is picked up by the next request.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.SBKLSGS, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                                // The returned data string is ignored: reaching JSONSuccess is
                                // itself the success, reported as the fixed text "200".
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

    @Override
    public void getUnLoss(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same payload as getLoss; only the endpoint constant differs.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.SBKJG, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            // As in getLoss, any data the server returns is discarded.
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
