/*
 * Queries a list of CardMadeProcessInfo entries for the person whose cardId and name are stored in
 * SPUtils preferences, posting the wrapped, Base64-encoded payload to Config.ZKJDCX. The reply's
 * data string is parsed as a JSON array, and each element becomes a bean via Gson. The listener
 * gets the list, or a failure message when the array is empty, the connection fails or setup
 * throws.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.CardMadeProcessInfo;
import com.landania.tsb.liuanapp.model.imodel.ICardMadeProcessModel;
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

public class CardMadeProcessModel implements ICardMadeProcessModel {
    @Override
    public void getCardMadeProcess(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // The payload is first wrapped by getParamWithUUid and then Base64-encoded from its
            // bytes in the platform default charset, so the server receives only the encoded form.
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.ZKJDCX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<CardMadeProcessInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            // An empty array means failed("暂无数据") rather than an empty success
                            // list. One entry in the array yields a one-item list.
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    CardMadeProcessInfo info = new Gson().fromJson(((JSONObject) array.get(i)).toString(), CardMadeProcessInfo.class);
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
                    // Any IOException is surfaced as the same connection-timeout text.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
