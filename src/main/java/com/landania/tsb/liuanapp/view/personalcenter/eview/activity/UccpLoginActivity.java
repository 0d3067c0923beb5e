/*
 * Hosts a web login page inside an activity: on creation it marks a shared preference with the
 * page type "app", then loads the address held by HTMLAddress with an appcode parameter appended.
 * When any activity it launched returns a result, the page's getAuthStatus script function is
 * called so the web side can re-check its state. Each resume clears the launcher badge count.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.landania.tsb.liuanapp.R;
import com.iflytek.mobilex.hybrid.base.BaseWebActivity;
import com.iflytek.uaac.HTMLAddress;

import me.leolin.shortcutbadger.ShortcutBadger;

public class UccpLoginActivity extends BaseWebActivity {
    public static String pathURL = "http://192.168.1.111:9081/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_uccp_login);
        // The "cross_prefers" file is written with commit, so uccpPageType is stored synchronously
        // before the page starts loading.
        SharedPreferences preferences = getSharedPreferences("cross_prefers", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("uccpPageType", "app");
        editor.commit();
        // The address comes from whatever initHTMLAddress last set; PersonalFragment.register sets
        // it just before starting this activity.
        loadUrl(HTMLAddress.getInstance().url+"&appcode="+"YOUR_APP_CODE");
    }

    @Override
    protected ViewGroup buildWebContainer() {
        return (ViewGroup) findViewById(R.id.ll_webview);
    }

    /**
     * Builds a javascript: URL, e.g. function "getAuthStatus" with json "" gives
     * "javascript:getAuthStatus();", so an empty json means a call with no arguments; an empty
     * function name skips the call.
     */
    private void loadJavaScript(String function, String json) {
        if (!TextUtils.isEmpty(function)) {
            mAppView.loadUrl(String.format("javascript:%s(%s);", function, json));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every requestCode and resultCode.
        loadJavaScript( "getAuthStatus", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShortcutBadger.removeCount(this);//此处调用清除角标的方法
    }
}
