/*
 * Hosts the app's main web page in a WebView and bridges it to native features. At startup a
 * stored token starts a background user-info fetch; with no token, a login screen opens instead.
 * The fetched data is saved through SPUtils and the page is reloaded. Sticky EventBus messages
 * either change the url field or, for LOAD_URL, run script in the page. Page scripts call the
 * "Android" bridge to start QR scans, identity-SDK flows, encrypted requests or login, and results
 * go back to the page as javascript: URLs built from callback names the page supplied.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ah.cup.apk.sutil.Encodes;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.modelessc.models.MoudleBean;
import com.landania.tsb.liuanapp.presenter.WebviewPresenter;
import com.landania.tsb.liuanapp.utils.WebCameraHelper;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IPublicWebMainViewActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.UccpLoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.iflytek.uaac.HTMLAddress;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicWebMainViewActivity extends BaseActivity
        implements ESSCCallBack,IPublicWebMainViewActivity.View {
    /**
     * AK travels in clear as the ak query parameter of every encrypted request. SK is the AES key
     * that getData uses to encrypt and getDeData uses to decrypt, so the server must use the same
     * key.
     */
    static final String AK = "YOUR_APP_KEY";
    static final String SK = "YOUR_APP_SECRET_";
    private WebView webView;
    private WebviewPresenter presenter;
    public SPUtils sp;
    private String url;
    /**
     * QR payload handed over by startScan. It is only read when request 888 returns, where it
     * becomes the signNo parameter of the payment-split URL.
     */
    private String JSData;
    /**
     * Set by startAuth and veriFace. When the SDK reports actionType "011" it is passed to the
     * page callback; on any other result it is cleared.
     */
    private String signNo;
    private String newWebUrl;
    /**
     * Name of the page function that receives the scan text when request 890 returns. It is set by
     * scanCode.
     */
    String mehtod2 ="";
    /**
     * Name of the page function that veriFace registers. onESSCResult calls it with signNo after a
     * successful result.
     */
    String method1 = "";
    private boolean isAuth;
    private String aac001;
    /**
     * API level, read once when the activity is constructed and compared against 18 before script
     * is loaded.
     */
    int version = Build.VERSION.SDK_INT;

    /**
     * Picks the default start page, then chooses the login path. With a stored token, SaveUserInfo
     * refreshes webData and userId in the background. Without one, register opens the login
     * screen, and its result returns through request code 1.
     */
    @Override
    protected void initUtils() {
        sp = SPUtils.getInstance();
        url = Config.H5MAIN;
        if(sp.contains("token")){
            SaveUserInfo(sp.getString("token"));
        }else{
            register();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("进入。。。。。。。。。。。。");
        // Clears the launcher icon badge count every time the activity comes to the front.
        ShortcutBadger.removeCount(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("pause。。。。。。。。。。。。");
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        LogUtils.d("onUserLeaveHint。。。。。。。。。。。。");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initWidget() {
        presenter = new WebviewPresenter(this);
        Map<String,String> extraHeaders=new HashMap<String,String>();
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        extraHeaders.put("Referer", "http://wap.hr-portal.example");
        extraHeaders.put("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        CookieManager.getInstance().acceptThirdPartyCookies(webView);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        // Exposes AndroidAndJsInterface to page scripts as the global object Android. Its methods
        // run on a WebView background thread, not the main thread.
        webView.addJavascriptInterface(new AndroidAndJsInterface(), "Android");
        // Covers both file-chooser entry points: the openFileChooser variants and
        // onShowFileChooser for API 21 and later. The callback is stored on the WebCameraHelper
        // singleton so it can be answered after the user picks a source. Returning true tells the
        // WebView the app now owns that callback.
        webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
                WebCameraHelper.getInstance().showOption(PublicWebMainViewActivity.this);
            }
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
                WebCameraHelper.getInstance().showOption(PublicWebMainViewActivity.this);
            }
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOption(PublicWebMainViewActivity.this);
                return true;
            }
        });
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources without them being blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                else if(url.contains("docx")||url.contains("ppt")||url.contains("xls")||url.contains("png")||url.contains("jpg")||url.contains("bmp") ){
                    downloadByBrowser(url);
                }
                else if(!url.contains("payCodeIntercept")){
                    // The scanner result returns as request 889 and is passed to
                    // Hybrid.handleESSCscan in the page.
                    if(url.contains("e-sscard://scanIntercept")){
                        Intent intent = new Intent(PublicWebMainViewActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 889);
                    }else{
                        Intent intent;
                        // startActivity throws when no installed app handles the scheme. Returning
                        // false then lets the WebView try to load the URL itself.
                        try{
                            if(url.startsWith("weixin://") || url.startsWith("alipays://")){
                                intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                        }catch(Exception e){
                            return false;
                        }
                            // The payment page is loaded in place with an explicit Referer header.
                            // The header value depends on whether the URL also contains the second
                            // host used in the isOwnPage check below.
                            if (url.contains("wx.tenpay.com")){
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            if (!url.contains("paycenter.zhiyoubao.com")){
                                extraHeaders.put("Referer", "http://wap.hr-portal.example");
                            }else {
                                extraHeaders.put("Referer", "http://paycenter.zhiyoubao.com");
                            }
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }

                        // isOwnPage compares the target against the current page URL and the two
                        // hosts. A URL it rejects leaves the app and opens in the system browser.
                        if (!Config.isOwnPage(url, view.getUrl(), "http://wap.hr-portal.example", "http://paycenter.zhiyoubao.com")) {
                            downloadByBrowser(url);
                            return true;
                        }
                        view.loadUrl(url);
                    }
                }
                // Every remaining branch returns true, so the WebView never navigates by itself.
                // The explicit loadUrl calls above are the only way the page changes, which is why
                // download and payCodeIntercept links leave the current page as it is.
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator is tied to page navigation: it appears when a load starts
                // and is dismissed in onPageFinished.
                showLoading();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CookieManager.getInstance().getCookie(url);
                dismissLoading();
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load of any page that has a certificate error, so such
                // pages never display.
                handler.cancel();
            }
        });
        // Appends the stored cardId and name as aac002 and aac003, without encoding. When either
        // key is missing, SPUtils yields an empty string, giving "?aac002=&aac003=".
        if(url.equals(Config.SBKNEW)){
            url+=("?aac002="+sp.getString("cardId")+"&aac003="+sp.getString("name"));
        }
        webView.loadUrl(url);
    }
    /**
     * Hands the URL to any activity that can browse it. The resolveActivity check avoids
     * ActivityNotFoundException; when nothing resolves, the link is silently ignored.
     */
    private void downloadByBrowser(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void Event(EventMessage event) {
        sp = SPUtils.getInstance();
        switch (event.getType()){
            case EventConfig.TO_ZWSS:
                url = "http://wap.hr-portal.example/weixin/H5Interface/recruit";
                break;
            case EventConfig.TO_ZPH:
                url = "http://wap.hr-portal.example/weixin/H5Interface/jobZphList";
                break;
            case EventConfig.TO_YWZN:
                url = Config.SBKROOT+"h5service/newsList?TYPE=001";
                break;
            case EventConfig.TO_TZGG:
                url = Config.SBKROOT+"h5service/newsList?TYPE=002";
                break;
            case EventConfig.TO_ZCFG:
                url = Config.SBKROOT+"h5service/newsList?TYPE=003";
                break;
            case 1023:
                url = Config.SBKROOT+"h5service/newsList";
                break;
            case EventConfig.TO_NEWDZK:
                url = Config.SBKNEW;
                break;
            case EventConfig.TO_RSKSCX:
                url = Config.SBKROOT+"h5service/examResultsQuery";
                break;
            case EventConfig.TO_DACX:
                // The uuid-bearing parameter string from HttpsUtil is Base64-encoded as a whole
                // and sent as the single data query value.
                String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid("").getBytes());
                url = Config.SBKROOT+"h5service/tgddafolder?data="+param;
                break;
            case EventConfig.TO_WSZP:
                url = Config.WSZP;
                break;
            case EventConfig.LOAD_URL:
                // the event data is a javascript: URL to run in the page
                final String urls =(String) event.getData();
                // Delivery may happen on the SDK's or any other poster's thread, while WebView
                // calls must run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(urls);
                    }
                });
                break;
            case EventConfig.TO_JMYBJF:
                url = "https://wap.hr-portal.example/weixin/wechat/pay/app?token="+sp.getString("token");
                break;
            case EventConfig.TO_YBZF:
                // EnctryCode appends the encrypted name and card id as ?data=. If JSON building
                // fails it returns "", so url becomes empty.
                url = EnctryCode(Config.SBKROOT+"/h5service/eCardYbzf",sp.getString("name"),sp.getString("cardId"));
                break;
            case EventConfig.TO_ZGRZS:
                url = EnctryCode(Config.SBKROOT+"/h5service/eCardZgrz",sp.getString("name"),sp.getString("cardId"));
                break;
            case EventConfig.TO_TESTDZK:
                url = "http://wap.hr-portal.example/weixin/wechat/shbzk/ecardTest";
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()){
            if(webView.getUrl().contains("index.html")||webView.getUrl().equals(Config.H5MAIN+"/")){
                finish();
            }else{
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds {"aac003":name,"aac002":cardId}, encrypts it with AES/CBC/PKCS5 using the card key
     * and IV, then Base64- and URL-encodes it. The result becomes the data query value, for
     * example U -> U?data=<encoded>. Because "?" is always added, url must not already carry a
     * query string.
     */
    public String EnctryCode(String url, String name, String cardId){
        try {
            JSONObject object = new JSONObject();
            object.put("aac003",name);
            object.put("aac002",cardId);
            byte[] bytes = EncryptUtils.encryptAES(object.toString().getBytes(), "YOUR_CARD_KEY".getBytes(), "AES/CBC/PKCS5PADDING","YOUR_AES_IV".getBytes());
            String data1 = null;
            try {
                data1 = URLEncoder.encode(Encodes.encodeBase64(bytes), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            url = url+ "?data=" +data1;
            return url;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";


    }
    @Override
    public void onESSCResult(String atrInfo) {
        LogUtils.e("dzsbk", atrInfo);
        Gson gson = new Gson();
        MoudleBean moudleBean = gson.fromJson(atrInfo, MoudleBean.class);
        if (moudleBean.getActionType().equals("011")) {
            // For example, method1 "onFace" and signNo "S1" give javascript:onFace('S1'). It is
            // posted as a sticky LOAD_URL event, and Event runs it on the UI thread.
            String js = "javascript:" + method1 +"('"+signNo+ "')";
            EventBusUtils.postSticky(new EventMessage<String>(EventConfig.LOAD_URL,js));
            // The SDK is closed only after the callback script has been queued.
            EsscSDK.getInstance().closeSDK();
        } else {
            String cardNo = "abcdefgabcdefg";
            LogUtils.i(encryptedCard("YOUR_CARD_KEY",cardNo));
            // On any other result the pending auth identifiers are cleared, so a later success
            // cannot echo stale values.
            signNo = "";
            aac001 = "";
        }
    }
    /**
     * Encrypts with Triple DES using the provider's default mode and padding for "DESede". It
     * returns URL-encoded Base64 text, or null on any exception.
     */
    public static String encryptedCard(String secretKey, String cardNumber) {
        String desKey = null;
        // Keys longer than 24 characters are cut down. For example, a 30-character key keeps its
        // first 24, and a 16-character key becomes 16 bytes followed by 8 zero bytes.
        if(secretKey.length()> 24) {
            desKey = secretKey.substring(0, 24);
        } else {
            desKey = secretKey;
        }
        // DESede needs a 24-byte key; shorter keys are zero-padded
        byte[] desKeyByte = new byte[24];
        byte[] desKeyBegin = desKey.getBytes();
        System.arraycopy(desKeyBegin, 0, desKeyByte, 0, desKey.length());

        SecretKeySpec key = new SecretKeySpec(desKeyByte, "DESede");
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(cardNumber.getBytes("UTF-8"));
            return URLEncoder.encode(Encodes.encodeBase64(result),"UTF-8");
        } catch (Exception e) {}
        return null;
    }



    /**
     * A null or empty input is returned unchanged. Otherwise it is AES-encrypted with the card key
     * and Base64-encoded. Base64.DEFAULT inserts line breaks, which URLEncoder then turns into
     * %0A. Returns null when encryption fails.
     */
    public static String encrypt(String strSrc) {
        if (TextUtils.isEmpty(strSrc)) {
            return strSrc;
        }
        try {
            String secretKey="YOUR_CARD_KEY";
            byte[] encrypted =encrypt(secretKey, strSrc);
            String s2 = new String(Base64.encode(encrypted, Base64.DEFAULT));
            return URLEncoder.encode(s2);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * AES/CBC/PKCS5 with the raw key bytes and a fixed IV. Cipher.init throws unless the key is
     * 16, 24 or 32 bytes and the IV is exactly 16 bytes.
     */
    private static byte[] encrypt(String key, String content) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        IvParameterSpec zeroIv = new IvParameterSpec("YOUR_AES_IV".getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, zeroIv);
        return cipher.doFinal(content.getBytes("UTF-8"));

    }


    /**
     * Methods callable from page scripts as Android.<name>. Any that touch the WebView first
     * switch to the UI thread.
     */
    private class AndroidAndJsInterface
    {
        @JavascriptInterface
        public void finishWeb() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void finishActivity() {
            finish();
        }
        @JavascriptInterface
        public void startScan(String QRData){
            if(QRData!=null){
                JSData = QRData;
                Intent intent = new Intent(PublicWebMainViewActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 888);
            }
        }

        @JavascriptInterface
        public void startAuth(String authDatas,String signNo,String aac001) {
            if(authDatas!=null){
                PublicWebMainViewActivity.this.signNo=signNo;
                PublicWebMainViewActivity.this.aac001=aac001;
                LogUtils.i(Biap.getInstance().getWorkerValidate() +"?"+authDatas);
                EsscSDK.getInstance().startSdk(PublicWebMainViewActivity.this, Biap.getInstance().getFaceValidate() +"?"+authDatas, PublicWebMainViewActivity.this);
            }
        }
        @JavascriptInterface
        public void goCard(String datas) {
            if(datas!=null){
                EsscSDK.getInstance().startSdk(PublicWebMainViewActivity.this,  Biap.getInstance().getMainUrl()+"?"+datas, PublicWebMainViewActivity.this);
            }
        }

        @JavascriptInterface
        public void startMain(String authData) {
            if(authData!=null){
                EsscSDK.getInstance().startSdk(PublicWebMainViewActivity.this, Biap.getInstance().getMainUrl()+"?"+authData, PublicWebMainViewActivity.this);
            }
        }
        @JavascriptInterface
        public void scanCode(final String methodName) {
            Intent intent = new Intent(PublicWebMainViewActivity.this, CaptureActivity.class);
            mehtod2 = methodName;
            startActivityForResult(intent, 890);
        }

        @JavascriptInterface
        public void loginCheck(final String methodName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (verifyLogin()) {
                        webView.loadUrl("javascript:" + methodName + "(1)");
                    } else {
                        webView.loadUrl("javascript:" + methodName + "(2)");
                    }
                }
            });

        }

        @JavascriptInterface
        public void login() {
            register();
        }


        @JavascriptInterface
        public void userInfo(final String methodName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (verifyLogin()) {
                        webView.loadUrl("javascript:" + methodName + "('" + sp.getString("webData") + "')");
                    } else {
                        webView.loadUrl("javascript:" + methodName + "('')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void sendPost(String param0,String param,int isEncrpt,String callBackName) {
            if(isEncrpt ==0){
                sendPostN(param0, param,false,callBackName);
            }else{
                sendPostN(param0, param,true,callBackName);
            }
        }

        @JavascriptInterface
        public void logout() {
            SPUtils.getInstance().clear();
            ToastUtils.showLong("已清除登录信息");
        }
        @JavascriptInterface
        public void eCard(String authData) {
            EsscSDK.getInstance().startSdk(PublicWebMainViewActivity.this, Biap.getInstance().getMainUrl()+"?"+authData, PublicWebMainViewActivity.this);
        }
        @JavascriptInterface
        public void veriFace(String authData,String method,String signNo) {
            PublicWebMainViewActivity.this.signNo=signNo;
            method1 = method;
            EsscSDK.getInstance().startSdk(PublicWebMainViewActivity.this, Biap.getInstance().getFaceValidate() +"?"+authData, PublicWebMainViewActivity.this);
        }
        @JavascriptInterface
        public void openUrl(String url,String title){
            HashMap<String, String> map = new HashMap<>();
            map.put("url", url);
            map.put("title", title);
            JSONObject jsonObject = new JSONObject(map);
            EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_WEB,jsonObject.toString()));
            ActivityUtils.startActivity(OtherWebActivity.class);
        }
    }
    /**
     * "Logged in" here means only that webData exists. A token alone does not count, because
     * webData is written only after a successful SaveUserInfo response.
     */
    private boolean verifyLogin() {
        if (!SPUtils.getInstance().contains("webData")) {
            return false;
        }
        return true;
    }

    @Override
    protected int setView() {
        return R.layout.layout_public_webview_a;
    }

    @Override
    public void show() {

        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }
    @Override
    public void showWarningToast(String msg) {
        showError(msg);
    }

    @Override
    public void sendRet(final String json) {
        if(version<18){
            webView.loadUrl("javascript:OnSendPost('" + json + "')");
        }else{
            webView.loadUrl("javascript:OnSendPost('" + json + "')");
        }

    }

    // Sends an encrypted request and hands the (optionally decrypted) response to the given JS callback
    private void sendPostN( final String param0,final String param1,final boolean isEncrpt,final String callBackName){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String enctrySendData = "";
                JSONObject object;
                try {
                    // If param1 is not valid JSON, the JSONException is only printed and
                    // enctrySendData stays "", so an encrypted empty string is sent.
                    if(param1 ==null){
                        object = new JSONObject();
                        object.put("userId", SPUtils.getInstance().getString("userId"));
                        object.put("timestamp",System.currentTimeMillis());
                        enctrySendData = object.toString();
                    }else{
                        object = new JSONObject(param1);
                        object.put("userId", SPUtils.getInstance().getString("userId"));
                        object.put("timestamp",System.currentTimeMillis());
                        enctrySendData = object.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String sendData = getData(enctrySendData);
                String url = Config.WEBURL + param0 + "?ak="+AK+"&data=" + sendData;
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                client.newCall(request);
                String aa="";
                HttpsUtil.getFormRequest_a(url,aa,new HttpsUtil.DataCallBack(){
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        JSONObject object2 = new JSONObject(result);
                        Object statusCode = object2.get("statusCode");
                        // A 401 status wipes the stored login and reopens the login screen; the
                        // page callback is not called.
                        if(statusCode.equals("401")){
                            SPUtils.getInstance().clear();
                            register();
                        }else if(statusCode.equals("200")){
                            if(isEncrpt){
                                String data1 = object2.get("data").toString();
                                String data = getDeData(data1);
                                // If the data field decrypts to empty, the callback receives the
                                // response as is, without the URL encoding applied further down.
                                if(TextUtils.isEmpty(data)){
                                    webView.loadUrl("javascript:"+callBackName+"('" + object2.toString() + "')");
                                    return;
                                }
                                // Any decrypted text containing "[" is parsed as an array,
                                // anything else as an object. The parsed value replaces the
                                // encrypted string in the data field, so the page receives plain
                                // JSON.
                                if(data.indexOf("[") > -1){
                                    JSONArray dataJsonArray = new JSONArray(data);
                                    object2.put("data",dataJsonArray);
                                    result = object2.toString();
                                }else{
                                    JSONObject dataJsonObject = new JSONObject(data);
                                    object2.put("data",dataJsonObject);
                                    result = object2.toString();
                                }
                            }
                            // URLEncoder writes spaces as "+", which are rewritten to %20 so
                            // decodeURIComponent in the page restores them. The encoding also
                            // keeps quotes from breaking the single-quoted literal. For example, a
                            // b'c becomes a%20b%27c.
                            String finalResult = URLEncoder.encode(result).replaceAll("\\+","%20");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:"+callBackName+"('" + finalResult + "')");
                                }
                            });
                        }else{
                            // Other statuses send the whole response, encoded the same way, so the
                            // page can read the status code and message.
                            String info = URLEncoder.encode(object2.toString()).replaceAll("\\+","%20");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:"+callBackName+"('" + info + "')");
                                }
                            });
                        }
                    }
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtils.showShort(e.toString());
                    }
                });
            }
        }).start();
    }

    /**
     * Primes the login SDK with the SSO address and the "LOGIN_SELECT" entry, then opens
     * UccpLoginActivity as request 1. Result code 3 returns a token, and result code 4 shows a
     * notice instead.
     */
    public void register(){
        HTMLAddress.getInstance().initHTMLAddress(Config.SSO,"LOGIN_SELECT");
        Intent intent = new Intent(this, UccpLoginActivity.class);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888) {
            if(data!=null){
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // The QR text and the stored JSData are appended to the URL raw, and the page
                    // is loaded directly.
                    url = Config.SBKROOT+"h5service/eCardPaySplit?signNo="+JSData+"&QR_Code="+result;
                    webView.loadUrl(url);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
            }
        }else if(requestCode == 889){
            if(data!=null){
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String str = "";
                // "002" marks a scan that was not decoded, and "001" a success carrying the text.
                // The JSON is passed as an object literal, for example
                // javascript:Hybrid.handleESSCscan({"code":"001","result":"abc"}).
                String QRType = "002";
                if (bundle.getInt("result_type") == 1) {
                    QRType = "001";
                    str = bundle.getString("result_string");
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code",QRType);
                    object.put("result",str);
                    final String json = object.toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:Hybrid.handleESSCscan(" + json + ")");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(requestCode == 890){
            if(data!=null){
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String str = "";
                if (bundle.getInt("result_type") == 1) {
                    str = bundle.getString("result_string");
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
                final String finalStr= str;
                if(version<18){
                    // JSONObject.quote produces a valid JavaScript string literal. For example,
                    // abc"d becomes "abc\"d", and an empty scan becomes "".
                    webView.loadUrl("javascript:"+mehtod2+"(" + JSONObject.quote(finalStr) + ")");
                }else{
                    webView.loadUrl("javascript:"+mehtod2+"(" + JSONObject.quote(finalStr) + ")");
                }
            }
        }else if(requestCode == 1 && resultCode == 3){
            String token = data.getStringExtra("token");
            SaveUserInfo(token);
        }else if(requestCode == 1 && resultCode == 4){
            ToastUtils.showLong("暂不支持法人登录");
        }
    }


    /**
     * Saves the token immediately, then on a worker thread sends an encrypted {token,timestamp} to
     * Config.AP9003. On a 200 status, the decrypted user data plus versionNo and token is stored
     * as webData, userId is stored separately, and the page reloads so scripts can read them.
     */
    private void SaveUserInfo(final String token){
        sp.put("token",token);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    object.put("token",token);
                    object.put("timestamp",System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data = getData(object.toString());
                String url1 = Config.AP9003 + "?ak="+AK+"&data=" + data;
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url1)
                        .build();
                client.newCall(request);
                String aa="";
                HttpsUtil.getFormRequest_a(url1,aa,new HttpsUtil.DataCallBack(){
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        JSONObject object2 = new JSONObject(result);
                        Object statusCode = object2.get("statusCode");
                        // A 401 here means the stored token was rejected. Clearing preferences
                        // removes it, so the next launch goes to register instead of retrying.
                        if(statusCode.equals("401")){
                            SPUtils.getInstance().clear();
                            register();
                        }else if(statusCode.equals("200")){
                            String verCode = AppUtils.getAppVersionName();
                            String data1 = object2.get("data").toString();
                            String bData = getDeData(data1);
                            JSONObject jsonObject = new JSONObject(bData);
                            jsonObject.put("versionNo",verCode);
                            jsonObject.put("token",token);
                            SPUtils.getInstance().put("webData",jsonObject.toString());
                            String userId = new JSONObject(bData).get("userId").toString();
                            SPUtils.getInstance().put("userId",userId);
                            webView.reload();
                        }else{
                            ToastUtils.showShort(object2.get("message").toString());
                        }
                    }
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtils.showShort(e.toString());
                    }
                });
            }
        }).start();
    }

    /**
     * AES/CBC/PKCS5 with SK and a fixed IV, followed by Base64 and UTF-8 URL encoding. The output
     * goes straight into a query string. UTF-8 is always available, so the catch does not fire in
     * practice.
     */
    private String getData(String data) {
        String key = SK;
        String iv = "YOUR_AES_IV_____";
        byte[] bytes = EncryptUtils.encryptAES(data.getBytes(), key.getBytes(), "AES/CBC/PKCS5PADDING",iv.getBytes());
        String data1 = null;
        try {
            data1 = URLEncoder.encode(Encodes.encodeBase64(bytes), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data1;
    }

    /**
     * Reverses getData, minus the URL decoding. The input is Base64 text, decrypted with the same
     * SK and IV; an empty or null input yields "". Any change to the key or IV must be made in
     * both methods.
     */
    private String getDeData(String data) {
        if(!TextUtils.isEmpty(data)){
            byte[] decode = Encodes.decodeBase64(data.toString());
            byte[] bytes = EncryptUtils.decryptAES(decode, SK.getBytes(),"AES/CBC/PKCS5PADDING","YOUR_AES_IV_____".getBytes());
            String data1 = null;
            try {
                data1 = new String(bytes,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return data1;
        }else{
            return "";
        }

    }

    /**
     * Fetches the SSO account for auth on a worker thread and stores userId, cardId, name,
     * phoneNum and token. The page reloads only when the masked phone is non-empty.
     */
    private void getLoginInfo(final String auth) {
        showLoading();
        final String url = Config.SSO+"uccp-service/user/getAccount/"+auth;
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(url).get().build();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        dismiss();
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if(jsonObject.getString("code").equals("200")){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String cardId = data.getString("credentNo");
                            String name = data.getString("userName");
                            String phone = data.getString("phone");
                            String userId = data.getString("userId");
                            sp.put("userId", userId);
                            sp.put("cardId", cardId);
                            sp.put("name", name);
                            sp.put("phoneNum", phone);
                            sp.put("token", auth);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String phone = sp.getString("phoneNum");
                                    sp.getString("name");
                                    // Masks the middle four digits of an 11-digit number, for
                                    // example 12345678901 -> 123****8901. Text that does not match
                                    // is returned unchanged.
                                    String s = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                    if(!StringUtils.isEmpty(s)){
                                        webView.reload();
                                    }
                                }
                            });
                        }else{
                            ToastUtils.showShort(jsonObject.getString("msg"));
                        }
                    }else{
                        response.close();
                        dismiss();
                        ToastUtils.showShort("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismiss();
                    ToastUtils.showShort("网络异常");
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(webView!=null){
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }
}
