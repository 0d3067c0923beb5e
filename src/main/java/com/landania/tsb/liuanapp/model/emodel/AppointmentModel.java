/*
 * Fetches two lists from the backend: the hospital list, and the DeptInfo entries for one hospital
 * mark. Each method builds a payload, wraps it with HttpsUtil.getParamWithUUid, Base64-encodes the
 * bytes and posts it through HttpsUtil.getFormRequest. The reply goes to HttpsUtil.formJSON, whose
 * callback gets a data string that is parsed as a JSON array and mapped element by element into
 * beans with Gson. Every outcome reaches the caller only through the given listener: success with
 * a non-empty list, or failed with a message string.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.DeptInfo;
import com.landania.tsb.liuanapp.bean.HospitalInfo;
import com.landania.tsb.liuanapp.model.imodel.IAppointmentModel;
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

public class AppointmentModel implements IAppointmentModel {
    @Override
    public void getHospitalNum(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // No query fields are sent: an empty string is wrapped instead of a serialized JSON
            // object.
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid("").getBytes());
            HttpsUtil.getFormRequest(Config.GETHOSPITALNUM, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<HospitalInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            // An empty array is reported as failed("暂无数据", meaning no data) rather
                            // than as an empty list. For example, "[]" gives that failure, while a
                            // two-object array gives success with two HospitalInfo items in reply
                            // order.
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Each element is cast to JSONObject and re-serialized for
                                    // Gson, so an element that is not an object throws a
                                    // ClassCastException out of JSONSuccess.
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
                    // Every transport failure is reported as a connection-timeout message,
                    // whatever the IOException was.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            // Errors thrown while building the payload or starting the request land here and are
            // shown as a generic contact-the-administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }

    @Override
    public void getHospitalKs(String id, final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null id drops hospitalMark from the payload, since org.json's put removes a key
            // whose value is null.
            jsonObject.put("hospitalMark", id);
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());
            HttpsUtil.getFormRequest(Config.QUERYDEPTINFOS, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {

                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            ArrayList<DeptInfo> list = new ArrayList<>();
                            JSONArray array = new JSONArray(data);
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    DeptInfo info = new Gson().fromJson(((JSONObject) array.get(i)).toString(), DeptInfo.class);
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
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
