/*
 * Robolectric tests that each MainActivity tile opens a PublicWebView with the expected title and
 * address, and that the page's JavaScript bridge drives the QR scan, the face check, the card
 * pages, link loading and closing. The helpers reach a screen through its WebView's shadow: js
 * calls the bridge by reflection, follow hands a link to the WebViewClient, scan answers the
 * capture screen the screen started, and decrypt reads the data an address carries.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.PublicWebView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import essclib.pingan.ai.request.biap.Biap;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String PORTAL = "http://wap.portal.example/weixin/";

    static ShadowWebView web(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview));
    }

    /** Calls, as the page does, a method of the "Android" object the screen adds. */
    static void js(Activity screen, String method, Object... args) throws Exception {
        // Only methods declared by the bridge's own class are searched, and a method that matches
        // by name alone is invoked, so overloads are not told apart and args must fit its
        // parameters or invoke throws.
        Object bridge = web(screen).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        fail(method);
    }

    /** Follows a link of the screen's page, as a tap on it does. */
    static void follow(Activity screen, String link) {
        // Calls the String overload directly and ignores its result, so a later check sees only
        // what the client itself chose to load.
        web(screen).getWebViewClient().shouldOverrideUrlLoading((WebView) screen.findViewById(R.id.webview), link);
    }

    /** Answers the QR stand-in started for that request code with the code typed in. */
    static void scan(Activity screen, int request, String code) {
        // Takes the next start-for-result off the screen's queue, so each call answers one
        // startScan; the capture screen's result code and intent are then handed back through
        // receiveResult, as after a real scan.
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(request, started.requestCode);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        capture.input.setText(code);
        Ui.click(capture.confirm);
        shadowOf(screen).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** A page address's data, decrypted with the screen's placeholder key (and IV). */
    static String decrypt(String cipher, String key, String iv, String data) throws Exception {
        Cipher c = Cipher.getInstance(cipher);
        // Key bytes are cut or zero-padded to 24 for DESede without an IV, or to 16 for AES with
        // one; the algorithm is the text before the first slash, e.g. AES from
        // AES/CBC/PKCS5Padding.
        SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(key.getBytes(), iv == null ? 24 : 16), cipher.split("/")[0]);
        if (iv == null) {
            c.init(Cipher.DECRYPT_MODE, spec);
        } else {
            c.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv.getBytes()));
        }
        // The address carries the ciphertext as URL-encoded Base64, so it is URL-decoded before
        // Base64 decoding, then decrypted and read as UTF-8.
        return new String(c.doFinal(Base64.getDecoder().decode(URLDecoder.decode(data, "UTF-8"))), "UTF-8");
    }

    private static PublicWebView page(MainActivity main, String tile) {
        // The tile's view id is looked up by name at run time; an unknown name gives id 0.
        CardServiceTest.tap(main, main.getResources().getIdentifier(tile, "id", main.getPackageName()));
        return CardServiceTest.open(PublicWebView.class);
    }

    @Test
    public void tilesOpenTheirPagesWithTitleAndAddressAndBackGoesBackOrCloses() throws Exception {
        Ui.signIn(Ui.ZHANG);
        SPUtils.getInstance().put("token", "T0K3N");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String h5 = Config.SBKROOT + "h5service/", news = h5 + "newsList?TYPE=00";
        // Each row holds the space-separated tile view names that share one title and address,
        // then the title, then the address; an address ending in = is a prefix followed by
        // variable data.
        String[][] tiles = {{"zgz rl_main_zwss rl_c_zwss rl_c_zwss2", "职位搜索", PORTAL + "H5Interface/recruit"},
                {"rl_main_zph rl_c_zph", "招聘会", PORTAL + "H5Interface/jobZphList"}, {"iv_ywzn", "业务指南", news + "1"},
                {"iv_tzgg", "通知公告", news + "2"}, {"iv_zcfg", "政策法规", news + "3"},
                {"rl_main_kscjcx rl_c_rskscx", "人事考试查询", h5 + "examResultsQuery"}, {"rl_main_wszp rl_c_wszp", "网上招聘", Config.WSZP},
                {"rl_main_jmyljf rl_c_jmybjf", "居民医保缴费", PORTAL.replace("http", "https") + "wechat/pay/app?token=T0K3N"},
                {"rl_c_dacx", "档案查询", h5 + "tgddafolder?data="}, {"rl_main_ybzf rl_c_ybzf", "医保支付", h5 + "eCardYbzf?data="},
                {"rl_main_zgrzs rl_c_zgrzs", "待遇资格认证", h5 + "eCardZgrz?data="}};
        // Left on the last page opened, the 待遇资格认证 one, for the back checks at the end.
        PublicWebView web = null;
        for (String[] t : tiles) {
            for (String tile : t[0].split(" ")) {
                web = page(main, tile);
                assertEquals(tile, t[1], web.tv_title.getText().toString());
                // data is what follows the expected prefix; Math.min makes it empty rather than
                // throwing when the URL is shorter.
                String url = web(web).getLastLoadedUrl(), data = url.substring(Math.min(url.length(), t[2].length()));
                // Fixed addresses must match exactly; 档案查询 carries plain Base64 whose text ends in
                // |10001|; the other prefixed addresses carry AES/CBC-encrypted JSON with a name
                // and an id number.
                if (!t[2].endsWith("=")) {
                    assertEquals(tile, t[2], url);
                } else if (tile.equals("rl_c_dacx")) {
                    assertTrue(url, url.startsWith(t[2]) && new String(Base64.getDecoder().decode(data)).endsWith("|10001|"));
                } else {
                    assertTrue(url, url.startsWith(t[2]));
                    assertEquals("{\"aac003\":\"张三\",\"aac002\":\"341502199003150013\"}",
                            decrypt("AES/CBC/PKCS5Padding", "KEY_PLACEHOLDER_", "IV_PLACEHOLDER__", data));
                }
            }
        }
        // With history present, the back key is consumed and goes back once without closing, while
        // ib_back closes the screen even though canGoBack stays true.
        web(web).setCanGoBack(true);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web(web).getGoBackInvocations());
        assertFalse(web.isFinishing());
        Ui.click(web.ib_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void publicWebViewBridgeScansChecksTheFaceOpensTheCardAndCloses() throws Exception {
        Ui.signIn(Ui.ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublicWebView web = page(main, "rl_main_ybzf");
        // The sign number given to startScan must reappear beside the scanned code in the
        // eCardPaySplit address.
        js(web, "startScan", "SIGN01");
        scan(web, 888, "QR123");
        assertEquals(Config.SBKROOT + "h5service/eCardPaySplit?signNo=SIGN01&QR_Code=QR123", web(web).getLastLoadedUrl());
        // An empty code makes the capture screen answer result_type 2, and the failure text is
        // expected instead of a new address.
        js(web, "startScan", "SIGN02");
        scan(web, 888, "");
        assertEquals("解析二维码失败", Ui.toastText());

        // startAuth must pass the screen and the face-validate address with the query appended to
        // the SDK call that CardServiceTest.sdkResult returns; the page then loads eCardVeriFace
        // with DESede-encrypted JSON of the sign number, aac001 and actionType 011.
        js(web, "startAuth", "biz=1", "SN01", "3415000101");
        Object[] sdk = CardServiceTest.sdkResult();
        assertSame(web, sdk[0]);
        assertEquals(Biap.getInstance().getFaceValidate() + "?biz=1", sdk[1]);
        Ui.idle();
        String face = Config.YKT + "/h5service/eCardVeriFace?data=", url = web(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(face));
        assertEquals("{\"signNo\":\"SN01\",\"aac001\":\"3415000101\",\"actionType\":\"011\"}",
                decrypt("DESede", "KEY_PLACEHOLDER_", null, url.substring(face.length())));
        // goCard and startMain both send the main address plus ?a=1 to the SDK and leave the
        // WebView's last loaded address unchanged.
        for (String method : new String[]{"goCard", "startMain"}) {
            js(web, method, "a=1");
            sdk = CardServiceTest.sdkResult();
            assertSame(web, sdk[0]);
            assertEquals(Biap.getInstance().getMainUrl() + "?a=1", sdk[1]);
            Ui.idle();
            assertEquals(url, web(web).getLastLoadedUrl());
        }
        // A link to another host is not loaded, while one under Config.SBKROOT is.
        follow(web, "http://other.example/a");
        assertEquals(url, web(web).getLastLoadedUrl());
        follow(web, Config.SBKROOT + "h5service/newsList");
        assertEquals(Config.SBKROOT + "h5service/newsList", web(web).getLastLoadedUrl());

        // finishWeb goes back while there is history and closes the screen once there is none;
        // finishActivity closes the 招聘会 page at once.
        web(web).setCanGoBack(true);
        js(web, "finishWeb");
        assertEquals(1, web(web).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web(web).setCanGoBack(false);
        js(web, "finishWeb");
        assertTrue(web.isFinishing());
        PublicWebView other = page(main, "rl_c_zph");
        js(other, "finishActivity");
        assertTrue(other.isFinishing());
    }
}
