/*
 * Hosts a general in-app web page whose title and start address come from sticky event-bus
 * messages handled by Event, then loaded by initWidget. The WebViewClient routes each link: phone
 * and payment-app schemes, documents and other-site links leave for other apps, a scan link opens
 * the QR scanner, and own-site pages stay in this WebView. Page script reaches native code through
 * the "Android" bridge to close the page, start a QR scan or launch the EsscSDK flow. Scan results
 * return through onActivityResult and SDK results through onESSCResult, which posts a LOAD_URL
 * event that Event handles by loading the next page. The fields signNo, aac001 and JSData carry
 * data from a bridge call to its later callback.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ah.cup.apk.sutil.Encodes;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.modelessc.models.MoudleBean;
import com.landania.tsb.liuanapp.utils.WebCameraHelper;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ESSCCallBack so that passing this activity to EsscSDK.startSdk routes the SDK's
 * answer to onESSCResult.
 */
public class PublicWebView extends BaseActivity implements ESSCCallBack {
    private WebView webView;
    /**
     * Target address; set by Event, extended for Config.SBKNEW in initWidget, and replaced by the
     * 888 scan result before reloading.
     */
    private String url;
    /**
     * Saved by startAuth from page script and read by onESSCResult; both this and aac001 are reset
     * to empty after every SDK result.
     */
    private String signNo;
    private String aac001;
    private String newWebUrl;
    /**
     * Business data from the latest startScan call; sent as the signNo query value once the 888
     * scan returns.
     */
    private String JSData;
    public SPUtils sp;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    private boolean isAuth;
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected void initUtils() {
        sp=SPUtils.getInstance();

    }

    @Override
    protected void initWidget() {
        HashMap<String, String> header = new HashMap<>();

        webView = ((WebView) findViewById(R.id.webview));
        // JavaScript must be on for the "Android" bridge and the javascript: call in
        // onActivityResult to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        header.put("Referer","http://wap.portal.example");
        header.put("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36");

        //设置是否支持viewport属性
        webView.getSettings().setUseWideViewPort(true);
        //缩放至屏幕大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置是否出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        //设置显示可以缩放
        webView.getSettings().setSupportZoom(true);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //滚动条覆盖在内容上
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);

        // Exposes AndroidAndJsInterface to page script as the global object Android, e.g.
        // Android.finishWeb() or Android.startScan(data).
        webView.addJavascriptInterface(new AndroidAndJsInterface(),"Android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is parked in the shared WebCameraHelper and completed later from
                // onActivityResult; returning true tells the WebView the app owns this chooser.
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOption(PublicWebView.this);
                return true;
            }

