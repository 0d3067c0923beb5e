/*
 * Fetches SocialBaseInfo entries from Config.JFJSXX and passes them to a
 * BaseIModel.OnResultListner. The stored cardId and name are sent as aac002 and aac003 inside a
 * JSON object that HttpsUtil.getParamWithUUid wraps before Base64 encoding. On success the reply
 * goes through HttpsUtil.formJSON, and its array is mapped element by element with Gson.
 * Connection errors and request-building exceptions each end in failed with a fixed message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.SocialBaseInfo;
import com.landania.tsb.liuanapp.model.imodel.ISocialBaseModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocialBaseModel implements ISocialBaseModel {

    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // getParamWithUUid takes the JSON text, not the object, so the keys are fixed once
            // toString runs.
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.JFJSXX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<SocialBaseInfo> infolist = new ArrayList<>();
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    // Gson maps this object's matching keys onto SocialBaseInfo
                                    // fields, and a new Gson is built for every element.
                                    SocialBaseInfo item = new Gson().fromJson(jsonObject.toString(), SocialBaseInfo.class);
                                    infolist.add(item);
                                }
                                // success is called only after the loop, once, with every mapped
                                // element in array order.
                                onResultListner.success(infolist);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // Every IOException produces the same connection-timeout message.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
