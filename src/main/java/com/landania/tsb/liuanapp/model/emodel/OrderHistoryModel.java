/*
 * Holds two order operations for a hospital: querying order history and cancelling a single order.
 * Both build JSON parameters, wrap them with getParamWithUUid, Base64 encode them and post them
 * through HttpsUtil. Both pass the listener into HttpsUtil.formJSON so it can unwrap the reply.
 * The two success payloads differ in type: queryHistory passes a List of OderHistroryInfo, and
 * cancelOrder passes the string "200". A shared listener must tell them apart.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.model.imodel.IOrderHistoryModel;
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

@SuppressWarnings("all")
public class OrderHistoryModel implements IOrderHistoryModel {

    /**
     * Sends the hospital mark, date range and a state value to Config.QUERYORDERSSTATUS. It parses
     * the reply array into OderHistroryInfo objects, one per element and in order.
     */
    @Override
    public void queryHistory(final String startDate, final String endDate,
                             final String state, final String hospitalMark, final BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject params = new JSONObject();
            // No SPUtils identity is sent here; the hospital mark and dates come from the caller.
            params.put("hospitalMark", hospitalMark);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            // The caller's state argument is sent under the key "dateFlag", not "state".
            params.put("dateFlag", state);
            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.QUERYORDERSSTATUS, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {

                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {

                            //用于存储解析后的数据的集合
                            List<OderHistroryInfo> lists = new ArrayList<>();
                            //Json的解析类对象
                            JSONArray jsonArray = new JSONArray(data);
                            //获取JSON的长度
                            int size = jsonArray.length();
                            // No orders in the reply is reported as a failure with the no-data
                            // message, never as an empty list.
                            if(size != 0) {
                                //循环解析数据
                                for (int i = 0; i < size; i++) {
                                    //实体类对象
                                    JSONObject object = (JSONObject) jsonArray.get(i);
                                    // Each element is cast to JSONObject and mapped by Gson, so a
                                    // non-object element makes the cast throw inside the callback.
                                    OderHistroryInfo serviceInfo = new Gson().fromJson(object.toString(), OderHistroryInfo.class);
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
                    // Network failures all map to the timeout message.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the parameters or starting the request are reported with the
            // generic message.
            onResultListner.failed("其他错误，请与管理员联系");
        }

    }

    /**
     * Cancels one order by sending its code and the hospital mark to Config.CANCELORDER. A null
     * info throws at getOrderCode and is reported through the catch below.
     */
    @Override
    public void cancelOrder(String hospital,final OderHistroryInfo info, final BaseIModel.OnResultListner onResultListner) {
        try {
            // Only the order code is taken from info; none of its other fields are sent.
            final String orderCode = info.getOrderCode();
            JSONObject params = new JSONObject();
            params.put("hospitalMark", hospital);
            params.put("orderCode", orderCode);
            final String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(params.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.CANCELORDER, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {

                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String data) throws Exception {

                            //Json的解析类对象
                            JSONArray jsonArray = new JSONArray(data);
                            //获取JSON的长度
                            int size = jsonArray.length();
                            // The array's content is never read; any non-empty data means success,
                            // reported as the string "200". An empty array is reported as the
                            // no-data failure, even though the request reached the server.
                            if(size != 0) {
                                onResultListner.success("200");
                            }else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // The cancel request's IOException is likewise reduced to the timeout text.
                    onResultListner.failed("连接超时");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The generic message here covers a null info as well as JSON or request setup errors.
            onResultListner.failed("其他错误，请与管理员联系");
        }

    }
}
