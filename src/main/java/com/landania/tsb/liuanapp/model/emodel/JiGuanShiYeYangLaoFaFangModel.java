/*
 * Requests one page of records from Config.JGSY_YL_FF_XX for the person whose ID card and name are
 * stored in SPUtils, filtered by a caller-supplied aae140 code, and returns them as
 * JiGuanShiyeYangLaoFaFangInfo beans. getInfo builds the JSON object, wraps and Base64-encodes its
 * text, and sends it with HttpsUtil.getFormRequest. The reply array from HttpsUtil.formJSON is
 * mapped with Gson. The listener gets success with a non-empty page, or failure on an empty page,
 * a transport error or an exception before sending.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.model.imodel.IJiGuanShiYeYangLaoFaFangModel;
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

public class JiGuanShiYeYangLaoFaFangModel implements IJiGuanShiYeYangLaoFaFangModel {

    @Override
    public void getInfo(String aae140, String pageSize, String pageNo, BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // The three caller arguments go in as strings, so page size and number reach the
            // request as JSON strings, such as "20" rather than 20. A null argument makes
            // JSONObject.put drop that key.
            jsonObject.put("aae140", aae140);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNo", pageNo);
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.JGSY_YL_FF_XX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<JiGuanShiyeYangLaoFaFangInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // A page with no rows is a failure, so a caller paging forward gets
                            // "暂无数据" (no data yet) past the last page instead of an empty list.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {

                                    // Each element must be a JSON object, or the cast throws out
                                    // of JSONSuccess.
                                    JiGuanShiyeYangLaoFaFangInfo insuredInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), JiGuanShiyeYangLaoFaFangInfo.class);

                                    list.add(insuredInfo);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // Any IOException is reported as "连接超时" (connection timed out), whatever its
                // cause.
                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");

                }
            });
        } catch (Exception e) {
            // Failures while the request is built are printed and reported with the generic
            // administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
