/*
 * Covers the card services reached from MainActivity: reporting a card lost and lifting the report
 * in CardLossActivity, listing production steps, and starting the e-card SDK with a signed url.
 * Each test signs in and builds a fresh MainActivity. tap() picks the tile's tab, open() builds
 * the started screen, and title() reads the SweetAlert dialog the screens answer with. sdkResult()
 * steps the main looper itself, so the SDK's posted result is read while it is still queued.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.CardLossActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.CardMadeProcessActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.fragment.MedicalFragment;

import cn.pedant.SweetAlert.R.id;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {
    /**
     * The first two values are the id number and name that the loss screen shows in tv_sfz and
     * tv_xm.
     */
    static final String[] LI = {"341502195806200020", "李四", "10002", "13800002222", "654321"};
    private MainActivity main;

    @Before
    public void start() {
        Ui.signIn(Ui.ZHANG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the tile on its tab: services for rl_c_*, else home. */
    static void tap(MainActivity main, int tile) {
        // The tab follows the tile's resource name: rl_c_lsgs starts with rl_c_ and goes to
        // services, while dzk or rl_main_yygh goes to home.
        Ui.click(main.getResources().getResourceEntryName(tile).startsWith("rl_c_") ? main.rb_service : main.rb_medical);
        Ui.click(main.findViewById(tile));
    }

    /** Starts, as the system does, the screen the app started last; checks its class. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The latest SweetAlert dialog's title: confirm dialogs show their text there. */
    static String title() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id.title_text)).getText().toString();
    }

    /**
     * Buttons are TextViews too, so btn_loss's label joins the others with single spaces.
     */
    static String text(TextView... views) {
        StringBuilder b = new StringBuilder();
        for (TextView v : views) {
            b.append(b.length() == 0 ? "" : " ").append(v.getText());
        }
        return b.toString();
    }

    /**
     * With done set, waits for that success title, confirms it and requires the screen to finish;
     * a null done leaves the screen's answer to the caller.
     */
    private CardLossActivity loss(int tile, String done) {
        tap(main, tile);
        CardLossActivity screen = open(CardLossActivity.class);
        Ui.click(screen.btn_loss);
        if (done != null) {
            Ui.waitUntil(done, () -> done.equals(title()));
            Ui.click(ShadowDialog.getLatestDialog().findViewById(id.confirm_button));
            assertTrue(screen.isFinishing());
        }
        return screen;
    }

    @Test
    public void reportingTheCardLostAndLiftingItChangeItsState() {
        CardLossActivity lost = loss(R.id.rl_c_lsgs, "挂失成功");
        assertEquals("社保卡临时挂失 社保卡挂失 341502199003150013 张三", text(lost.tv_title, lost.btn_loss, lost.tv_sfz, lost.tv_xm));
        // the stand-in lifts only a card reported lost
        CardLossActivity lifted = loss(R.id.rl_c_zzjg, "解挂成功");
        assertEquals("社保卡解挂 社保卡解挂", text(lifted.tv_title, lifted.btn_loss));
    }

    @Test
    public void liftingANormalCardOrReportingALostOneShowsTheServicesMessage() {
        // done is null because no success follows: at the start of this test the card is not
        // reported lost, so the lift is refused.
        loss(R.id.rl_c_zzjg, null);
        Ui.waitForDialog("该卡未挂失，无需解挂");
        // This person's card is already reported lost, so a new report is refused.
        Ui.signIn(LI);
        CardLossActivity again = loss(R.id.rl_main_gsjg, null);
        Ui.waitForDialog("该卡已挂失，无需重复挂失");
        assertEquals("社保卡临时挂失 341502195806200020 李四", text(again.tv_title, again.tv_sfz, again.tv_xm));
    }

    @Test
    public void productionStepsShowNewestFirstAndPullingDownReloads() {
        // 张三's steps are stored out of order; the back end sends them newest first
        tap(main, R.id.rl_c_zkjdcx);
        CardMadeProcessActivity steps = open(CardMadeProcessActivity.class);
        assertEquals("制卡进度查询", steps.tv_title.getText().toString());
        Ui.waitForRows(steps.lv_cardMadeProcess, 5);
        assertEquals("领卡 社保卡已发放至网点，请携带身份证领取", Ui.cell(steps.lv_cardMadeProcess, 0, R.id.tv_item_type)
                + " " + Ui.cell(steps.lv_cardMadeProcess, 0, R.id.tv_item_content));
        // Times are compared as strings, with each of rows 0 to 4 strictly later than the next;
        // this only orders them correctly while all times share one zero-padded format.
        for (int i = 0; i < 4; i++) {
            String time = Ui.cell(steps.lv_cardMadeProcess, i, R.id.tv_item_time);
            assertTrue(time.compareTo(Ui.cell(steps.lv_cardMadeProcess, i + 1, R.id.tv_item_time)) > 0);
        }
        // another person signs in on the device; pulling down asks again for the stored person
        Ui.signIn(LI);
        View layout = (View) steps.refreshLayout;
        // A drag at x 50: press at y 10, move to 150 and then 300, and release at 300.
        int[] ys = {10, 150, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 50, ys[i], 0));
        }
        Ui.waitForRows(steps.lv_cardMadeProcess, 2);
        assertEquals("审核 申请资料审核通过", Ui.cell(steps.lv_cardMadeProcess, 0, R.id.tv_item_type)
                + " " + Ui.cell(steps.lv_cardMadeProcess, 0, R.id.tv_item_content));
    }

    @Test
    public void homeTileOpensProgressAndAPersonWithoutStepsIsWarned() {
        Ui.signIn(new String[]{"341502198511080037", "王五", "10003", "13800003333"});
        // rl_main_yygh on the home tab starts the progress screen, as open() checks.
        tap(main, R.id.rl_main_yygh);
        CardMadeProcessActivity steps = open(CardMadeProcessActivity.class);
        Ui.waitUntil("warning", () -> "暂无数据".equals(title()));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(id.confirm_button));
        assertTrue(steps.isFinishing());
    }

    /** Runs main-looper tasks one by one until the SDK stand-in posts its result: {callback, address}. */
    static Object[] sdkResult() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 500 rounds; each round walks the pending messages in queue order through
        // the private fields mMessages and next.
        for (int i = 0; i < 500; i++) {
            Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
            for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
                Runnable r = m.getCallback();
                // Matches a Runnable whose class name begins with EsscSDK's, such as an anonymous
                // class declared there, and reads its captured result and callBack by field name.
                if (r != null && r.getClass().getName().startsWith(EsscSDK.class.getName())) {
                    JSONObject result = ReflectionHelpers.getField(r, "val$result");
                    return new Object[]{ReflectionHelpers.getField(r, "val$callBack"), result.getString("url")};
                }
            }
            // An idle queue means the result may still be coming from another thread, so the loop
            // waits 20 ms, at most 10 seconds over all rounds; otherwise it runs one task and
            // looks again.
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
        }
        fail("the e-card SDK was not started; toast: " + Ui.toastText());
        return null;
    }

    @Test
    public void eCardTilesStartTheSdkWithTheSignedString() throws Exception {
        for (int tile : new int[]{R.id.dzk, R.id.rl_main_dzsbk, R.id.rl_c_dzsbk}) {
            Ui.click(tile == R.id.rl_c_dzsbk ? main.rb_service : main.rb_medical);
            // no idle: the result is looked at before it is delivered
            main.findViewById(tile).performClick();
            Object[] sdk = sdkResult();
            // The callback is the fragment whose tile was tapped: MyServiceFragment for
            // rl_c_dzsbk, and MedicalFragment for the two home tiles.
            assertSame(tile == R.id.rl_c_dzsbk ? MyServiceFragment.class : MedicalFragment.class, sdk[0].getClass());
            // The main url must be followed by the fixed id number, the encoded name, the user id
            // and a 16-character signNo; the url itself is the failure message.
            assertTrue((String) sdk[1], ((String) sdk[1]).matches(Biap.getInstance().getMainUrl()
                    + "\\?aac002=341502199003150013&aac003=%E5%BC%A0%E4%B8%89&userId=10001&signNo=\\w{16}"));
            Ui.idle();
        }
    }

    @Test
    public void signingThatCannotReachTheServiceShowsTheError() {
        // Saved so the finally block restores the static, which would otherwise stay changed for
        // later tests in the JVM.
        String sign = Config.DZSBKSIGN;
        // A local port with nothing listening, so signing fails to connect and the toast carries a
        // ConnectException.
        Config.DZSBKSIGN = "http://127.0.0.1:1/sign";
        try {
            tap(main, R.id.dzk);
            Ui.waitUntil("toast", () -> Ui.toastText().startsWith("java.net.ConnectException"));
        } finally {
            Config.DZSBKSIGN = sign;
        }
    }
}
