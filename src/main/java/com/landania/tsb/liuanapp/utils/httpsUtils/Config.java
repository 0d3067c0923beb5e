/*
 * Central table of server addresses, endpoint strings and request codes. The base servers come
 * from system properties, with built-in defaults, and most endpoints are built when the class
 * loads by appending paths to those bases, mainly through SBKROOT. isOwnPage compares a link's
 * host with the app's servers and with pages the caller names, so a web screen can choose whether
 * a link opens in place or in the browser.
 */
package com.landania.tsb.liuanapp.utils.httpsUtils;

import android.net.Uri;

public class Config {
    /**
     * System.getProperty returns the default when the property is unset, and it is read only once
     * when the class loads, so an override must be set before Config is first used.
     */
    public static final String WEBURL = System.getProperty("app.weburl", "http://203.0.113.3:9316/card_ap/service");
    public static final String nameSpace = "http://webservice.ws.mbr.syrirex.com/";
    public static final String URL = System.getProperty("app.url", "https://203.0.113.5:8007/luan_ykt");
    public static final String SSO = System.getProperty("app.sso", "https://sso.ahzwfw.gov.cn/");
    public static final String YKT = System.getProperty("app.ykt", "https://203.0.113.10:8007/ykt");
    public static final String H5MAIN = System.getProperty("app.h5main", "http://203.0.113.10:9527");
    public static final String LOGINNEW = System.getProperty("app.loginnew", "http://203.0.113.10:8800/");

    /**
     * Adds the trailing slash so the paths below can be appended without a leading slash.
     */
    public static String SBKROOT = URL + "/";
    public static final String userLogin = "userLogin";
    public static String ifCanCreateModel = "ifCanCreateModel";
    public static String backendRecognize = "backendCreateModel";
    public static String completeIdentify = "completeCreateModel";

    /**
     * These strings are built once when the class loads from SBKROOT's value at that time;
     * assigning SBKROOT or URL later does not change them.
     */
    public static String SBKNEW = SBKROOT + "h5service/eCard";
    public static String SBKLSGS = SBKROOT + "shbzkservice/cardlsgs";
    public static String SBKJBXX = SBKROOT + "shbzkservice/jbxx";
    public static String SBKJG = SBKROOT + "shbzkservice/cardjg";
    public static String SBWXJFXX = SBKROOT + "sbservice/sbwxjfxx";
    public static String ZKJDCX = SBKROOT + "shbzkservice/queryProcess";
    public static String DZSBKSIGN = SBKROOT + "shbzkservice/sign";
    public static String JZXXCX = SBKROOT + "appservice/jzxxcx";
    public static String SENDPHONE = SBKROOT + "appservice/sms";
    public static String LOGIN = SBKROOT + "appservice/appLogin";
    public static String APPREGIST = SBKROOT + "appservice/appRegister";
    public static String RESET_PASS = SBKROOT + "appservice/appResetPass";
    public static String UPDATEPASS = SBKROOT + "appservice/appUpdatePass";
    /**
     * Relies on SSO ending with a slash, as its default does; an override without one would run
     * the host and path together.
     */
    public static String TOKEN = SSO + "uccp-service/v2/user/validateToken/";
    public static String GETHOSPITALNUM = SBKROOT + "appservice/hospital";
    public static String QUERYDEPTINFOS = SBKROOT + "appservice/queryDeptInfos";
    public static String QUERYAPPOINTTIMES = SBKROOT + "appservice/queryAppointTimes";
    public static String QUERYSCHEDULES = SBKROOT + "appservice/querySchedules";
    public static String BOOKORDER = SBKROOT + "appservice/bookOrder";
    public static String QUERYORDERSSTATUS = SBKROOT + "appservice/queryOrdersStatus";
    public static String CANCELORDER = SBKROOT + "appservice/cancelOrder";
    public static String DEVICECHECK = SBKROOT + "appservice/deviceCheck";  //设备再次确认
    public static String RESET = SBKROOT + "appservice/appResetPassSms";  //重置密码
    //网上招聘
    public static String WSZP = "http://recruit.example/ww/wwcaindex.html";
    public static String YBGRZH = SBKROOT + "sbservice/ybgrzh";
    public static String CYXJ = SBKROOT + "sbservice/cyxj";
    public static String SHENGYU_DY_MX = SBKROOT + "sbservice/shengyudy";
    public static String SY_DY_MX = SBKROOT + "sbservice/shiyedy";
    public static String GS_DY_MX = SBKROOT + "sbservice/gsdy";
    public static String GRCBXX = SBKROOT + "sbservice/grcbxx";
    public static String GRJBXX = SBKROOT + "sbservice/grjbxx";
    public static String PUB_CI_XX = SBKROOT + "sbservice/jfjs";//公共查询
    public static String ZG_YL_DY_XX = SBKROOT + "sbservice/yldy";//住院结算
    public static String ZG_YL_FF_XX = SBKROOT + "sbservice/ylffmx";//住院发放
    public static String JGSY_YL_DY_XX = SBKROOT + "sbservice/jgbDyxx";//机关事业的住院结算
    public static String JGSY_YL_FF_XX = SBKROOT + "sbservice/jgbFfmx";//机关事业的住院发放
    /**
     * 住院结算
     */
    public static String JFJSXX = SBKROOT + "sbservice/jfjsxx";
    /**
     * 居民医疗待遇
     */
    public static String JM_JF_XX = SBKROOT + "sbservice/jmyljfxx";//交费
    public static String JM_CB_XX = SBKROOT + "sbservice/jmylcbxx";//查补
    public static String JM_FF_XX = SBKROOT + "sbservice/jmylffxx";//发放
    public static String HZZYXX = SBKROOT + "sbservice/hzzyxx";
    public static String XFMX = SBKROOT + "sbservice/xfmx";
    /**
     * ------------------------------------------------------醫保電子碼 ----------------------------------------------------------
     */
    public static final String EYE_URL = System.getProperty("app.eye", "http://203.0.113.3:7005/ws/services/MainServlet");
    /**
     * parameterApp['亮证', '查询'].Request
     */
    public static String AP9003 = WEBURL + "/ap/9003";
    /**
     * parameterApp['亮证', '身份证验证'].Request
     */
    public static String AP9004 = WEBURL + "/ap/9004";
    /**
     * parameterApp['亮证', '设置换证金额区间'].Request
     */
    public static String AP9005 = WEBURL + "/ap/9005";
    /**
     * Three distinct consecutive request codes, so the screens that use them can tell the results
     * apart.
     */
    public static final int REQUESTCODE = 888;
    public static final int REQUESTCODE_SYS = 889;
    public static final int REQUESTCODE_SCAN = 890;

    /**
     * Whether a web screen opens a link in place, where its page gets the screen's JavaScript bridge:
     * a link to one of the app's servers, or to the host of one of the given pages (the page the link
     * is on, and the portal and pay pages that the screen names). The screens open other links in the
     * browser.
     */
    public static boolean isOwnPage(String link, String... pages) {
        // A relative or unparsable link has a null host, and the null check below then makes the
        // method return false.
        String host = Uri.parse(link).getHost();
        // The app's servers are checked first, then the pages given by the caller; with no pages,
        // only the servers count.
        for (String[] list : new String[][]{{URL, YKT, H5MAIN, WSZP}, pages}) {
            for (String page : list) {
                // Only hosts are compared, with case-sensitive equals, so the scheme and port are
                // ignored: a link to the H5MAIN host on any other port still matches.
                if (host != null && host.equals(Uri.parse(page).getHost())) {
                    return true;
                }
            }
        }
        return false;
    }
}
