/*
 * Fetches the logged-in person's records. It reads the card ID and name that LoginPresenter
 * stored, wraps them in a JSON body, passes that through HttpsUtil.getParamWithUUid and
 * Base64-encodes the result. It then sends the encoded string as a form request to Config.YBGRZH.
 * The response goes through HttpsUtil.formJSON, and the JSON array it yields is turned into
 * MedicalPersonInfo objects with Gson. Every outcome reaches the caller through onResultListner:
 * success with the list, or failed with a message.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.MedicalPersonInfo;
import com.landania.tsb.liuanapp.model.imodel.IMedicalPersonInfoModel;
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

/**
 * The class is package-private and lives in the presenter package. That is why
 * MedicalPersonInfoPresenter can construct it without an import.
 */
class MedicalPersonInfoModel implements IMedicalPersonInfoModel {


    @Override
    public void getPersonInfo(BaseIModel.OnResultListner onResultListner) {

        try {

            JSONObject jsonObject = new JSONObject();
            // The login flow writes these values, so this call gives a useful request only after a
            // successful login on this device.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003",SPUtils.getInstance().getString("name"));
            String params = HttpsUtil.getParamWithUUid(jsonObject.toString());
            // getBytes() uses the platform's default charset, and the Base64 text encodes those
            // bytes.
            byte[] result = params.getBytes();
            String algorithm = EncodeUtils.base64Encode2String(result);
            HttpsUtil.getFormRequest(Config.YBGRZH, algorithm,
                    new HttpsUtil.DataCallBack() {
                        @Override
                        public void requestSuccess(String json) throws Exception {
                            HttpsUtil.formJSON(json, onResultListner, new HttpsUtil.JSONCallBack() {
                                @Override
                                public void JSONSuccess(String json) throws Exception {
                                    ArrayList<MedicalPersonInfo> arrayList = new ArrayList<MedicalPersonInfo>();
                                    JSONArray jsonArray = new JSONArray(json);

                                    // An empty array is reported as a failure with a no-data
                                    // message rather than as success with an empty list.
                                    if (jsonArray.length() != 0) {
                                        for (int i = 0; i < jsonArray.length(); i++
                                                ) {
                                            // Each element must be a JSON object; any other
                                            // element type would make this cast throw.
                                            JSONObject jsonObject = (JSONObject) jsonArray
                                                    .get(i);
                                            // A new Gson instance is created for each element, and
                                            // fields are mapped by name onto MedicalPersonInfo.
                                            MedicalPersonInfo data = new Gson().fromJson(jsonObject.toString(), MedicalPersonInfo.class);
                                            arrayList.add(data);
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
                            // Any transport failure is reported with the same fixed timeout
                            // message, whatever the IOException says.
                            onResultListner.failed("连接超时");
                        }
                    });
        } catch (Exception e) {
            // Exceptions that reach this method become one generic failure message for the caller.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
