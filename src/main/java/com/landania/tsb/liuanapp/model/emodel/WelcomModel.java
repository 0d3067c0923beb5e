/*
 * Fetches two server lists through the same request pipeline, one from Config.AP9004 and one from
 * Config.TOKEN. Each method builds the no-UUID parameter wrapper from null params, Base64-encodes
 * it and sends it with HttpsUtil.getFormRequest. The reply is unwrapped with
 * HttpsUtil.formJSONNoUUid, and Gson maps each array element to a WelcomInfo. The listener
 * receives either that list or one of three fixed failure messages. The class holds no fields, so
 * neither method depends on the other having run.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.WelcomInfo;
import com.landania.tsb.liuanapp.model.imodel.IWelcomModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class WelcomModel implements IWelcomModel {
    @Override
    public void getAPKPath(final OnResultListner onResultListner) {
        try {
            String params = null;
            // getParamNoUUid receives null, so the request carries only what that helper adds
            // itself.
            String request = EncodeUtils.base64Encode2String(HttpsUtil.getParamNoUUid(params).getBytes());
            HttpsUtil.getFormRequest(Config.AP9004, request, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSONNoUUid(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List arrayList = new ArrayList<WelcomInfo>();
                            JSONArray jsonArray = new JSONArray(data);
                            // An empty array is reported as 暂无数据 (no data) rather than as success
                            // with an empty list.
                            if (jsonArray.length() != 0) {
                                Gson gson = new Gson();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // The cast requires every element to be a JSON object. A
                                    // nested array or a primitive throws ClassCastException out of
                                    // JSONSuccess.
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    // Gson matches keys to WelcomInfo fields by name. It ignores
                                    // keys with no matching field, and fields with no key keep
                                    // their default values.
                                    WelcomInfo roleInfo = gson.fromJson(jsonObject.toString(), WelcomInfo.class);
                                    arrayList.add(roleInfo);
                                }
                                // The list keeps server order; a three-element array yields three
                                // WelcomInfo objects at indexes 0 to 2.
                                onResultListner.success(arrayList);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }
                @Override
                public void requestFailure(Request request, IOException e) {
                    // Any transport IOException, not only a timeout, is reported as 连接超时
                    // (connection timeout).
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            // Catches failures raised while building or starting the request and reports
            // 其他错误，请与管理员联系 (other error, please contact the administrator).
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
    //获取TOKEN
    @Override
    public void getToken(final OnResultListner onResultListner) {
        try {
            String params = null;
            // Same pipeline as getAPKPath. Only the endpoint differs, and the reply is still
            // parsed into WelcomInfo objects.
            String request = EncodeUtils.base64Encode2String(HttpsUtil.getParamNoUUid(params).getBytes());
            HttpsUtil.getFormRequest(Config.TOKEN, request, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSONNoUUid(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List arrayList = new ArrayList<WelcomInfo>();
                            JSONArray jsonArray = new JSONArray(data);
                            if (jsonArray.length() != 0) {
                                Gson gson = new Gson();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    WelcomInfo roleInfo = gson.fromJson(jsonObject.toString(), WelcomInfo.class);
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
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
