/*
 * Tests the main web shell. The shell loads Config.H5MAIN, and when there is no stored token or an
 * unknown one, it starts the sign-in screen for a result with request code 1. The page's bridge is
 * called through WebPagesTest.js, and each answer is read back from the last javascript: URL the
 * shell loaded. The tests cover signing in and storing user data as JSON under webData, plus the
 * bridge's login check, user data, posts, logout, scanning, card, face and page-opening calls.
 * They also check a second web screen that has its own bridge.
 */
package com.landania.tsb.liuanapp;

import static com.landania.tsb.liuanapp.WebPagesTest.follow;
import static com.landania.tsb.liuanapp.WebPagesTest.js;
import static com.landania.tsb.liuanapp.WebPagesTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.OtherWebActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.PublicWebMainViewActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UccpLoginActivity;

import essclib.pingan.ai.request.biap.Biap;

import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class WebMainScreenTest {
    private PublicWebMainViewActivity shell;

    /** What the sign-in page does: signs in at the sign-in service for a token. */
    static String token(String[] person) throws Exception {
        // Signs in by ID number and password with a GET to Config.SSO and returns the token field
        // of the JSON reply; it throws if the reply has no token.
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(Config.SSO + "login/login?aac002="
                + person[0] + "&password=" + person[4]).build()).execute().body().string()).getString("token");
    }

    private void start() {
        shell = Robolectric.buildActivity(PublicWebMainViewActivity.class).setup().get();
        assertEquals(Config.H5MAIN, web(shell).getLastLoadedUrl());
    }

    private IntentForResult signIn() {
        // Takes the sign-in intent off the shadow's queue, so a later call reads the next start.
        IntentForResult login = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(UccpLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
        return login;
    }

    /** Waits for the page's callback and returns the JSON it is handed. */
    private JSONObject callback(String name) throws Exception {
        Ui.waitUntil(name, () -> web(shell).getLastLoadedUrl().startsWith("javascript:" + name + "('"));
        String url = web(shell).getLastLoadedUrl();
        // The URL has the form javascript:NAME('JSON'): 11 characters of javascript:, then the
        // name, then the opening parenthesis and quote give the start index name.length() + 13,
        // and length() - 2 cuts the closing quote and parenthesis. For onOther, for example, the
        // JSON starts at index 20. The argument is URL-encoded, so it is decoded before parsing.
        return new JSONObject(URLDecoder.decode(url.substring(name.length() + 13, url.length() - 2), "UTF-8"));
    }

    @Test
    public void withoutATokenItSignsInAndStoresTheUsersData() throws Exception {
        start();
        IntentForResult login = signIn();
        // Result code 4 is refused with a toast and does not sign in.
        shadowOf(shell).receiveResult(login.intent, 4, null);
        assertEquals("暂不支持法人登录", Ui.toastText());

        UccpLoginActivity page = Robolectric.buildActivity(UccpLoginActivity.class, login.intent).setup().get();
        String token = token(Ui.ZHANG);
        // Calls personLogin on the page bridge with the token, as the sign-in page would; the
        // result code and intent the page sets are then handed back to the shell.
        assertTrue(page.exec("personLogin", "{\"token\":\"" + token + "\"}"));
        shadowOf(shell).receiveResult(login.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // A single reload of the web view shows that the shell fetched and stored the user data.
        Ui.waitUntil("user data", () -> web(shell).getReloadInvocations() == 1);
        JSONObject data = new JSONObject(SPUtils.getInstance().getString("webData"));
        assertEquals("10001 341502199003150013 张三 正常 " + token, data.getString("userId") + " " + data.getString("aac002")
                + " " + data.getString("aac003") + " " + data.getString("card") + " " + data.getString("token"));
        assertEquals("10001", SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void withAStoredTokenTheBridgeChecksServesAndPostsForThePage() throws Exception {
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", token(Ui.ZHANG));
        start();
        // With a stored token, the shell fetches the user data and reloads without starting the
        // sign-in screen.
        Ui.waitUntil("user data", () -> web(shell).getReloadInvocations() == 1);
        assertNull(shadowOf(shell).getNextStartedActivityForResult());
        js(shell, "loginCheck", "onCheck");
        // onCheck receives 1 while signed in and 2 after logout.
        assertEquals("javascript:onCheck(1)", web(shell).getLastLoadedUrl());
        js(shell, "userInfo", "onUser");
        assertEquals("javascript:onUser('" + sp.getString("webData") + "')", web(shell).getLastLoadedUrl());

        // sendPost takes a path, a JSON body, a flag and a callback name; the unknown path
        // /ap/0000 comes back with status 416.
        js(shell, "sendPost", "/ap/9004", "{\"aac002\":\"341502199003150013\",\"aac003\":\"张三\"}", 1, "onCheckId");
        JSONObject answer = callback("onCheckId");
        assertEquals("200 true", answer.getString("statusCode") + " " + answer.getJSONObject("data").getString("result"));
        js(shell, "sendPost", "/ap/0000", "{}", 0, "onOther");
        answer = callback("onOther");
        assertEquals("416 无效的参数", answer.getString("statusCode") + " " + answer.getString("message"));

        js(shell, "logout");
        assertEquals("已清除登录信息", Ui.toastText());
        assertFalse(sp.contains("webData") || sp.contains("token"));
        js(shell, "loginCheck", "onCheck");
        assertEquals("javascript:onCheck(2)", web(shell).getLastLoadedUrl());
        js(shell, "userInfo", "onUser");
        assertEquals("javascript:onUser('')", web(shell).getLastLoadedUrl());
        js(shell, "login");
        signIn();
        // signed out, the card service refuses the page's request: sign in again
        js(shell, "sendPost", "/ap/9003", "{}", 1, "onMine");
        // The refusal makes the shell start the sign-in screen again; peek leaves the intent
        // queued for signIn to check.
        Ui.waitUntil("sign-in", () -> shadowOf(shell).peekNextStartedActivityForResult() != null);
        signIn();
    }

    @Test
    public void anUnknownStoredTokenClearsTheStoredDataAndSignsInAgain() {
        Ui.signIn(Ui.ZHANG);
        // A token the sign-in service does not know makes the shell clear the stored account
        // values, including the phoneNum that Ui.signIn wrote, and start the sign-in screen.
        SPUtils.getInstance().put("token", "0000");
        start();
        Ui.waitUntil("sign-in", () -> shadowOf(shell).peekNextStartedActivityForResult() != null);
        signIn();
        assertFalse(SPUtils.getInstance().contains("phoneNum") || SPUtils.getInstance().contains("token"));
    }

    @Test
    public void bridgeScansStartsTheCardChecksTheFaceAndOpensPagesWithTheirOwnBridge() throws Exception {
        start();
        signIn();
        // A link outside the allowed addresses is not followed, so the shell stays on its main
        // page.
        follow(shell, "http://other.example/a");
        assertEquals(Config.H5MAIN, web(shell).getLastLoadedUrl());
        js(shell, "scanCode", "onScan");
        // A scan result answered under request code 890 reaches onScan as a quoted string.
        WebPagesTest.scan(shell, 890, "QR9");
        assertEquals("javascript:onScan(\"QR9\")", web(shell).getLastLoadedUrl());
        js(shell, "eCard", "e=1");
        // The card SDK is started with the shell and with the SDK's main URL plus the page's query
        // string.
        Object[] sdk = CardServiceTest.sdkResult();
        assertSame(shell, sdk[0]);
        assertEquals(Biap.getInstance().getMainUrl() + "?e=1", sdk[1]);
        Ui.idle();
        js(shell, "veriFace", "f=1", "onFace", "SN9");
        sdk = CardServiceTest.sdkResult();
        assertEquals(Biap.getInstance().getFaceValidate() + "?f=1", sdk[1]);
        Ui.idle();
        // The face result hands back the serial number the page passed in, SN9.
        assertEquals("javascript:onFace('SN9')", web(shell).getLastLoadedUrl());

        js(shell, "openUrl", "http://wap.portal.example/weixin/news.html", "新闻");
        OtherWebActivity other = CardServiceTest.open(OtherWebActivity.class);
        assertEquals("新闻", other.tv_title.getText().toString());
        assertEquals("http://wap.portal.example/weixin/news.html", web(other).getLastLoadedUrl());
        // The second screen follows only links under its own site path and ignores the rest.
        follow(other, "http://other.example/a");
        assertEquals("http://wap.portal.example/weixin/news.html", web(other).getLastLoadedUrl());
        follow(other, "http://wap.portal.example/weixin/b.html");
        assertEquals("http://wap.portal.example/weixin/b.html", web(other).getLastLoadedUrl());
        js(other, "startScan", "SIGN03");
        WebPagesTest.scan(other, 888, "QR3");
        // A scan answered under request code 888 loads the card payment page with the sign number
        // and the scanned code.
        assertEquals(Config.SBKROOT + "h5service/eCardPaySplit?signNo=SIGN03&QR_Code=QR3", web(other).getLastLoadedUrl());
        web(other).setCanGoBack(true);
        // While the web view can go back, finishWeb and the back button each step back in its
        // history instead of finishing, which gives two back calls; only finishActivity ends the
        // screen.
        js(other, "finishWeb");
        Ui.click(other.ib_back);
        assertEquals(2, web(other).getGoBackInvocations());
        assertFalse(other.isFinishing());
        js(other, "finishActivity");
        assertTrue(other.isFinishing());
    }
}