            // These two overloads carry no @Override; they store the single-Uri callback in
            // mUploadMessage instead of the array callback used above.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
                WebCameraHelper.getInstance().showOption(PublicWebView.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
                WebCameraHelper.getInstance().showOption(PublicWebView.this);
            }
        });

        // Android 5.0+ 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, HTTPS pages are allowed to load HTTP sub-resources; older versions
            // skip this setting.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient(){
            //覆写shouldOverrideUrlLoading实现内部显示本应用的网页，其他网站的链接在浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // e.g. "tel:123" opens the dialer through ACTION_VIEW instead of loading in the
                // page.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("docx")) {
                    // Any URL containing "docx" anywhere, query included, goes to an external app;
                    // the final return true keeps the WebView from loading it too.
                    downloadByBrowser(url);
                } else if (url.contains("payCodeIntercept")) {
                    //拦截
                } else if (url.contains("e-sscard://scanIntercept")) {
                    // Request code 889 is answered in onActivityResult, which reports the scan
                    // back to the page through Hybrid.handleESSCscan.
                    Intent intent  =new Intent(PublicWebView.this,CaptureActivity.class);
                    startActivityForResult(intent,889);
                } else {

                    try {
                        // If no app handles the scheme, startActivity throws and the catch returns
                        // false, which lets the WebView try the URL itself.
                        if (url.startsWith("weixin://")
                                || url.startsWith("alipays://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                    //设置连接微信地址用header
                    if (url.contains("wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://wap.portal.example");
                        // Payment-host pages are loaded with a Referer header added to this
                        // request.
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    // Config.isOwnPage receives the new link, the current page address and the
                    // site root; links it rejects open in an external browser, the rest load here.
                    if (!Config.isOwnPage(url, view.getUrl(), "http://wap.portal.example")) {
                        downloadByBrowser(url);
                        return true;
                    }
                    view.loadUrl(url);
                }

                // Every path but the catch returns true, so the WebView never loads a link by
                // itself; each load in this app is one of the explicit loadUrl calls above.
                return true;
            }

            // No @Override tag, but the signature matches WebViewClient, so it still runs on each
            // page start and shows the loading indicator that onPageFinished dismisses.
            public void onPageStarted(WebView paramWebView, String paramString,
                                      Bitmap paramBitmap) {
                super.onPageStarted(paramWebView, paramString, paramBitmap);
                showLoading();
            }


            @Override
            public void onPageFinished(WebView view, String _url) {
                super.onPageFinished(view, _url);

                dismissLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        // Precondition: url must already be set by Event, or equals throws a NullPointerException.
        // Only an exact match with Config.SBKNEW gets aac002 and aac003 from saved preferences as
        // query parameters.
        if (url.equals(Config.SBKNEW)) {
            url=url+"?aac002="+sp.getString("cardId")+"&aac003="+sp.getString("name");
        }
        webView.loadUrl(url);
    }
    /**
     * Opens url in any app that can browse it; when none resolves, nothing happens.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));//此处填链接
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Sticky, so a message posted before this activity registers is still delivered when it does.
     * POSTING runs the handler on the poster's thread. Most cases only set the title and the url
     * field, which affects loading only when they arrive before initWidget.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void Event(EventMessage eventMessage) {
        // Fetched here as well because several cases read preferences.
        sp= SPUtils.getInstance();
        switch (eventMessage.getType()) {
            case EventConfig.TO_ZWSS:
                sethead(true, (String) eventMessage.getData());
                url = "http://wap.portal.example/weixin/H5Interface/recruit";
                break;
            case EventConfig.TO_ZPH:
                sethead(true, (String) eventMessage.getData());
                url = "http://wap.portal.example/weixin/H5Interface/jobZphList";
                break;
            case EventConfig.TO_YWZN:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=001";
                break;
            case EventConfig.TO_TZGG:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=002";
                break;
            case EventConfig.TO_ZCFG:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=003";
                break;
            case EventConfig.TO_RSKSCX:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKROOT + "h5service/examResultsQuery";
                break;
            case 1023:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKROOT + "h5service/newsList";
                break;
            case EventConfig.TO_NEWDZK:
                sethead(true, (String) eventMessage.getData());
                url = Config.SBKNEW;
                break;
            case EventConfig.TO_DACX:
                sethead(true, (String) eventMessage.getData());
                // The data parameter is the Base64 text of the string HttpsUtil.getParamWithUUid
                // returns for an empty argument.
                String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid("").getBytes());
                url = Config.SBKROOT+"h5service/tgddafolder?data="+param;
                break;
            case EventConfig.TO_WSZP:
                sethead(true, (String) eventMessage.getData());
                url = Config.WSZP;
                break;
            case EventConfig.LOAD_URL:
                // Here the event data is a full address; it is loaded at once on the UI thread
                // because POSTING may deliver on another thread. onESSCResult is one sender of
                // this event.
                final String urls= (String) eventMessage.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(urls);
                    }
                });
                break;
            case EventConfig.TO_JMYBJF:
                sethead(true, (String) eventMessage.getData());
                // The saved token is appended to the query as-is.
                url = "https://wap.portal.example/weixin/wechat/pay/app?token="+sp.getString("token");
                break;
            case EventConfig.TO_TESTDZK:
                sethead(true, (String) eventMessage.getData());
                url = "http://wap.portal.example/weixin/wechat/shbzk/ecardTest";
                break;
            case EventConfig.TO_YBZF:
                sethead(true, (String) eventMessage.getData());
                // EnctryCode returns the address with an encrypted data parameter built from the
                // saved name and card id.
                url=EnctryCode(Config.SBKROOT + "h5service/eCardYbzf",sp.getString("name"),sp.getString("cardId"));
                break;
            case EventConfig.TO_ZGRZS:
                sethead(true, (String) eventMessage.getData());
                url=EnctryCode(Config.SBKROOT + "h5service/eCardZgrz",sp.getString("name"),sp.getString("cardId"));
                break;
            default:
                break;
        }
    }


    @Override
    protected int setView() {
        return R.layout.layout_public_webview;
    }

    //返回键
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    // 复写按键事件方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键 回退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class AndroidAndJsInterface {
        @JavascriptInterface
        public void finishWeb(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        PublicWebView.this.finish();
                    }
                }
            });
        }
        @JavascriptInterface
        public void finishActivity(){
            PublicWebView.this.finish();
        }
        @JavascriptInterface
        public void startScan(String bizData){
            // A null argument is ignored; otherwise the data is kept in JSData and the scanner
            // opens with request code 888.
            if (bizData != null){
                JSData=bizData;
                Intent loginAuthIntent=new Intent(PublicWebView.this,CaptureActivity.class);
                startActivityForResult(loginAuthIntent,888);
            }
        }
        @JavascriptInterface
        public void startAuth(String bizData,String signNo,String aac001){
            if (bizData != null){
                // Both values wait in fields until onESSCResult reads and clears them.
                PublicWebView.this.signNo =signNo;
                PublicWebView.this.aac001 =aac001;
                LogUtils.i( Biap.getInstance().getWorkerValidate()+"?"+bizData);
                // The SDK gets the face-validation address with bizData as the query, and it
                // reports back through onESSCResult.
                EsscSDK.getInstance().startSdk(PublicWebView.this, Biap.getInstance().getFaceValidate()+"?"+bizData,PublicWebView.this);
            }
        }
        @JavascriptInterface
        public void goCard(String bizData){
            if (bizData != null){
                // goCard and startMain behave the same: they open the SDK's main address with
                // bizData as the query.
                EsscSDK.getInstance().startSdk(PublicWebView.this, Biap.getInstance().getMainUrl()+"?"+bizData,PublicWebView.this);
            }
    }

        @JavascriptInterface
        public void startMain(String bizData){
            if (bizData != null){
            EsscSDK.getInstance().startSdk(PublicWebView.this, Biap.getInstance().getMainUrl()+"?"+bizData,PublicWebView.this);
            }
        }
    }
    /**
     * An empty or null title keeps the previous text and only logs an error; isBack false leaves
     * the back button as it is.
     */
    private void sethead(boolean isBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        if (isBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds url + "?data=" + the URL-encoded Base64 of the AES/CBC/PKCS5 ciphertext of
     * {"aac003":name,"aac002":cardId}. A JSON failure returns "", so Event would set url to an
     * empty string.
     */
    public String EnctryCode(String url,String name,String cardId) {
        try {
            JSONObject json=new JSONObject();
            json.put("aac003",name);
            json.put("aac002",cardId);
            // AES needs a key of 16, 24 or 32 bytes, and CBC needs a 16-byte IV.
            byte[] keyBytes = "KEY_PLACEHOLDER_".getBytes();
            byte[] ivBytes = "IV_PLACEHOLDER__".getBytes();
            byte[] encrypt = EncryptUtils.encryptAES(json.toString().getBytes(), keyBytes, "AES/CBC/PKCS5PADDING", ivBytes);
            String result =null;
            try {
                // If UTF-8 were unsupported, result would stay null and the address would end in
                // "?data=null".
                result= URLEncoder.encode(Encodes.encodeBase64(encrypt),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return url+"?data="+result;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public void onESSCResult(String s) {
        LogUtils.e("dzsbk",s);
        // Only actionType "011" leads to a new page; any other value just clears the saved fields.
        MoudleBean bean =new Gson().fromJson(s,MoudleBean.class);
        if(bean.getActionType().equals("011")){
            try {
                JSONObject json =new JSONObject();
                json.put("signNo", signNo);
                json.put("aac001", aac001);
                json.put("actionType", bean.getActionType());
                String str = json.toString();
                // The JSON {"signNo","aac001","actionType"} is 3DES-encrypted by encryptedCard; a
                // null return would end up as "data=null" in the address.
                String enctryData =encryptedCard("KEY_PLACEHOLDER_",str);
                signNo="";
                aac001="";
                newWebUrl=Config.YKT+"/h5service/eCardVeriFace?data="+enctryData;
                // Posted sticky to the event bus; Event in this activity handles LOAD_URL by
                // loading newWebUrl on the UI thread, after which the SDK is closed.
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.LOAD_URL,newWebUrl));
               EsscSDK.getInstance().closeSDK();
            } catch (JSONException e) {
                e.printStackTrace();
                signNo="";
                aac001="";
            }
        }else{
            // The result of this call is only logged; it has no other effect.
            String enctryData =encryptedCard("KEY_PLACEHOLDER_","abcdefgabcdefg");
            LogUtils.i(enctryData);
            signNo="";
            aac001="";
        }

    }
    /**
     * Builds a 24-byte 3DES key from key: longer keys are cut to 24 characters, and shorter ones
     * fill the front, e.g. a 16-character ASCII key fills bytes 0-15 and bytes 16-23 stay zero.
     * The result is the URL-encoded Base64 of the ciphertext, or null on any exception.
     */
    public static String encryptedCard(String key, String data) {

        if(key.length() > 24){
            key = key.substring(0, 24);
        }
        byte[] tdesKey = new byte[24];
        System.arraycopy(key.getBytes(), 0, tdesKey, 0, key.length());
        SecretKeySpec myKey = new SecretKeySpec(tdesKey, "DESede");
        try {
            // Only "DESede" is named, so the mode and padding are the provider's defaults.
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, myKey);
            byte[] stringBytes = data.getBytes("UTF-8");// 字符集
            byte[] raw = cipher.doFinal(stringBytes);
            return URLEncoder.encode(Encodes.encodeBase64(raw), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null or empty input comes back unchanged. Otherwise the text is AES-encrypted,
     * Base64-encoded with Base64.DEFAULT (which adds line breaks, encoded here as %0A) and
     * URL-encoded; null on any failure.
     */
    public static String encrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            byte[] encrypt = encrypt("KEY_PLACEHOLDER_", str);
            return URLEncoder.encode(new String(Base64.encode(encrypt, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES/CBC/PKCS5 with a fixed IV, so the same key and text always give the same ciphertext;
     * sKey must be 16, 24 or 32 bytes long.
     */
    private static byte[] encrypt(String sKey, String clear) throws Exception {
        SecretKeySpec skey = new SecretKeySpec(sKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        IvParameterSpec param = new IvParameterSpec("IV_PLACEHOLDER__".getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skey, param);
        return cipher.doFinal(clear.getBytes("UTF-8"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if ( requestCode==888){
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // e.g. JSData "A B" and scan "X&Y" give
                    // ...eCardPaySplit?signNo=A%20B&QR_Code=X%26Y; the value is also kept in url.
                    url=Config.SBKROOT + "h5service/eCardPaySplit?signNo="+Uri.encode(JSData)+"&QR_Code="+Uri.encode(result);
                    webView.loadUrl(url);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
            }

        } else if (requestCode==889){
            if(data!=null){
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Defaults mean anything but result_type 1 sends code "002" with an empty result
                // to the page.
                String code = "002";
                String result = "";
                if (bundle.getInt("result_type") == 1) {
                    code = "001";
                    result=bundle.getString("result_string");
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
                JSONObject json = new JSONObject();
                try {
                    json.put("code", code);
                    json.put("result", result);
                    final String data1 = json.toString();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The JSON text is placed as an object literal argument, e.g.
                            // Hybrid.handleESSCscan({"code":"001","result":"..."}).
                            webView.loadUrl("javascript:Hybrid.handleESSCscan(" + data1 + ")");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        //处理图片选择返回结果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+ every result, including 888 and 889, is also passed to WebCameraHelper,
            // which completes any pending file-chooser callback.
            WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The clients are removed before the blank load so teardown triggers no page callbacks
            // such as showLoading.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

}
