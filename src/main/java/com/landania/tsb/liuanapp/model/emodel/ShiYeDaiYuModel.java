/*
 * Retrieves ShiYeDaiYuInfo records from Config.SY_DY_MX for the person whose cardId and name are
 * stored in SPUtils, and delivers them through a BaseIModel.OnResultListner. Control runs from
 * building the aac002/aac003 JSON, through HttpsUtil.getParamWithUUid and Base64 encoding, to
 * HttpsUtil.getFormRequest. Its callbacks lead either into HttpsUtil.formJSON and the array
 * mapping, or to the timeout message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.ShiYeDaiYuInfo;
import com.landania.tsb.liuanapp.model.imodel.IShiYeDaiYuModel;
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

public class ShiYeDaiYuModel implements IShiYeDaiYuModel {
    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {

        try {
            // Both values are read from SPUtils at call time, so the request uses whatever is
            // stored when getInfo runs.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.SY_DY_MX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<ShiYeDaiYuInfo> infolist = new ArrayList<>();
                            // The string handed to JSONSuccess must be a JSON array; an object or
                            // other text makes this constructor throw.
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    ShiYeDaiYuInfo item = new Gson().fromJson(jsonObject.toString(), ShiYeDaiYuInfo.class);
                                    infolist.add(item);
                                }
                                onResultListner.success(infolist);
                            } else {
                                // Zero elements yield the no-data failure message rather than a
                                // successful empty list.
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
            e.printStackTrace();
            // Reached by exceptions thrown while the request is built or submitted; the stack
            // trace is printed and the listener gets the generic message.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
