// Stand-in for the e-card SDK's essclib.pingan.ai.request.biap.net.LogUtils: error log lines.
package essclib.pingan.ai.request.biap.net;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("essc", msg);
    }
}
