/*
 * Requests a list of CardinalInFormationInfo records for the stored person, adding a third field,
 * aae140, taken from the preference key xzlx. The payload is wrapped with getParamWithUUid,
 * Base64-encoded and posted to Config.PUB_CI_XX. A non-empty JSON array in the reply is mapped to
 * beans with Gson and handed to the listener. An empty array, a transport failure or a setup
 * exception each ends in failed with its own message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.CardinalInFormationInfo;
import com.landania.tsb.liuanapp.model.imodel.ICardinalInFormationModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardinalInFormationModel implements ICardinalInFormationModel {
    @Override
    public void getInFormation(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // xzlx must be saved before this call. The value read at call time becomes aae140, so
            // switching it changes the request that is sent.
            jsonObject.put("aae140", SPUtils.getInstance().getString("xzlx"));
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.PUB_CI_XX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<CardinalInFormationInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            if (array.length() != 0) {
                                // Elements are converted in array order, so the list order matches
                                // the server reply.
                                for (int i = 0; i < array.length(); i++) {
                                    CardinalInFormationInfo info = new Gson().fromJson(((JSONObject) array.get(i)).toString(), CardinalInFormationInfo.class);
                                    list.add(info);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }

                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            // Setup errors print a stack trace and reach the listener as the generic
            // contact-the-administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
