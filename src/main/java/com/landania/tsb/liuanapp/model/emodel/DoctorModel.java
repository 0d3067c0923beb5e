/*
 * Supplies the data for a doctor-appointment flow: two helpers turn a list of date strings into
 * weekday labels and day-of-month numbers, and three network calls fetch a department's schedules
 * for one day, fetch the bookable time slots of one schedule, and book one slot. Each network call
 * builds a JSON object, wraps its text with HttpsUtil.getParamWithUUid, Base64-encodes it and
 * sends it with HttpsUtil.getFormRequest to a Config endpoint. The array text handed back through
 * HttpsUtil.formJSON is mapped element by element with Gson and delivered through OnResultListner.
 * The calls chain: a SchedulesInfo feeds getOder, and an AppointTimeInfo from getOder feeds
 * OderDoctor.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.AppointTimeInfo;
import com.landania.tsb.liuanapp.bean.DeptInfo;
import com.landania.tsb.liuanapp.bean.OderInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;
import com.landania.tsb.liuanapp.model.imodel.IDoctorModel;
import com.landania.tsb.liuanapp.utils.TimesUtils;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoctorModel implements IDoctorModel {

    @Override
    public ArrayList getDate() {
        // Delegates entirely to TimesUtils.test with 7. getWeek and getNewDate read each element
        // of the list they are given through toString as a "yyyy-MM-dd" text.
        return TimesUtils.test(7);
    }

    @Override
    public ArrayList getWeek(ArrayList date) {
        // The result lines up with the input only while every entry parses. A failing entry is
        // skipped, so every later label moves one position earlier.
        ArrayList listWeek = new ArrayList();
        for (int i = 0; i < date.size(); i++) {
            String data = date.get(i).toString();
            // Both formatters are rebuilt on each pass. The parse needs the text to start with
            // year, month and day joined by hyphens. The weekday name comes from the default
            // locale, so the kept character depends on it; an English locale gives "y" for every
            // day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
            try {
                // keeps only the last character of the weekday name
                String weekeStr = sdf2.format(sdf.parse(data));
                String last = String.valueOf(weekeStr.charAt(weekeStr.length() - 1));
                listWeek.add(last);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return listWeek;
    }

    @Override
    public ArrayList getNewDate(ArrayList date) {
        // Keeps each entry's text from index 8 to the end and drops leading zeros by a round trip
        // through int. A "yyyy-MM-dd" value ending in "05" gives "5", and one ending in "12" gives
        // "12".
        ArrayList listDate = new ArrayList();
        for (int i = 0; i < date.size(); i++) {
            String data = date.get(i).toString();
            // Text shorter than 8 characters throws StringIndexOutOfBoundsException, and any
            // non-digit after index 8, such as a time part, makes parseInt throw
            // NumberFormatException. Neither is caught here.
            String day = data.substring(8);
            listDate.add(String.valueOf(Integer.parseInt(day)));
        }

        return listDate;
    }

    /**
     * Queries one day's schedules for a department. map must hold a DeptInfo under "info" and a
     * hospital identifier under "HospitalId", and position must index a String in Date. A missing
     * key, a wrong type or an out-of-range position throws inside the try and is reported as the
     * generic failure.
     */
    @Override
    public void getDoctorList(HashMap<String, Object> map, ArrayList Date, int position, BaseIModel.OnResultListner onResultListner) {
        try {
            DeptInfo deptInfo = (DeptInfo) map.get("info");
            String departmentCode = deptInfo.getDepartmentCode();
            String hospitalMark = map.get("HospitalId").toString();
            // Start and end come from the same element, so the query covers exactly one day.
            String startDate = (String) Date.get(position);
            String endDate = (String) Date.get(position);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hospitalMark", hospitalMark);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("departmentCode", departmentCode);
            // The JSON text is wrapped by getParamWithUUid, turned into bytes with the platform
            // default charset and Base64-encoded. Every request in this class is built with these
            // same three steps.
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.QUERYSCHEDULES, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    // formJSON receives the listener as well as the callback. The array text it
                    // passes to JSONSuccess is parsed here, and each element must be a JSON object
                    // or the cast throws.
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<SchedulesInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // An empty array is reported as failure with "暂无数据" (no data yet)
                            // rather than as an empty list, so success on this path always carries
                            // at least one schedule.
                            if (roots.length() != 0) {


                                for (int i = 0; i < roots.length(); i++) {
                                    // Each element is serialized again and mapped by a new Gson
                                    // instance. Bean fields with no matching JSON key keep their
                                    // defaults.
                                    SchedulesInfo schedulesInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), SchedulesInfo.class);
                                    list.add(schedulesInfo);
                                }

                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // Every IOException from the transport is reported with the same "连接超时"
                // (connection timed out) message, whatever caused it.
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

    /**
     * Fetches the bookable slots for one schedule. The date, department, session and doctor codes
     * come from the SchedulesInfo, and the hospital comes from map's "HospitalId" entry. A null
     * info or a missing key throws before any request is sent.
     */
    @Override
    public void getOder(SchedulesInfo info, HashMap<String, Object> map, BaseIModel.OnResultListner onResultListner) {
        try {
            String hospitalMark = map.get("HospitalId").toString();

            String serviceDate = info.getServiceDate();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hospitalMark", hospitalMark);
            jsonObject.put("serviceDate", serviceDate);
            jsonObject.put("departmentCode", info.getDepartmentCode());
            jsonObject.put("sessionCode", info.getSessionCode());
            jsonObject.put("doctorCode", info.getDoctorCode());

            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.QUERYAPPOINTTIMES, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<AppointTimeInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // The same empty-array rule as getDoctorList applies: a schedule with
                            // no slots is a failure, not an empty success.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {
                                    AppointTimeInfo oderInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), AppointTimeInfo.class);
                                    list.add(oderInfo);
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

    /**
     * Books one slot. The AppointTimeInfo supplies source ID, date, department, doctor and start
     * and end times. The patient's name, phone and ID card are read from SPUtils under "name",
     * "phoneNum" and "cardId"; if they were never stored, the request carries whatever SPUtils
     * returns for a missing key.
     */
    @Override
    public void OderDoctor(String hospitalId, AppointTimeInfo info, BaseIModel.OnResultListner onResultListner) {
        try {
            String serviceDate = info.getServiceDate();
            JSONObject jsonObject = new JSONObject();
            // The hospital identifier is passed in directly here, while the other two calls read
            // it from the map.
            jsonObject.put("hospitalMark", hospitalId);
            jsonObject.put("sourceID", info.getSourceID());
            jsonObject.put("serviceDate", info.getServiceDate());
            jsonObject.put("departmentCode", info.getDepartmentCode());
            jsonObject.put("doctorCode", info.getDoctorCode());
            jsonObject.put("startTime", info.getStartTime());
            jsonObject.put("endTime", info.getEndTime());
            jsonObject.put("patientName", SPUtils.getInstance().getString("name"));
            jsonObject.put("phone", SPUtils.getInstance().getString("phoneNum"));
            jsonObject.put("idCard", SPUtils.getInstance().getString("cardId"));

            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());


            HttpsUtil.getFormRequest(Config.BOOKORDER, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<OderInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // The booking reply is also read as an array and mapped to OderInfo
                            // beans, and an empty reply is a failure.
                            if (roots.length() != 0) {


                                for (int i = 0; i < roots.length(); i++) {
                                    OderInfo oderInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), OderInfo.class);
                                    list.add(oderInfo);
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
