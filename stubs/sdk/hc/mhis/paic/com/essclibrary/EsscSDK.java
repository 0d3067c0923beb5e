// Stand-in for the e-card SDK's hc.mhis.paic.com.essclibrary.EsscSDK. The real SDK opens its own
// pages (card, face check) over the calling screen; this one has no pages and no camera. startSdk
// reports, on the main thread, the JSON {"actionType":..., "url":<the address given>} to the
// callback: actionType "011" (face check passed) for an address under Biap.getFaceValidate() with
// data after its '?', else "000" (page left, nothing done). closeSDK drops a result not yet reported.
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

public class EsscSDK {
    private static final EsscSDK INSTANCE = new EsscSDK();
    private Handler handler;

    public static EsscSDK getInstance() {
        return INSTANCE;
    }

    public void startSdk(Activity activity, String url, final ESSCCallBack callBack) {
        String face = Biap.getInstance().getFaceValidate() + "?";
        final JSONObject result = new JSONObject();
        try {
            result.put("actionType", url.startsWith(face) && url.length() > face.length() ? "011" : "000");
            result.put("url", url);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onESSCResult(result.toString());
            }
        });
    }

    public void closeSDK() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
