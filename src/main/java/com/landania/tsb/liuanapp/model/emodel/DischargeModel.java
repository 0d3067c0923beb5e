/*
 * Loads one page of DischargeInfo records for the person whose cardId and name are stored in
 * SPUtils preferences. The caller's page size and page number are sent as strings along with those
 * values, wrapped by getParamWithUUid, Base64-encoded and posted to Config.CYXJ. A non-empty JSON
 * array in the reply becomes a list through Gson, and every other outcome ends in failed.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.DischargeInfo;
import com.landania.tsb.liuanapp.model.imodel.IDischargeModel;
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

public class DischargeModel implements IDischargeModel {
    @Override
    public void getInfo(int pageSize, int pageNo, final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Page values are sent as text, so pageSize 10 and pageNo 1 become "10" and "1". No
            // range check is made, so zero or negative values go out unchanged.
            jsonObject.put("pageSize", pageSize + "");
            jsonObject.put("pageNo", pageNo + "");
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.CYXJ, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<DischargeInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            // An empty page arrives as failed("暂无数据") rather than as an empty
                            // list. A page past the last record is therefore reported the same way
                            // as no records at all.
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    DischargeInfo info = new Gson().fromJson(((JSONObject) array.get(i)).toString(), DischargeInfo.class);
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
                    // Network failures of any kind reach the caller as the timeout message.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
