/*
 * Web-page plugin for a hybrid web container that receives named actions from page script through
 * execute, and sends Alipay links out of the WebView to the system. Login actions save the
 * returned token in the "cross_prefers" preferences and close the hosting activity with a result
 * code the opener can read. Other recognised actions only report that they were handled.
 * pluginInitialize must run before execute, because execute reads the cached activity.
 */
package com.landania.tsb.liuanapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.iflytek.mobilex.hybrid.CallbackContext;
import com.iflytek.mobilex.hybrid.plugin.AbsPlugin;
import com.iflytek.uaac.UccpWebInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class UccpWebPlugin extends AbsPlugin implements Handler.Callback {

    /**
     * Cached by pluginInitialize; execute reads the preferences through it.
     */
    private Activity mActivity;
    public String token;
    public Gson gson;
    private static UccpWebInterface mUccpWebInterface;
    private Handler mHandler;


    @Override
    protected void pluginInitialize() {
        super.pluginInitialize();

        gson = new Gson();
        // Bound to this object as its callback and to the Looper of the thread running
        // pluginInitialize.
        mHandler = new Handler(this);
        mActivity = activityInterface.getActivity();
    }

    /**
     * 设置监听
     */
    public static void setCallBack(UccpWebInterface callBacks) {

        // The field is static, so one listener is shared by every plugin instance and stays after
        // they are gone.
        mUccpWebInterface = callBacks;

    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        // Any URL starting with "alipay", which includes "alipays:", goes to a VIEW intent. The
        // method returns true even when no app accepts the intent, so the WebView never tries to
        // load such a scheme itself.
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                activityInterface.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                // 防止没有安装的情况
            }
            return true;
        }
        return super.onOverrideUrlLoading(url);
    }
    /**
     * 处理callback的地方
     */
    @Override
    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        Log.d("action", action);
        // Arguments are parsed before the action is matched, so malformed JSON throws
        // JSONException for every action, including those that read nothing.
        JSONObject obj = new JSONObject(rawArgs);

        if (TextUtils.equals("personLogin", action)) {
            // getString throws if "token" is absent, so nothing is saved and the activity stays
            // open.
            token = obj.getString("token");
            final SharedPreferences XGToken = mActivity.getSharedPreferences("cross_prefers", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = XGToken.edit();
            edit.putString("token", token);
            // commit writes synchronously, so the token is on disk before finish closes the
            // activity.
            edit.commit();
            // 实例化意图
            Intent mIntent = new Intent();
            // Result code 3 marks a login that carries a "token" extra; the legal-person branch
            // returns 4 with no extras.
            activityInterface.getActivity().setResult(3, mIntent.putExtra("token", token));
            activityInterface.getActivity().finish();
            return true;
        }
        //法人登录返回
        else if (TextUtils.equals("legalLogin", action)) {
            // 实例化意图
            Intent mIntent = new Intent();
            activityInterface.getActivity().setResult(4, mIntent);
            activityInterface.getActivity().finish();
            return true;
        }
        //支付宝登陆
        else if (TextUtils.equals("aliPayLogin", action)) {
            token = obj.getString("token");
            final SharedPreferences XGToken = mActivity.getSharedPreferences("cross_prefers", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = XGToken.edit();
            edit.putString("token", token);
            edit.commit();
            // 实例化意图
            Intent mIntent = new Intent();
            // Same steps and result code as personLogin, so the opener cannot tell the two logins
            // apart.
            activityInterface.getActivity().setResult(3, mIntent.putExtra("token", token));
            activityInterface.getActivity().finish();
            return true;
        }
        //个人主页
        else if (TextUtils.equals("personIndex", action)) {
            // Returning true reports the action as handled although nothing is done, which keeps
            // it from falling through to false.
            return true;
        }
        //个人中心-安全评分
        else if (TextUtils.equals("personSafeScore", action)) {

            return true;
        }
        //个人中心-消息通知
        else if (TextUtils.equals("personMsg", action)) {
            return true;
        }
        //个人中心-实名认证
        else if (TextUtils.equals("personReal", action)) {

            return true;
        }
        //法人首页
        else if (TextUtils.equals("legalIndexl", action)) {
            return true;
        }
        //法人中心-安全评分
        else if (TextUtils.equals("legalSafeScore", action)) {

            return true;
        }
        //法人中心-消息通知
        else if (TextUtils.equals("legalMsg", action)) {

            return true;
        }
        //法人中心-实名认证
        else if (TextUtils.equals("legalReal", action)) {

            return true;
        }
        //个人注册
        else if (TextUtils.equals("personRegist", action)) {

            return true;
        }
        //法人注册
        else if (TextUtils.equals("legaRegister", action)) {

            return true;
        }
        //基本信息认证
        else if (TextUtils.equals("personBaseVerifySm", action)) {

            return true;
        }
        //身份认证成功
        else if (TextUtils.equals("personPhotoVerifySm", action)) {

            return true;
        }
        //法人身份认证
        else if (TextUtils.equals("legalPhotoVerifySm", action)) {

            return true;
        }
        //页面返回
        else if (TextUtils.equals("onBack", action)) {
            // No setResult here, so the opener receives the activity's default result,
            // RESULT_CANCELED unless one was set earlier.
            activityInterface.getActivity().finish();
            return true;
        }
        //身份认证失败
        else if (TextUtils.equals("failMsg", action)) {
            // Requires a "msg" key; without it a JSONException is thrown.
            String msg = obj.getString("msg");
            return true;
        }
        //设置新密码
        else if (TextUtils.equals("pwdConfirm", action)) {

            return true;
        }
        //上传图片路径
        else if (TextUtils.equals("filePath", action)) {
            // The path is only printed to standard output.
            String path = obj.getString("path");
            System.out.println("path :" + path);
            return true;
        }
        //三方登录
        else if (TextUtils.equals("otherLogin", action)) {
            String type = obj.getString("type");
            Intent mIntent = new Intent();
            int typeAction;
            // Maps "0", "1" and "2" to 0, 1 and 2; any other string, for example "3", gives -1 and
            // prints nothing below.
            switch (type) {
                case "0":
                    typeAction = 0;
                    break;
                case "1":
                    typeAction = 1;
                    break;
                case "2":
                    typeAction = 2;
                    break;
                default:
                    typeAction = -1;
                    break;
            }
            // Only logs which third-party login was asked for; no intent is started.
            switch (typeAction) {
                case 0:
                    System.out.println("qq登录");
                    break;
                case 1:
                    System.out.println("微信登录");
                    break;
                case 2:
                    System.out.println("支付宝登录");
                    break;
                default:
                    break;
            }
            return true;
        }
        // Unrecognised actions return false, so the container treats them as not handled.
        return false;
    }
    /**
     * 处理消息接口
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves every message unconsumed by this callback.
        return false;
    }
}
