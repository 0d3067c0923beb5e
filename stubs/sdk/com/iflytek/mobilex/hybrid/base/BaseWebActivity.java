// Stand-in for the hybrid container's com.iflytek.mobilex.hybrid.base.BaseWebActivity: an Activity
// showing its page in a WebView that the first loadUrl puts into buildWebContainer() (onCreate
// sets no content). onCreate makes the plug-ins registered with addPlugin (the real container
// reads them from its configuration). The page reaches them through the JavaScript object
// "mobilex": exec(action, args) offers the call to each plug-in's execute until one takes it; each
// link the page follows is offered to their onOverrideUrlLoading.
package com.iflytek.mobilex.hybrid.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iflytek.mobilex.hybrid.CallbackContext;
import com.iflytek.mobilex.hybrid.plugin.AbsPlugin;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebActivity extends Activity implements AbsPlugin.ActivityInterface {
    private static final List<Class<? extends AbsPlugin>> PLUGINS = new ArrayList<>();
    private final List<AbsPlugin> plugins = new ArrayList<>();
    protected WebView mAppView;

    /**
     * Registers a plug-in class for every page opened after this call.
     */
    public static void addPlugin(Class<? extends AbsPlugin> plugin) {
        if (!PLUGINS.contains(plugin)) {
            PLUGINS.add(plugin);
        }
    }

    protected abstract ViewGroup buildWebContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Class<? extends AbsPlugin> type : PLUGINS) {
            try {
                AbsPlugin plugin = type.newInstance();
                plugin.initialize(this);
                plugins.add(plugin);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void loadUrl(String url) {
        if (mAppView == null) {
            mAppView = new WebView(this);
            mAppView.getSettings().setJavaScriptEnabled(true);
            mAppView.addJavascriptInterface(this, "mobilex");
            mAppView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    for (AbsPlugin plugin : plugins) {
                        if (plugin.onOverrideUrlLoading(url)) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            buildWebContainer().addView(mAppView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mAppView.loadUrl(url);
    }

    /**
     * Called by the page as mobilex.exec(action, args); true when a plug-in took the call.
     */
    @JavascriptInterface
    public boolean exec(String action, String rawArgs) {
        for (AbsPlugin plugin : plugins) {
            try {
                if (plugin.execute(action, rawArgs, new CallbackContext())) {
                    return true;
                }
            } catch (JSONException e) {
                Log.e("mobilex", action + ": " + e.getMessage());
                return false;
            }
        }
        return false;
    }
}
