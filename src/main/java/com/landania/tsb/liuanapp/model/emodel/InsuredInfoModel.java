/*
 * Requests records from Config.GRCBXX for the person whose ID card and name are stored in SPUtils,
 * narrowed by a stored type code when one exists, and returns them as InsuredInfo beans.
 * getInsured builds the JSON object, wraps and Base64-encodes its text, and sends it through
 * HttpsUtil.getFormRequest. The reply passes through HttpsUtil.formJSON, and its array is mapped
 * with Gson. The listener gets success with a non-empty list, or failure on an empty reply, a
 * transport error or an exception before sending.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.InsuredInfo;
import com.landania.tsb.liuanapp.model.imodel.IInsuredInfoModel;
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

public class InsuredInfoModel implements IInsuredInfoModel {

    @Override
    public void getInsured(BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // The "xzlx" entry is optional. Only a non-null, non-empty value is added under
            // aae140, so with nothing stored the request carries just the two identity fields.
            String xzlx = SPUtils.getInstance().getString("xzlx");
            if (xzlx != null && !"".equals(xzlx)) {
                // Reads the stored value from SPUtils a second time instead of reusing xzlx.
                jsonObject.put("aae140", SPUtils.getInstance().getString("xzlx"));
            }

            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.GRCBXX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<InsuredInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // No rows means failure with "暂无数据" (no data yet), never a success
                            // with an empty list.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {
                                    InsuredInfo insuredInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), InsuredInfo.class);
                                    list.add(insuredInfo);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // Every IOException is reported as "连接超时" (connection timed out).
                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");

                }
            });
        } catch (Exception e) {
            // Reached when building the request throws, for example on a JSON error. It reports
            // the generic administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }

    }


}
