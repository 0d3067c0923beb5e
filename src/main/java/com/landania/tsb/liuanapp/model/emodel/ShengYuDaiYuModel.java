/*
 * Loads a list of ShengYuDaiYuInfo records for the current user from Config.SHENGYU_DY_MX and
 * reports it to the given listener. The request body is a JSON object holding the stored cardId
 * and name under aac002 and aac003, wrapped by HttpsUtil.getParamWithUUid and Base64-encoded.
 * HttpsUtil.formJSON receives the raw reply and the listener, and calls JSONSuccess with the text
 * that is parsed below.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.ShengYuDaiYuInfo;
import com.landania.tsb.liuanapp.model.imodel.IShengYuDaiYuModel;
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

public class ShengYuDaiYuModel implements IShengYuDaiYuModel {
    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            // The wrapped text is turned into bytes with the platform default charset before
            // Base64 encoding.
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.SHENGYU_DY_MX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<ShengYuDaiYuInfo> infolist = new ArrayList<>();
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    // Each element must be a JSON object, otherwise the cast
                                    // throws out of JSONSuccess; each one is re-serialized so Gson
                                    // can map its fields.
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    ShengYuDaiYuInfo item = new Gson().fromJson(jsonObject.toString(), ShengYuDaiYuInfo.class);
                                    infolist.add(item);
                                }
                                // For a three-element array, three items are added and success is
                                // called once with the full list.
                                onResultListner.success(infolist);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // Any IOException, whatever its cause, is reported with the same
                    // connection-timeout message.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
