/*
 * Exercises the personal-centre tab and the sign-in flow from a MainActivity built before each
 * test and destroyed after it. Screens the app starts are taken from Robolectric's record of
 * started activities and built with the same intent by open, and results of the login page are
 * handed back to the main screen by hand with receiveResult. Dialog texts are read through the
 * SweetAlert ids, and the stored account is checked through SPUtils.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SocialInsuranceInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.Sbk_SocialInsuranceInfoActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.AboutActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UccpLoginActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UpdatePassWordActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.fragment.PersonalFragment;

import cn.pedant.SweetAlert.R.id;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    private ActivityController<MainActivity> app;
    private MainActivity main;

    @Before
    public void start() {
        // setup runs the activity through create, start and resume, so its views and fragments
        // exist before any test clicks.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
    }

    @After
    public void end() {
        app.destroy();
    }

    /** Waits for the screen the app starts next, checks its class and starts it as the system does. */
    static <T extends Activity> T open(Class<T> type) {
        // peek leaves the intent queued while waiting; getNext then takes it off, so each call
        // consumes one started screen and the next call sees the following one.
        Ui.waitUntil(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so the new screen sees the extras the app put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The title of the latest SweetAlert dialog (confirm dialogs show their text there). */
    static String title() {
        // id here is SweetAlert's R.id, not the app's R, since the title and confirm button belong
        // to that library's layout.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id.title_text)).getText().toString();
    }

    static void confirm() {
        Ui.click(ShadowDialog.getLatestDialog().findViewById(id.confirm_button));
    }

    private PersonalFragment personal() {
        Ui.click(main.rb_personnal);
        // Selecting the tab first lets the fragment manager hold the fragment; get throws if no
        // PersonalFragment is attached.
        return (PersonalFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFragment).findFirst().get();
    }

    private void tap(int view) {
        Ui.click(main.findViewById(view));
    }

    @Test
    public void signInOnTheLoginPageStoresTheAccountAndShowsMaskedPhoneAndName() throws Exception {
        PersonalFragment tab = personal();
        Ui.click(tab.tb__register);
        // Taken with peek so the intent stays queued for open, and later passed to receiveResult
        // as the request the result answers.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        UccpLoginActivity page = open(UccpLoginActivity.class);
        ViewGroup box = page.findViewById(R.id.ll_webview);
        // The page's WebView is the first child of ll_webview, and its last loaded URL must be the
        // SSO login selection page.
        assertTrue(shadowOf((android.webkit.WebView) box.getChildAt(0)).getLastLoadedUrl()
                .startsWith(Config.SSO + "login/index.html?page=LOGIN_SELECT&"));

        // what the page does: signs in at the login service, hands the token to the plug-in
        String answer = new OkHttpClient().newCall(new Request.Builder().url(Config.SSO + "login/login?aac002="
                + Ui.ZHANG[0] + "&password=" + Ui.ZHANG[4]).build()).execute().body().string();
        String token = new JSONObject(answer).getString("token");
        // exec returns true when the named call is handled; the page then finishes with result
        // code 3.
        assertTrue(page.exec("personLogin", "{\"token\":\"" + token + "\"}"));
        assertTrue(page.isFinishing());
        assertEquals(3, shadowOf(page).getResultCode());
        // Robolectric does not deliver results between activities by itself, so the login page's
        // result is passed to the main screen here.
        shadowOf(main).receiveResult(request, 3, shadowOf(page).getResultIntent());

        // The phone shows masked after this sign-in, with the middle four digits hidden, while the
        // signed-in case further down shows it whole.
        Ui.waitUntil("account", () -> "138****1111".equals(tab.tb__register.getText().toString()));
        assertEquals("张三", tab.tb_name.getText().toString());
        assertFalse(tab.tb__register.isClickable());
        SPUtils sp = SPUtils.getInstance();
        // Five stored values are joined in a fixed order and compared at once, the token being the
        // one the login service returned.
        assertEquals("10001 341502199003150013 张三 13800001111 " + token, String.join(" ", sp.getString("userId"),
                sp.getString("cardId"), sp.getString("name"), sp.getString("phoneNum"), sp.getString("token")));
    }

    @Test
    public void unknownTokenShowsTheServicesMessageAndLegalLoginIsRefused() {
        PersonalFragment tab = personal();
        Ui.click(tab.tb__register);
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        UccpLoginActivity page = open(UccpLoginActivity.class);
        // A token the service does not know still comes back with code 3; the main screen then
        // shows the service's message and stores no phone.
        page.exec("personLogin", "{\"token\":\"nosuchtoken\"}");
        shadowOf(main).receiveResult(request, 3, shadowOf(page).getResultIntent());
        Ui.waitForDialog("登录已失效，请重新登录");
        assertFalse(SPUtils.getInstance().contains("phoneNum"));
        assertEquals("点击登录", tab.tb__register.getText().toString());

        Ui.click(tab.tb__register);
        request = shadowOf(main).peekNextStartedActivityForResult().intent;
        page = open(UccpLoginActivity.class);
        // legalLogin finishes with code 4, which the main screen answers with a dialog instead of
        // signing in.
        assertTrue(page.exec("legalLogin", "{}"));
        assertEquals(4, shadowOf(page).getResultCode());
        shadowOf(main).receiveResult(request, 4, shadowOf(page).getResultIntent());
        assertEquals("暂不支持法人登录", Ui.dialogText());
    }

    @Test
    public void tilesNeedingLoginLeadToTheSignInUntilSignedIn() {
        // Before sign-in both tiles start the login page; the first also shows a toast and leaves
        // the pager on item 1.
        tap(R.id.rl_main_jbxx);
        assertEquals("暂未登陆，请登陆！", Ui.toastText());
        assertEquals(1, main.vp_main.getCurrentItem());
        open(UccpLoginActivity.class);
        tap(R.id.rl_c_jbxx);
        open(UccpLoginActivity.class);

        Ui.signIn(Ui.ZHANG);
        tap(R.id.rl_c_jbxx);
        open(SocialInsuranceInfoActivity.class);
        // After sign-in each tile opens its own info screen; the medical tab is selected again
        // before the main-page tile is tapped.
        Ui.click(main.rb_medical);
        tap(R.id.rl_main_jbxx);
        open(Sbk_SocialInsuranceInfoActivity.class);
    }

    @Test
    public void signOutClearsTheAccountAndShowsTheSignedOutTexts() {
        Ui.signIn(Ui.ZHANG);
        PersonalFragment tab = personal();
        assertEquals("13800001111", tab.tb__register.getText().toString());
        tap(R.id.rl_personcenter_logout);
        assertEquals("已退出登陆！", Ui.toastText());
        assertEquals("点击登录 未登录", tab.tb__register.getText() + " " + tab.tb_name.getText());
        assertTrue(tab.tb__register.isClickable());
        // The whole store is expected empty after sign-out, not just the account keys.
        assertTrue(SPUtils.getInstance().getAll().isEmpty());
    }

    private static void change(UpdatePassWordActivity screen, String old, String now, String again) {
        // Fields are set in the order old, new, confirm before the button is clicked.
        screen.edt_now.setText(old);
        screen.edt_new.setText(now);
        screen.edt_new_again.setText(again);
        Ui.click(screen.findViewById(R.id.btn_updatepass));
    }

    @Test
    public void changePasswordChecksTheFieldsThenChangesItAtTheServer() {
        personal();
        tap(R.id.rl_personcenter_updatepassword);
        assertEquals("暂未登陆！", Ui.toastText());
        Ui.signIn(Ui.ZHANG);
        tap(R.id.rl_personcenter_updatepassword);
        UpdatePassWordActivity screen = open(UpdatePassWordActivity.class);
        // The cases fill one more field each time, so the first empty or mismatched field decides
        // which dialog shows.
        change(screen, "", "a", "a");
        assertEquals("原密码不得为空！", Ui.dialogText());
        change(screen, "123456", "", "");
        assertEquals("新密码不得为空！", Ui.dialogText());
        change(screen, "123456", "abc123", "");
        assertEquals("确认新密码不得为空！", Ui.dialogText());
        change(screen, "123456", "abc123", "abc124");
        assertEquals("两次新密码输入不一致！", Ui.dialogText());
        // Every field passes the local checks but the old password is wrong, so the refusal comes
        // from the server.
        change(screen, "654321", "abc123", "abc123");
        Ui.waitForDialog("原密码错误");

        change(screen, "123456", "abc123", "abc123");
        Ui.waitUntil("修改成功", () -> "修改成功".equals(title()));
        confirm();
        assertTrue(screen.isFinishing());
        // the new password is now the one in force: change it back
        screen = Robolectric.buildActivity(UpdatePassWordActivity.class).setup().get();
        change(screen, "abc123", "123456", "123456");
        Ui.waitUntil("修改成功", () -> "修改成功".equals(title()));
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        personal();
        tap(R.id.rl_about);
        // Expected exactly, including the two spaces after the colon.
        assertEquals("版本号:  V1.0.0", open(AboutActivity.class).bbh.getText().toString());
    }
}
