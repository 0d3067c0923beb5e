package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landania.tsb.liuanapp.R;
import com.iflytek.mobilex.hybrid.base.BaseWebActivity;
import com.iflytek.uaac.HTMLAddress;

public class LoginNewActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_example);

        HTMLAddress.getInstance().initHTMLAddress("http://203.0.113.10:8800/", "LOGIN_SELECT");


    }

    @Override
    protected ViewGroup buildWebContainer() {
        return (ViewGroup) findViewById(R.id.example_webview);
    }
}
