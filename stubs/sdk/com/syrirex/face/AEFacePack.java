// Stand-in for the face SDK's com.syrirex.face.AEFacePack (liveness check). There is no camera:
// AEYE_BeginRecog shows a dialog with the SDK's CountView and counts ContinueSuccessDetectNum
// (default 3) detections that all pass, one each 500 ms, reported by onProcess(count, ""); then
// onFinish(1, reference number of the check). Cancelling the dialog (only with ShowBackButton 1)
// ends with onFinish(0, ""). "toptitle" titles the dialog; the other parameters are not used.
package com.syrirex.face;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.syrirex.face.view.CountView;

import java.util.Locale;

public class AEFacePack {
    private static final AEFacePack INSTANCE = new AEFacePack();
    private AEFaceInterface listener;
    private Bundle parameter = new Bundle();
    private int serial;

    public static AEFacePack getInstance() {
        return INSTANCE;
    }

    public void AEYE_Init(Context context) {
        // Without a camera there is nothing to set up.
    }

    public void AEYE_SetListener(AEFaceInterface listener) {
        this.listener = listener;
    }

    public void AEYE_SetParameter(Bundle parameter) {
        this.parameter = parameter;
    }

    public void AEYE_BeginRecog(Activity activity) {
        final AEFaceInterface face = listener;
        final int total = parameter.getInt("ContinueSuccessDetectNum", 3);
        final Handler handler = new Handler(Looper.getMainLooper());
        final CountView countView = new CountView(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(parameter.getString("toptitle"));
        dialog.setContentView(countView);
        dialog.setCancelable(parameter.getInt("ShowBackButton") == 1);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                handler.removeCallbacksAndMessages(null);
                face.onFinish(0, "");
            }
        });
        dialog.show();
        face.onStart(0, "");
        handler.postDelayed(new Runnable() {
            private int count;

            @Override
            public void run() {
                count++;
                countView.setCount(total, count);
                face.onProcess(count, "");
                if (count < total) {
                    handler.postDelayed(this, 500);
                } else {
                    dialog.dismiss();
                    face.onFinish(1, String.format(Locale.US, "AE%06d", ++serial));
                }
            }
        }, 500);
    }
}
