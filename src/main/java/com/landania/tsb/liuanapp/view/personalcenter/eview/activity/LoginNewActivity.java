/*
 * Web-based login screen. After setting its layout it initialises the shared HTMLAddress with
 * Config.LOGINNEW and the key LOGIN_SELECT, then loads that address with an appcode query
 * parameter appended.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.iflytek.mobilex.hybrid.base.BaseWebActivity;
import com.iflytek.uaac.HTMLAddress;

public class LoginNewActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);

        HTMLAddress.getInstance().initHTMLAddress(Config.LOGINNEW, "LOGIN_SELECT");
        loadUrl(HTMLAddress.getInstance().url+"&appcode="+"YOUR_APP_CODE");


    }

    @Override
    protected ViewGroup buildWebContainer() {
        // Returns the layout's example_webview as the web container, so the layout set in onCreate
        // must contain that id.
        return (ViewGroup) findViewById(R.id.example_webview);
    }
}
