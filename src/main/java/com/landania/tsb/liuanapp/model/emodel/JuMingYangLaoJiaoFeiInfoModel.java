/*
 * Fetches the payment records for the user whose card id and name were saved in SPUtils and
 * delivers them as a list of JuMinYangLaoJiaoFeiInfo. The two identity fields are the only
 * parameters; there is no paging or date range. They are wrapped by HttpsUtil.getParamWithUUid,
 * Base64 encoded and sent to Config.JM_JF_XX. HttpsUtil.formJSON then hands the reply's data to
 * the inner callback for parsing.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.JuMinYangLaoJiaoFeiInfo;
import com.landania.tsb.liuanapp.model.imodel.IJuMinYangLaoJiaoFeiModel;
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

public class JuMingYangLaoJiaoFeiInfoModel implements IJuMinYangLaoJiaoFeiModel {

    @Override
    public void getInfo(final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject params = new JSONObject();
            // The same stored keys that the other per-user queries read are used here, so a
            // missing registration or login leaves these values unset.
            params.put("aac002", SPUtils.getInstance().getString("cardId"));
            params.put("aac003", SPUtils.getInstance().getString("name"));

            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params.toString()).getBytes());

            // Results go only to the listener. The anonymous callbacks capture it, which is why
            // the parameter is final.
            HttpsUtil.getFormRequest(Config.JM_JF_XX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {

                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {

                            //用于存储解析后的数据的集合
                            List<JuMinYangLaoJiaoFeiInfo> lists = new ArrayList<>();
                            //Json的解析类对象
                            JSONArray jsonArray = new JSONArray(data);
                            //获取JSON的长度
                            int size = jsonArray.length();
                            // A reply with no elements counts as a failure with the no-data
                            // message, not as an empty success.
                            if(size != 0) {
                                //循环解析数据
                                for (int i = 0; i < size; i++) {
                                    //实体类对象
                                    JSONObject object = (JSONObject) jsonArray.get(i);
                                    // Each array element is cast to JSONObject, re-serialized and
                                    // mapped by Gson onto the bean by field name, so keys in the
                                    // reply that match no field are skipped.
                                    JuMinYangLaoJiaoFeiInfo serviceInfo = new Gson().fromJson(object.toString(), JuMinYangLaoJiaoFeiInfo.class);
                                    lists.add(serviceInfo);
                                }
                                onResultListner.success(lists);
                            }else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // Any IOException from the request becomes the fixed timeout text, and its
                    // cause is not passed on.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // This catches failures while building or issuing the request, and reports them with
            // the generic contact-the-administrator message.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
