/*
 * Signs a device on and manages its keys through REST endpoints whose URLs and token come from
 * PropertyUtil, then hands key material to the PBOC20 native layer. signOn calls
 * getIsgnOnTerminalNumber, parses the JSON reply, decodes the work secret into the shared body
 * field and passes it to PBOC20.PBOC20UpWorkKey. loadMainkey calls getMainkey, writes the key with
 * PBOC20.UpMasterKey and, only after that write succeeds, reports back through putIsUpdateMainKey.
 * Every HTTP helper returns an empty string on any exception, and the parsing methods treat that
 * as a network failure.
 */
package com.ah.cup.apk.pojo;

import android.content.Context;

import com.ah.cup.apk.bean.CupPackageBean;
import com.ah.cup.apk.util.SerialNumberUtil;
import com.landania.iccard.PropertyUtil;
import com.landania.service.HttpUrlUtil;
import com.pritator.jni.core.PBOC20;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationNew {
    /**
     * Raw work-secret bytes decoded by the most recent signOn whose reply had wk "1"; signOn
     * overwrites it without reading it first, and setBody can replace it.
     */
    private byte[] body;

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    private static RegistrationNew registrationNewInstance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call; the private constructor stops other code from creating more.
     */
    public static RegistrationNew getInstance() {
        if (registrationNewInstance == null) {
            registrationNewInstance = new RegistrationNew();
        }
        return registrationNewInstance;
    }

    private RegistrationNew() {

    }

    /**
     * 签到，获得终端号
     *
     * @param context
     * @return
     */
    public CupPackageBean signOn(Context context, String keyId) {
        // signOn returns a bean instead of throwing JSONException. Every getString call runs
        // before any setter, so a null or empty reply, an errcode other than "1001", or a missing
        // JSON key each leave only a message on the bean.
        CupPackageBean cupPackageBean = new CupPackageBean();
        String result = getIsgnOnTerminalNumber(keyId);
        try {
            if (result == null || "".equals(result)) {
                cupPackageBean.setMsg("与服务器连接网络超时，请稍后再试...");
                return cupPackageBean;
            } else {
                JSONObject jsonObject = new JSONObject(result);
                // org.json getString throws when a key is absent, so a reply without errcode goes
                // to the catch below, which sets the not-registered message.
                String errorCode = jsonObject.getString("errcode");
                if ("1001".equals(errorCode)) {
                    String filed41 = jsonObject.getString("terminalid");
                    if (filed41 == null || "".equals(filed41)) {
                        cupPackageBean.setMsg("未获取终端号，请检查密码键盘是否注册");
                        return cupPackageBean;
                    }
                    // All five keys are read before wk is checked. A reply that lacks any of them
                    // fails the whole sign-on through the catch, even merchantno when it is empty.
                    String workSecret = jsonObject.getString("worksecret");
                    String msg = jsonObject.getString("errmsg");
                    String wk = jsonObject.getString("wk");
                    String did = jsonObject.getString("did");
                    String merchantno = jsonObject.getString("merchantno");
                    if (wk.equals("1")) {
                        // The secret arrives as a bracketed decimal list. For "[49, 50, 51]" the
                        // brackets are stripped, the text is split on commas, and each part is
                        // trimmed and parsed, giving bytes 49, 50 and 51. Values above 127 wrap on
                        // the byte cast, so 200 becomes -56. A non-numeric part throws
                        // NumberFormatException, which the JSONException catch does not handle, so
                        // it reaches the caller.
                        String workSecretReplace = workSecret.replace("[", "");
                        String workSecretValue = workSecretReplace.replace("]", "");
                        String[] workSecretArray = workSecretValue.split(",");
                        body = new byte[workSecretArray.length];
                        for (int i = 0; i < workSecretArray.length; i++) {
                            body[i] = (byte) Integer.parseInt(workSecretArray[i].trim());
                        }
                        // getMac turns each byte back into one char, so the example bytes become
                        // "123". That is too short: at least 64 chars are needed, and below that
                        // none of signOn, areaMac, msg or updateWorkKey is set here.
                        String areaMac = getMac(body);
                        if (areaMac.length() >= 64) {
                            cupPackageBean.setSignOn(true);
                            // The first 64 chars are cut into pieces of 32, 8, 16 and 8 chars and
                            // passed to the native work-key update with 1 as the first argument.
                            // Any chars past the 64th are ignored.
                            String areaMac1 = PBOC20.PBOC20UpWorkKey(1, areaMac.substring(0, 32), areaMac.substring(32, 40), areaMac.substring(40, 56), areaMac.substring(56, 64));
                            cupPackageBean.setAreaMac(areaMac1);
                            cupPackageBean.setMsg(msg);
                            //重新连接更新成功
                            cupPackageBean.setUpdateWorkKey(true);
                        }
                    } else {
                        // Any wk other than "1" skips decoding and leaves body holding its earlier
                        // value.
                        cupPackageBean.setUpdateWorkKey(false);//不需要更新了
                        cupPackageBean.setAreaMac("00");//不需要更新了
                    }
                    // merchantno is a comma-separated list filled by position. "A,B,C" sets Shh,
                    // BankNo and Qxzdh and leaves the other two unset, and entries past the fifth
                    // are ignored.
                    if(merchantno != null && !"".equals(merchantno)){
                        String[] n = merchantno.split(",");
                        if(n != null && n.length > 0){
                            for(int i=0;i<n.length;i++){
                                if(i==0){
                                    cupPackageBean.setShh(n[0]);
                                }
                                if(i==1){
                                    cupPackageBean.setBankNo(n[1]);
                                }
                                if(i==2){
                                    cupPackageBean.setQxzdh(n[2]);
                                }
                                if(i==3){
                                    cupPackageBean.setCxshh(n[3]);
                                }
                                if(i==4){
                                    cupPackageBean.setCxzdh(n[4]);
                                }
                            }
                        }

                    }
                    // The terminal id and did are set on the bean and passed to SerialNumberUtil
                    // with the context, whether or not the work key was updated.
                    cupPackageBean.setArea41(filed41);
                    cupPackageBean.setDid(did);

                    SerialNumberUtil serialNumberUtil = new SerialNumberUtil();
                    serialNumberUtil.writeZdh(context, filed41);
                    serialNumberUtil.writeXLH(context, did);
                } else {
                    cupPackageBean.setMsg("未获取终端号，请检查密码键盘是否注册");
                }
            }
        } catch (JSONException e) {
            cupPackageBean.setMsg("未获取终端号，请检查密码键盘是否注册");
        }
        return cupPackageBean;
    }

    /**
     * 加载主密钥
     *
     * @param deviceid
     * @param keyid
     * @param position
     */
    public String loadMainkey(String deviceid, String keyid, String position) {
        // The result is "00" when the server reports no update is needed, or when the key was
        // written and the notification reply parsed. Otherwise it is a failure message, or the
        // server's errmsg with a suffix.
        String data = "";
        String result = getMainkey(deviceid, keyid, position);
        try {
            if (result == null || "".equals(result)) {
                data = "主密钥加载失败!(机器号与键盘号不对应或与服务器网络通讯失败)";
            } else {
                JSONObject jsonObject = new JSONObject(result);
                String errorCode = jsonObject.getString("errcode");
                if ("1001".equals(errorCode)) {
                    String mainkey = jsonObject.getString("mainkey");
                    String pos = jsonObject.getString("position");
                    String status = jsonObject.getString("status");
                    // Status "0" returns before pos or mainkey is checked, so no native key write
                    // happens.
                    if ("0".equals(status)) {//不需要更新主秘钥
                        data = "00";
                        return data;
                    }
                    if ("".equals(pos) || "".equals(mainkey)) {//主密钥加载失败
                        data = "主密钥加载失败";
                        return data;
                    }
                    // The key slot comes from the reply's pos, not from the position argument, and
                    // a non-numeric pos throws NumberFormatException out of this method. Only the
                    // first two chars of the native result are compared with "00".
                    String status1 = PBOC20.UpMasterKey(Integer.parseInt(pos), mainkey);
                    if (status1.substring(0, 2).equals("00")) {//加载主密钥成功,通知服务器

                        // The server is notified with the caller's deviceid, keyid and position.
                        // If this call returns empty, data keeps its initial empty string, so the
                        // caller gets "" rather than "00" even though the key was already written.
                        String result1 = putIsUpdateMainKey(deviceid, keyid, position);

                        if (result1 != null && !"".equals(result1)) {
                            JSONObject jsonObject1 = new JSONObject(result1);
                            // 通知结果必须含 errcode，但其值不影响加载结果
                            jsonObject1.getString("errcode");
                            data = "00";
                        }
                    } else {
                        data = "主密钥加载失败";
                    }
                } else {
                    // A reply without errmsg throws here, and the catch then swaps in the generic
                    // failure text.
                    String msg = jsonObject.getString("errmsg");
                    data = msg + "(密钥加载)";
                }
            }
        } catch (JSONException e) {
            data = "主密钥加载失败";
        }
        return data;
    }


    /**
     * 更新mac密钥
     *
     * @param keyid
     */
    public String putIsUpdateMac(String keyid, String did) {
        // Sends token, keyid and did as a UTF-8 form body using HTTP PUT, while the other helpers
        // use POST. Connect and read timeouts are each 6000 ms.
        HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
        String url = PropertyUtil.getProperty("ahsb.restful.api.upMac");
        String token = PropertyUtil.getProperty("ahsb.cup.token");
        BasicNameValuePair basicToken = new BasicNameValuePair("token", token);
        BasicNameValuePair basicKeyId = new BasicNameValuePair("keyid", keyid);
        BasicNameValuePair basicDid = new BasicNameValuePair("did", did);
        List<NameValuePair> parames = new ArrayList<NameValuePair>();
        parames.add(basicToken);
        parames.add(basicKeyId);
        parames.add(basicDid);
        // A new client is built for each call, and its connection manager is shut down in finally,
        // so requests never share a connection.
        HttpClient httpClient = new DefaultHttpClient();
        try {
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(parames, "utf-8");
            HttpPut httpPost = new HttpPut(url);
            httpPost.setEntity(formEntity);
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 6000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            String result = httpUrlUtil.showResponseResult(httpResponse);
            return result;
        } catch (Exception e) {
            // Any failure, including a timeout, yields an empty string, which signOn and
            // loadMainkey read as a lost connection.
            e.printStackTrace();
            return "";
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * 监测mac密钥是否更新
     */
    public String getIsgnOnTerminalNumber(String keyid) {
        // Posts the token, keyid and a fixed owner of "unionpay" to the sign-on URL; signOn parses
        // whatever text comes back.
        HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
        String url = PropertyUtil.getProperty("ahsb.restful.api.signOn");
        String token = PropertyUtil.getProperty("ahsb.cup.token");
        BasicNameValuePair basicToken = new BasicNameValuePair("token", token);
        BasicNameValuePair basicKeyId = new BasicNameValuePair("keyid", keyid);
        BasicNameValuePair basicOwner = new BasicNameValuePair("owner", "unionpay");
        List<NameValuePair> parames = new ArrayList<NameValuePair>();
        parames.add(basicToken);
        parames.add(basicKeyId);
        parames.add(basicOwner);
        HttpClient httpClient = new DefaultHttpClient();
        try {
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(parames, "utf-8");
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(formEntity);
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 6000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            String result = httpUrlUtil.showResponseResult(httpResponse);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }


    /**
     * 获得主密钥
     *
     * @param deviceid
     * @param keyid
     * @param position
     * @return
     */
    public String getMainkey(String deviceid, String keyid, String position) {
        // No token is sent here, only deviceid, keyid and position, unlike the sign-on and MAC
        // calls.
        HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
        String url = PropertyUtil.getProperty("ahsb.restful.api.upMainkey");
        BasicNameValuePair basicDeviceid = new BasicNameValuePair("deviceid", deviceid);
        BasicNameValuePair basicKeyId = new BasicNameValuePair("keyid", keyid);
        BasicNameValuePair basicPosition=new BasicNameValuePair("position",position);
        List<NameValuePair> parames = new ArrayList<NameValuePair>();
        parames.add(basicDeviceid);
        parames.add(basicKeyId);
        parames.add(basicPosition);
        HttpClient httpClient = new DefaultHttpClient();
        try {
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(parames, "utf-8");
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(formEntity);
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 6000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            String result = httpUrlUtil.showResponseResult(httpResponse);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * 更新主密钥到位状态
     *
     * @param deviceid
     * @param keyid
     * @param position
     * @return
     */
    public String putIsUpdateMainKey(String deviceid, String keyid, String position) {
        // Uses the same form and timeouts as getMainkey but posts to the mainKeyTz URL.
        HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
        String url = PropertyUtil.getProperty("ahsb.restful.api.mainKeyTz");
        BasicNameValuePair basicDeviceid = new BasicNameValuePair("deviceid", deviceid);
        BasicNameValuePair basicKeyId = new BasicNameValuePair("keyid", keyid);
        BasicNameValuePair basicPosition = new BasicNameValuePair("position", position);
        List<NameValuePair> parames = new ArrayList<NameValuePair>();
        parames.add(basicDeviceid);
        parames.add(basicKeyId);
        parames.add(basicPosition);
        HttpClient httpClient = new DefaultHttpClient();
        try {
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(parames, "utf-8");
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(formEntity);
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 6000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            String result = httpUrlUtil.showResponseResult(httpResponse);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * 心跳包定时报道
     *
     * @return
     */
    public String sendPack(String deviceid, String keyid, String location) {
        // Each of deviceid, keyid and location is added only when it is non-null and non-empty, so
        // with all three empty the heartbeat posts an empty form.
        HttpUrlUtil httpUrlUtil = new HttpUrlUtil();
        String url = PropertyUtil.getProperty("ahsb.restful.heartpack");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (deviceid != null && !"".equals(deviceid)) {
            BasicNameValuePair basicNameValueDeviceid = new BasicNameValuePair("deviceid", deviceid);
            params.add(basicNameValueDeviceid);
        }
        if (keyid != null && !"".equals(keyid)) {
            BasicNameValuePair basicNameValueKeyId = new BasicNameValuePair("keyid", keyid);
            params.add(basicNameValueKeyId);
        }
        if (location != null && !"".equals(location)) {
            BasicNameValuePair basicNameValueLocation = new BasicNameValuePair("location", location);
            params.add(basicNameValueLocation);
        }
        HttpClient httpClient = new DefaultHttpClient();
        try {
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "utf-8");
            HttpPost post = new HttpPost(url);
            post.setEntity(entity);
            HttpParams httpParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 6000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);
            HttpResponse httpResponse = httpClient.execute(post);
            String result = httpUrlUtil.showResponseResult(httpResponse);
            System.out.println(result + "=====");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }


    /**
     * 将字节数组逐字节转为字符串
     *
     * @param val val
     * @return
     */
    public String getMac(byte[] val) {
        // Each byte is cast directly to char with no charset decoding. Bytes 0 to 127 map to
        // ASCII, while a negative byte such as -56 becomes U+FFC8 through sign extension.
        StringBuffer sb = new StringBuffer("");

        for (byte i : val) {
            sb.append((char) i);
        }
        return sb.toString();
    }

}
