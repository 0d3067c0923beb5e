package com.landania.tsb.liuanapp.Application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.iflytek.mobilex.hybrid.base.BaseWebActivity;
import com.landania.tsb.liuanapp.utils.UccpWebPlugin;

public class MyApplication extends Application {
    /**
     * Access key handed to SignUtil.sign by the e-card entries.
     */
    public static String accessKey;

    @Override
    public void onCreate() {
        super.onCreate();
        // No manifest merging here, so utilcode's own start-up does not run; SPUtils and
        // ActivityUtils need this.
        Utils.init(this);
        // The sign-in page's calls reach the app through this plug-in.
        BaseWebActivity.addPlugin(UccpWebPlugin.class);
    }
}
