// Stand-in for the hybrid container's com.iflytek.mobilex.hybrid.plugin.AbsPlugin: a plug-in of a
// BaseWebActivity page. initialize sets activityInterface and runs pluginInitialize; execute gets
// each call of the page, onOverrideUrlLoading each link the page follows (true = taken).
package com.iflytek.mobilex.hybrid.plugin;

import android.app.Activity;

import com.iflytek.mobilex.hybrid.CallbackContext;

import org.json.JSONException;

public abstract class AbsPlugin {
    public interface ActivityInterface {
        Activity getActivity();
    }

    protected ActivityInterface activityInterface;

    public void initialize(ActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
        pluginInitialize();
    }

    protected void pluginInitialize() {
    }

    public boolean onOverrideUrlLoading(String url) {
        return false;
    }

    public abstract boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException;
}
