/*
 * Shows a web page in a configured WebView, with the page address chosen by a posted EventMessage,
 * and handles link routing, file choosers, QR scans and back navigation. Event sets the title and
 * the url field, and initWidget later loads that url, so an event must arrive first. Every link
 * click passes through shouldOverrideUrlLoading, which sends calls, files, app schemes and outside
 * pages elsewhere and keeps the rest in this WebView. Pages call back through the Android script
 * object, and scan requests 888 and 889 come back through onActivityResult, which either loads a
 * new page or passes the result to page script. Static helpers build encrypted query values.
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
import android.view.View;
import android.webkit.CookieManager;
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
import com.landania.tsb.liuanapp.utils.WebCameraHelper;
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
import com.uuzuche.lib_zxing.activity.CaptureActivity;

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

public class OtherWebActivity extends BaseActivity implements ESSCCallBack {

    /**
     * Created in initWidget and set back to null in onDestroy.
     */
    private WebView webView;

    /**
     * Payload from the page's startScan call, kept until the request-888 scan result comes back
     * and then sent as the signNo parameter.
     */
    private String JSData;

    /**
     * Page address: written by Event, extended in initWidget for Config.SBKNEW, and replaced when
     * a request-888 scan succeeds.
     */
    private String url;

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    public SPUtils sp;

    private String signNo;
    private boolean isAuth;

    private String newWebUrl;
    private String aac001;

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected int setView() {
        return R.layout.layout_public_webview;
    }

    @Override
    protected void initUtils() {
        sp = SPUtils.getInstance();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initWidget() {
        Map<String, String> extraHeaders = new HashMap<>();
        webView = findViewById(R.id.webview);
        //支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        extraHeaders.put("Referer", "http://wap.rsj.luan.gov.cn");
        extraHeaders.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36");
        //设置支持缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setBuiltInZoomControls(true);//设置放大图片
        webView.getSettings().setSupportZoom(true);//支持双击放大
        // setAcceptThirdPartyCookies exists only from Lollipop, which is why this method carries
        // RequiresApi.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        // Exposes AndroidAndJsInterface to page script as the object Android, so pages can call
        // finishWeb, finishActivity and startScan.
        webView.addJavascriptInterface(new AndroidAndJsInterface(), "Android");


        // All three chooser entry points store the WebView callback on the WebCameraHelper
        // singleton and show its picker. The callback is completed later, when onActivityResult
        // forwards results to the helper.
        webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                WebCameraHelper.getInstance().mUploadMessage = valueCallback;
                WebCameraHelper.getInstance().showOption(OtherWebActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                WebCameraHelper.getInstance().mUploadMessage = valueCallback;
                WebCameraHelper.getInstance().showOption(OtherWebActivity.this);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOption(OtherWebActivity.this);
                // Returning true tells the WebView that this code owns the callback and will
                // answer it later.
                return true;
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            // The checks run in order and the first match wins: tel links, file-like URLs, the
            // payCodeIntercept marker, the scan scheme, app schemes, the payment host, and then
            // outside pages. Each branch returns true, so the WebView never loads a clicked link
            // by itself; loads happen only through the explicit view.loadUrl calls. The one
            // exception is a failure while starting an app-scheme intent, which returns false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击本应用网页里面的链接还是在当前的webview里跳转，其他网站的链接跳到浏览器那边
                //拨打电话
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // These are plain substring tests anywhere in the URL, so an address that has png
                // only in its query string also goes to the browser.
                if (url.contains("docx") || url.contains("ppt") || url.contains("xls")
                        || url.contains("png") || url.contains("jpg") || url.contains("bmp")) {//文件下载判断
                    downloadByBrowser(url);
                    return true;
                }
                // URLs containing payCodeIntercept skip every branch, reach return true, and load
                // nothing.
                if (!url.contains("payCodeIntercept")) {
                    if (url.contains("e-sscard://scanIntercept")) {
                        Intent intent = new Intent(OtherWebActivity.this, CaptureActivity.class);
                        // Request code 889 marks a scan whose result is sent back to page script
                        // instead of being loaded as a page.
                        startActivityForResult(intent, 889);
                    } else {
                        try {
                            // If no app handles the scheme, startActivity throws, and returning
                            // false lets the WebView try the URL itself.
                            if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                            return false;
                        }
                        if (url.contains("wx.tenpay.com")) {
                            // The page is reloaded here so that a Referer header goes with the
                            // request. Which Referer is used depends on whether the second payment
                            // host appears in the URL.
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!url.contains("paycenter.zhiyoubao.com")) {
                                extraHeaders.put("Referer", "http://wap.rsj.luan.gov.cn");
                            } else {
                                extraHeaders.put("Referer", "http://paycenter.zhiyoubao.com");
                            }
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }
                        // Pages that Config.isOwnPage rejects, judged from the new URL, the
                        // current page and the two allowed hosts, open in an outside browser
                        // instead of this WebView.
                        if (!Config.isOwnPage(url, view.getUrl(), "http://wap.rsj.luan.gov.cn", "http://paycenter.zhiyoubao.com")) {
                            downloadByBrowser(url);
                            return true;
                        }
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
                handler.cancel();//证书校验失败时停止加载
            }
        });

        // Only Config.SBKNEW gets cardId and name from SPUtils appended as the aac002 and aac003
        // query values; every other address loads as set.
        if (url.equals(Config.SBKNEW)) {
            url = url + "?aac002=" + sp.getString("cardId") + "&aac003=" + sp.getString("name");
        }
        webView.loadUrl(url);
    }


    /**
     * Page script calls these methods on a WebView thread, not the UI thread.
     */
    private class AndroidAndJsInterface {
        /**
         * JS 调 Android 返回事件
         */
        @JavascriptInterface
        public void finishWeb() {
            // History navigation must run on the UI thread, hence runOnUiThread; when there is no
            // history the activity closes.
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
        public void startScan(String json) {
            // A null payload starts no scan, and JSData keeps its previous value.
            if (json != null) {
                JSData = json;
                Intent intent = new Intent(OtherWebActivity.this, CaptureActivity.class);
                // Request code 888 makes onActivityResult build an eCardPaySplit page from JSData
                // and the scanned text.
                startActivityForResult(intent, 888);
            }

        }

    }

    /**
     * Hands the URL to any app that accepts browsable links; if none resolves, nothing happens.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }

    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    //返回键优先在 webView 内后退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the key; otherwise the default handling runs, which closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置头部
     *
     * @param isBack 显示返回键
     * @param title  标题内容
     */
    private void sethead(boolean isBack, String title) {
        // An empty or null title leaves the old text in place and is only logged; the back button
        // is shown here but never hidden.
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (isBack)
            ib_back.setVisibility(View.VISIBLE);
    }

    /**
     * Puts aac003 and aac002 into a JSON object and AES-encrypts its text in CBC mode with PKCS5
     * padding under KEY and IVE. The result is Base64-encoded, URL-encoded and appended as the
     * data parameter, so url X becomes X?data=<encoded>. A JSON failure returns an empty string;
     * an encoding failure leaves data null, and the text null is appended.
     */
    public String EnctryCode(String url, String aac003, String aac002) {
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {
            jsonObject.put("aac003", aac003);
            jsonObject.put("aac002", aac002);
            byte[] crypts = EncryptUtils.encryptAES(jsonObject.toString().getBytes(), KEY.getBytes(),
                    "AES/CBC/PKCS5PADDING", IVE.getBytes());

            try {
                String current = URLEncoder.encode(Encodes.encodeBase64(crypts),"UTF-8");
                data = current;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                data = null;
            }
            url += "?data=" + data;
        } catch (JSONException e) {
            e.printStackTrace();
            url = "";
        }
        return url;
    }

    /**
     * Delivered on the posting thread, and sticky, so an event posted before this activity
     * registers still arrives when it registers. Most cases set the title from the event data and
     * assign url for initWidget to load. LOAD_URL instead loads its data at once, and TO_WEB reads
     * title and url from a JSON string. Types not listed change nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void Event(EventMessage event) {
        sp = SPUtils.getInstance();
        switch (event.getType()) {
            case EventConfig.TO_TESTDZK:
                sethead(true, (String) event.getData());
                url = "http://wap.rsj.luan.gov.cn/weixin/wechat/shbzk/ecardTest";
                break;
            case EventConfig.TO_ZWSS:
                sethead(true, (String) event.getData());
                url = "http://wap.rsj.luan.gov.cn/weixin/H5Interface/recruit";
                break;
            case EventConfig.TO_ZPH:
                sethead(true, (String) event.getData());
                url = "http://wap.rsj.luan.gov.cn/weixin/H5Interface/jobZphList";
                break;
            case EventConfig.TO_YWZN:
                sethead(true, (String) event.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=001";
                break;
            case EventConfig.TO_TZGG:
                sethead(true, (String) event.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=002";
                break;
            case EventConfig.TO_ZCFG:
                sethead(true, (String) event.getData());
                url = Config.SBKROOT + "h5service/newsList?TYPE=003";
                break;
            case EventConfig.TO_RSKSCX:
                sethead(true, (String) event.getData());
                url = Config.SBKROOT + "h5service/examResultsQuery";
                break;
            case 1023://新闻资讯首页
                sethead(true, (String) event.getData());
                url = Config.SBKROOT + "h5service/newsList";
                break;
            case EventConfig.TO_NEWDZK:
                sethead(true, (String) event.getData());
                url = Config.SBKNEW;
                break;
            case EventConfig.TO_DACX:
                sethead(true, (String) event.getData());
                // The result of getParamWithUUid with an empty argument is Base64-encoded and sent
                // as the data parameter.
                String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid("").getBytes());
                url = Config.SBKROOT + "h5service/tgddafolder?data=" + param;

                break;
            case EventConfig.TO_WSZP:
                sethead(true, (String) event.getData());
                url = Config.WSZP;
                break;
            case EventConfig.LOAD_URL:
                final String urls = (String) event.getData();
                // POSTING may deliver on a background thread, and WebView calls must run on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(urls);
                    }
                });
                break;
            case EventConfig.TO_JMYBJF:
                sethead(true, (String) event.getData());
                //微信支付
                url = "https://wap.rsj.luan.gov.cn/weixin/wechat/pay/app?token=" + sp.getString("token");
                break;
            case EventConfig.TO_YBZF:
                sethead(true, (String) event.getData());
                // The name and cardId from SPUtils are encrypted into the data parameter by
                // EnctryCode.
                url = EnctryCode(Config.SBKROOT + "/h5service/eCardYbzf", sp.getString("name"), sp.getString("cardId"));
                break;
            case EventConfig.TO_ZGRZS:
                sethead(true, (String) event.getData());
                url = EnctryCode(Config.SBKROOT + "/h5service/eCardZgrz", sp.getString("name"), sp.getString("cardId"));
                break;
            case EventConfig.TO_WEB:
                String type1033 = (String) event.getData();
                try {
                    // A malformed payload, or a missing key, is only logged, and url keeps its old
                    // value; if only url is missing, the title has already changed.
                    JSONObject dataType =new JSONObject(type1033);
                    sethead(true,dataType.getString("title"));
                    url=dataType.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onESSCResult(String result) {
        LogUtils.e("dzsbk", result);
    }


    /**
     * Uses source, cut to its first 24 characters, as a Triple DES key and encrypts the key
     * argument as UTF-8. The key bytes fill a 24-byte array from the start and the rest stays
     * zero, so a 10-character ASCII source gives 10 key bytes followed by 14 zero bytes. The
     * ciphertext is Base64-encoded and URL-encoded, and any exception returns null.
     */
    public static String encryptedCard(String source, String key) {
        if (source.length() > 24) {
            source = source.substring(0, 24);
        }

        byte[] keyByte = new byte[24];

        System.arraycopy(source.getBytes(), 0, keyByte, 0, source.length());

        SecretKeySpec deskey = new SecretKeySpec(keyByte, "DESede");

        try {
            Cipher encryptCipher = Cipher.getInstance("DESede");
            encryptCipher.init(Cipher.ENCRYPT_MODE, deskey);
            byte[] encryptedData = encryptCipher.doFinal(key.getBytes("UTF-8"));
            return URLEncoder.encode(Encodes.encodeBase64(encryptedData),"UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    //AES加密
    public static String encrypt(String content) {
        // Null or empty input is returned unchanged. Other input has its UTF-8 bytes AES-encrypted
        // with KEY and IVE, then Base64-encoded with DEFAULT flags, which add line breaks, then
        // URL-encoded; any exception returns null.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            byte[] outputBytes = encrypt(KEY, content);
            return URLEncoder.encode(new String(Base64.encode(outputBytes, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both AES paths use these as raw bytes; AES needs a key of 16, 24 or 32 bytes and an IV of
     * exactly 16.
     */
    private static final String KEY = "AES_KEY_16_BYTES";
    private static final String IVE = "AES_IV_16_BYTES!";

    /**
     * 加密算法 AES
     */
    private static byte[] encrypt(String key, String content) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        IvParameterSpec iv = new IvParameterSpec(IVE.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String res = "";
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string; 2 only shows a failure
                // toast.
                if (bundle.getInt("result_type") == 1) {

                    res = bundle.getString("result_string");
                    // signNo is the startScan payload and QR_Code is the scanned text, both
                    // escaped with Uri.encode.
                    url = Config.SBKROOT + "h5service/eCardPaySplit?signNo=" + Uri.encode(JSData) + "&QR_Code=" + Uri.encode(res);
                    webView.loadUrl(url);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
            }
        } else if (requestCode == 889) {
            if (data != null) {
                //将扫描结果回传给网页
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Starts as code 002 with an empty result, and only result_type 1 switches it to
                // 001 with the scanned text, so the page hears back on every outcome.
                String code = "002";
                if (bundle.getInt("result_type") == 1) {
                    code = "001";
                    res = bundle.getString("result_string");
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("解析二维码失败");
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", code);
                    jsonObject.put("result", res);
                    final String json = jsonObject.toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The JSON text is pasted as the argument of Hybrid.handleESSCscan in
                            // a javascript: URL, so the page receives an object literal such as
                            // {"code":"001","result":"..."}.
                            webView.loadUrl("javascript:Hybrid.handleESSCscan(" + json + ")");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every request code, 888 and 889 included, so WebCameraHelper can complete any
        // pending file-chooser callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its clients, blanked and cleared of history before destroy,
        // and the field is then set to null.
        super.onDestroy();
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }
}
