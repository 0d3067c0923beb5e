/*
 * Gets a list of SocailInsuranceInfo objects from Config.GRJBXX for the cardId and name kept in
 * SPUtils, and reports it through a BaseIModel.OnResultListner. The two values are sent as aac002
 * and aac003 after HttpsUtil.getParamWithUUid wraps the JSON text, and the result is
 * Base64-encoded into the form parameter. HttpsUtil.formJSON takes the reply together with the
 * listener, and JSONSuccess turns its array string into the list.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.SocailInsuranceInfo;
import com.landania.tsb.liuanapp.model.imodel.ISocialInsuranceInfoModel;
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

public class SocialInsuranceInfoModel implements ISocialInsuranceInfoModel {
    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            // params is the Base64 form of the wrapped text's bytes in the platform default
            // charset.
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.GRJBXX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<SocailInsuranceInfo> infolist = new ArrayList<>();
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    // A cast failure or Gson error on one element throws out of
                                    // JSONSuccess, so no partial list reaches success.
                                    SocailInsuranceInfo item = new Gson().fromJson(jsonObject.toString(), SocailInsuranceInfo.class);
                                    infolist.add(item);
                                }
                                onResultListner.success(infolist);
                            } else {
                                // An empty array is never passed to success; the listener gets the
                                // no-data failure instead.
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
            // Covers exceptions from building or submitting the request, for example a
            // JSONException from put.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
