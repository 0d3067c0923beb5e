/*
 * Looks up records for the signed-in person. The stored cardId and name go into a JSON object as
 * aac002 and aac003, which HttpsUtil.getParamWithUUid wraps before it is Base64-encoded and sent
 * to Config.ZG_YL_DY_XX. HttpsUtil.formJSON unwraps the reply, and Gson turns each array element
 * into a ZhiGongYangLaoDaiYuInfo. The listener gets that list or a fixed failure message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoDaiYuInfo;
import com.landania.tsb.liuanapp.model.imodel.IZhiGongYangLaoDaiYuModel;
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

public class ZhiGongYangLaoDaiYuModel implements IZhiGongYangLaoDaiYuModel {
    @Override
    public void getInfo(final OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Both values come from SPUtils, so whatever was last saved under cardId and name is
            // sent. The method takes no identity arguments.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String params = jsonObject.toString();
            // The with-UUID wrapper is paired with formJSON below, just as WelcomModel pairs the
            // no-UUID wrapper with formJSONNoUUid.
            String request = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params).getBytes());
            HttpsUtil.getFormRequest(Config.ZG_YL_DY_XX, request, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List arrayList = new ArrayList<ZhiGongYangLaoDaiYuInfo>();
                            JSONArray jsonArray = new JSONArray(data);
                            // An empty array fails with 暂无数据 (no data). A non-empty one yields one
                            // bean per element, in server order.
                            if (jsonArray.length() != 0) {
                                Gson gson = new Gson();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Redeclares jsonObject inside the callback, shadowing the
                                    // request object built above. The cast throws for any element
                                    // that is not a JSON object.
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    ZhiGongYangLaoDaiYuInfo roleInfo = gson.fromJson(jsonObject.toString(), ZhiGongYangLaoDaiYuInfo.class);
                                    arrayList.add(roleInfo);
                                }
                                onResultListner.success(arrayList);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }
                @Override
                public void requestFailure(Request request, IOException e) {
                    // Any IOException is reported as 连接超时 (connection timeout).
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            // Covers exceptions raised while building the JSON or starting the request, and
            // reports the generic contact-the-administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }

    }
}
