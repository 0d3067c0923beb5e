/*
 * Posts a JSON payload to a caller-given URL and hands the listener the raw response array text.
 * The caller's params are stamped with the stored userId and the current time, Base64-encoded and
 * sent with HttpsUtil.getFormRequest. The reply passes through HttpsUtil.formJSON before the array
 * check.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.IPublicWebviewModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebviewModel implements IPublicWebviewModel {
    @Override
    public void sendPost(final String url,String params,boolean tag, final OnResultListner onResultListner) {
        try {
            String temp;
            // A null params starts from an empty object. Any other value must parse as a JSON
            // object, or the constructor throws and the catch below reports the generic error.
            if(params==null){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("userId", SPUtils.getInstance().getString("userId"));
                jsonObject.put("timestamp",System.currentTimeMillis());
                temp=jsonObject.toString();
            }else{
                JSONObject jsonObject=new JSONObject(params);
                // put replaces any userId or timestamp already present in params, so the stored
                // userId and the current time always win.
                jsonObject.put("userId", SPUtils.getInstance().getString("userId"));
                jsonObject.put("timestamp",System.currentTimeMillis());
                temp=jsonObject.toString();
            }
            // getBytes() encodes with the default charset, which is UTF-8 on Android.
            String request = EncodeUtils.base64Encode2String(temp.getBytes());
            HttpsUtil.getFormRequest(url, request, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List arrayList = new ArrayList<String>();
                            JSONArray jsonArray = new JSONArray(data);
                            if (jsonArray.length() != 0) {
                                // Passes the unparsed array string, not a list of beans. Only a
                                // non-empty array counts as success; "[]" yields the 暂无数据 (no
                                // data) failure.
                                onResultListner.success(data);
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
