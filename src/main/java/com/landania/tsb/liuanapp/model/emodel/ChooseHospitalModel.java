/*
 * Fetches the hospital list by posting a wrapped, Base64-encoded empty payload to
 * Config.GETHOSPITALNUM and turning the reply's JSON array into HospitalInfo beans with Gson.
 * Results reach the caller only through the listener: success with a non-empty list, or failed
 * with a no-data, timeout or generic error message.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.HospitalInfo;
import com.landania.tsb.liuanapp.model.imodel.IChooseHospitalModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseHospitalModel implements IChooseHospitalModel {
    @Override
    public void getHospitalNum(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // No fields are sent: an empty string is wrapped in place of a JSON object.
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid("").getBytes());
            HttpsUtil.getFormRequest(Config.GETHOSPITALNUM, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<HospitalInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            // An array of three objects yields a three-item list, while "[]"
                            // yields failed("暂无数据") instead of an empty list.
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Each element must be a JSON object; anything else throws
                                    // from the cast inside JSONSuccess.
                                    HospitalInfo info = new Gson().fromJson(((JSONObject) array.get(i)).toString(), HospitalInfo.class);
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
                    // Every IOException maps to the same timeout text, whatever its cause.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
