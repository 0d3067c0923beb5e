/*
 * Requests one page of visits for the person stored under cardId and name in SharedPreferences,
 * limited to the dates from startDate to endDate. It hands the listener a List of VisitInfo in the
 * order of the reply. The JSON body is wrapped by HttpsUtil.getParamWithUUid, turned into bytes
 * and Base64-encoded before the form request. Each VisitInfo it yields carries the akc190 that
 * VisitDetailModel sends to fetch that visit's details.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.model.imodel.IVisitInfoModel;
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

/**
 * One page of the stored cardholder's visits between two dates, from Config.JZXXCX. Callers pass
 * the page size before the page number.
 */
public class VisitInfoModel implements IVisitInfoModel {

    @Override
    public void getVisitInfo(final String startTime, final String endTime, final int pageSize, final int pageNo,
                             final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject params = new JSONObject();
            params.put("aac002", SPUtils.getInstance().getString("cardId"));
            params.put("aac003", SPUtils.getInstance().getString("name"));
            // The dates go out exactly as given. Nothing here checks their format or that the
            // start comes before the end.
            params.put("startDate", startTime);
            params.put("endDate", endTime);
            params.put("pageSize", pageSize);
            params.put("pageNo", pageNo);

            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.JZXXCX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {
                            List<VisitInfo> lists = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(data);
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = (JSONObject) jsonArray.get(i);
                                    // Each element is parsed by its own new Gson. The keys in each
                                    // object must match VisitInfo's field names exactly, or those
                                    // fields stay null.
                                    lists.add(new Gson().fromJson(object.toString(), VisitInfo.class));
                                }
                                onResultListner.success(lists);
                            } else {
                                // An empty array counts as a failure, so the view shows the
                                // no-data message instead of receiving an empty list.
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // Every transport failure is reported with the same connection-timeout
                    // message, whatever the IOException was.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building the body or starting the request land here, and the
            // listener gets a fixed message.
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
