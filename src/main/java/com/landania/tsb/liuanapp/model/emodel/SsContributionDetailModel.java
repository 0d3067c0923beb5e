/*
 * Fetches one page of SsContrbutionInfo records from Config.SBWXJFXX and reports it to a
 * BaseIModel.OnResultListner. Besides the stored cardId and name under aac002 and aac003, the
 * caller's aae140, pageSize and pageNo go into the JSON object. HttpsUtil.getParamWithUUid wraps
 * that object before Base64 encoding. The reply flows through HttpsUtil.formJSON into JSONSuccess,
 * which maps the array with Gson, so each call yields only the records returned for those
 * arguments.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.SsContrbutionInfo;
import com.landania.tsb.liuanapp.model.imodel.ISsContributionDetailModel;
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

public class SsContributionDetailModel implements ISsContributionDetailModel {
    @Override
    public void getInfo(String aae140, String pageSize, String pageNo, final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // With org.json, putting a null value removes the key, so a null aae140, pageSize or
            // pageNo is left out of the request.
            jsonObject.put("aae140", aae140);
            // Paging values stay strings; a pageSize of "10" and a pageNo of "2" are sent as JSON
            // strings, not numbers.
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNo", pageNo);
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.SBWXJFXX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<SsContrbutionInfo> infolist = new ArrayList<>();
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    SsContrbutionInfo item = new Gson().fromJson(jsonObject.toString(), SsContrbutionInfo.class);
                                    infolist.add(item);
                                }
                                onResultListner.success(infolist);
                            } else {
                                // A page with zero elements is reported as the no-data failure,
                                // not as an empty list.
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
            // Exceptions from building or sending the request end here with the generic message.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
