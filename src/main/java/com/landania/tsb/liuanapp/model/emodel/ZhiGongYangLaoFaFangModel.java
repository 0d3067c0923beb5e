/*
 * Fetches one page of records for the signed-in person, filtered by aae140. The request holds the
 * stored cardId and name as aac002 and aac003, plus the caller's aae140, pageSize and pageNo.
 * HttpsUtil.getParamWithUUid wraps it before it is Base64-encoded and sent to Config.ZG_YL_FF_XX.
 * Each element of the returned array becomes a ZhiGongYangLaoFaFangInfo, and the listener gets
 * that list or a fixed failure message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.model.imodel.IZhiGongYangLaoFaFangModel;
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

public class ZhiGongYangLaoFaFangModel implements IZhiGongYangLaoFaFangModel {
    @Override
    public void getInfo(String aae140, String pageSize, String pageNo, final OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // org.json's put removes the key when the value is null. A null aae140, pageSize or
            // pageNo is therefore left out of the request rather than sent as null.
            jsonObject.put("aae140", aae140);
            // Paging values are put as strings, so pageSize "10" and pageNo "2" go out as the
            // quoted strings "10" and "2", not as JSON numbers.
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNo", pageNo);
            String params = jsonObject.toString();
            String request = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params).getBytes());
            HttpsUtil.getFormRequest(Config.ZG_YL_FF_XX, request, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List arrayList = new ArrayList<ZhiGongYangLaoFaFangInfo>();
                            JSONArray jsonArray = new JSONArray(data);
                            // An empty array fails with 暂无数据 (no data), so callers see a page with
                            // no rows as a failure, not as an empty list.
                            if (jsonArray.length() != 0) {
                                Gson gson = new Gson();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    ZhiGongYangLaoFaFangInfo roleInfo = gson.fromJson(jsonObject.toString(), ZhiGongYangLaoFaFangInfo.class);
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
            // Covers exceptions raised while building or sending the request, and reports the
            // generic contact-the-administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
