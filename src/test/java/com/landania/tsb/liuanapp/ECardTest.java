package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.fragment.MedicalFragment;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ECardTest {

    /**
     * Runs the main looper's tasks one at a time until the e-card SDK stand-in has posted its
     * result, and returns, before it is delivered, the callback it goes to and the address the
     * SDK was started with.
     */
    static Object[] sdkResult() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500; i++) {
            Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
            for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
                Runnable r = m.getCallback();
                if (r != null && r.getClass().getName().startsWith(EsscSDK.class.getName())) {
                    JSONObject result = ReflectionHelpers.getField(r, "val$result");
                    return new Object[]{ReflectionHelpers.getField(r, "val$callBack"), result.getString("url")};
                }
            }
            if (false) System.out.println("DBG " + i + " idle=" + looper.isIdle() + " head=" + ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"));
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
        }
        org.robolectric.shadows.ShadowLog.getLogs().forEach(l -> System.out.println("LOG " + l.tag + " " + l.msg + " " + l.throwable));
        System.out.println("LOG enabled=" + ReflectionHelpers.getStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled"));
        Thread.getAllStackTraces().forEach((t, st) -> { if (t.getName().contains("OkHttp") || t.getName().contains("pool")) { System.out.println("LOG T " + t.getName()); for (StackTraceElement e : st) System.out.println("LOG    " + e); } });
        fail("the e-card SDK was not started; toast: " + Ui.toastText());
        return null;
    }

    @Test
    public void eCardTilesStartTheSdkWithTheSignedString() throws Exception {
        Ui.signIn(Ui.ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tile : new int[]{R.id.dzk, R.id.rl_main_dzsbk, R.id.rl_c_dzsbk}) {
            CardServiceTest.tap(main, tile);
            Object[] sdk = sdkResult();
            assertSame(tile == R.id.rl_c_dzsbk ? MyServiceFragment.class : MedicalFragment.class, sdk[0].getClass());
            assertTrue((String) sdk[1], ((String) sdk[1]).matches(Biap.getInstance().getMainUrl()
                    + "\\?aac002=341502199003150013&aac003=%E5%BC%A0%E4%B8%89&userId=10001&signNo=\\w{16}"));
            Ui.idle();
        }
    }

    @Test
    public void signingThatCannotReachTheServiceShowsTheError() {
        Ui.signIn(Ui.ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String sign = Config.DZSBKSIGN;
        Config.DZSBKSIGN = "http://127.0.0.1:1/sign";
        try {
            CardServiceTest.tap(main, R.id.dzk);
            Ui.waitUntil("toast", () -> Ui.toastText().startsWith("java.net.ConnectException"));
        } finally {
            Config.DZSBKSIGN = sign;
        }
    }
}
