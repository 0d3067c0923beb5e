/*
 * Requests one person's records from the Config.SBKJBXX endpoint and hands the outcome to a
 * BaseIModel.OnResultListner. The cardId and name values kept in SPUtils go into a JSON object
 * under aac002 and aac003. That object is wrapped by HttpsUtil.getParamWithUUid, Base64-encoded
 * and sent as a form request. The reply passes through HttpsUtil.formJSON, and the string it
 * yields is read as a JSON array and mapped with Gson into a list of Sbk_SocailInsuranceInfo.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.Sbk_SocailInsuranceInfo;
import com.landania.tsb.liuanapp.model.imodel.ISbk_SocialInsuranceInfoModel;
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

public class Sbk_SocialInsuranceInfoModel implements ISbk_SocialInsuranceInfoModel{

    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            // The wrapped text's bytes, taken in the platform default charset, are what gets
            // Base64-encoded into params.
            String data = HttpsUtil.getParamWithUUid(jsonObject.toString());
            String params = EncodeUtils.base64Encode2String(data.getBytes());
            HttpsUtil.getFormRequest(Config.SBKJBXX, params, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(final String result) throws Exception {
                    //解析成功的数据
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String reuslt) throws Exception {
                            List<Sbk_SocailInsuranceInfo> infolist = new ArrayList<>();
                            // A string that is not a JSON array makes this throw out of
                            // JSONSuccess; an array of two objects gives a two-item list.
                            JSONArray data = new JSONArray(reuslt);
                            //去检查是否为空
                            if (data.length() != 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) data.get(i);
                                    Sbk_SocailInsuranceInfo item = new Gson().fromJson(jsonObject.toString(), Sbk_SocailInsuranceInfo.class);
                                    infolist.add(item);
                                }
                                onResultListner.success(infolist);
                            } else {
                                // An empty array is reported as a failure with the no-data
                                // message, so success never receives an empty list.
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
            // Exceptions raised while building or sending the request, such as a JSONException
            // from put, end here with the generic contact-administrator message.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
