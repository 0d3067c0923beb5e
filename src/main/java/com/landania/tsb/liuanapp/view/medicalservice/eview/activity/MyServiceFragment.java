/*
 * Routes taps on the service tiles of the medicalservice_fragment_old layout to the matching
 * screens, after checking that a user is logged in by looking for a stored "phoneNum" key in
 * SPUtils. When that key is missing, OnClick shows a toast (from verifyLogin) and posts an
 * EventMessage with code 1001 instead of navigating. Most tiles either start an activity directly
 * or first post a sticky EventMessage holding an EventConfig code and a title, then open
 * PublicWebView or another activity. The two electronic social security card tiles go through
 * DoFirstQf. DoFirstQf has SignUtil sign the stored ID card number and name, then launches EsscSDK
 * with the signed query and this fragment as its callback.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.landania.tsb.liuanapp.Application.MyApplication;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.modelessc.utils.SignUtil;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import essclib.pingan.ai.request.biap.Biap;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ESSCCallBack so that DoFirstQf can hand this fragment to EsscSDK.startSdk as the
 * receiver of onESSCResult.
 */
public class MyServiceFragment extends BaseFragment implements ESSCCallBack {

    /**
     * Shared-preferences handle set in initUtils; DoFirstQf reads the login key, "cardId" and
     * "name" from it without a null check, so it must be assigned before a card tile is tapped.
     */
    public SPUtils sp;

    @Override
    protected int setView() {
        return R.layout.medicalservice_fragment_old;
    }

    @Override
    protected void initWidget(View view) {

    }

    @Override
    protected void setWidget() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUtils() {
        sp = SPUtils.getInstance();
    }

    /**
     * ButterKnife binds each listed view id to this method; adding a tile needs both an id in this
     * list and a case in the switch below.
     */
    @OnClick({R.id.rl_c_zgrz, R.id.rl_c_zwss, R.id.rl_c_jbxx, R.id.rl_c_jzxx, R.id.rl_c_cyxj,
            R.id.rl_c_zzjg, R.id.rl_c_jbxx3, R.id.rl_c_dzsbk, R.id.rl_c_jzxx2, R.id.rl_c_dzsbk2,
            R.id.rl_c_yygh, R.id.rl_c_yyjl, R.id.rl_c_cyxj2, R.id.rl_c_zwss2, R.id.rl_c_rskscx,
            R.id.rl_c_zkjdcx, R.id.rl_c_lsgs, R.id.rl_c_zph, R.id.rl_c_dacx, R.id.rl_c_wszp,
            R.id.rl_c_jmybjf, R.id.rl_c_ybzf, R.id.rl_c_zgrzs, R.id.rl_yanglaobixo_zg,
            R.id.rl_yanglaobixo_jgsy, R.id.rl_yanglaobixo_cxjm, R.id.rl_yiliaobaoxian_zg,
            R.id.rl_yiliaobaoxian_cx, R.id.rl_gongshangbaoxian, R.id.rl_shiyebaoxian,
            R.id.rl_shengyubaoxian, R.id.rl_c_yygh2, R.id.rl_c_yyjl2})
    public void OnClick(View view) {
        // Because of the short-circuit, verifyLogin runs first on every tap, so a logged-out tap
        // always shows its toast; the only id exempted from the login requirement is
        // rl_main_dzsbk.
        if (!verifyLogin() && view.getId() != R.id.rl_main_dzsbk) {
            // Code 1001 with an empty payload is left to whatever subscriber handles it; no screen
            // is opened here.
            EventBusUtils.post(new EventMessage<String>(1001, ""));
        } else {
            // Several ids share a target: rl_c_jzxx and rl_c_jzxx2 both open VisitInfoActivity,
            // the yygh/yyjl pairs open ChooseHospitalActivity, and the zwss pair opens the same
            // web page.
            switch (view.getId()) {
                case R.id.rl_c_zph:// 招聘会
                    // The message is posted sticky before the activity starts, so the event bus
                    // keeps it and the new screen can still receive the code and title when it
                    // subscribes during startup.
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ZPH, "招聘会"));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_zzjg:// 社保卡解挂
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_CARDUNLOSS, "社保卡解挂"));
                    ActivityUtils.startActivity(CardLossActivity.class);
                    break;
                case R.id.rl_c_jbxx://基本信息查询
                    ActivityUtils.startActivity(SocialInsuranceInfoActivity.class);
                    break;
                case R.id.rl_c_cyxj://出院小结
                    ActivityUtils.startActivity(DischargeActivity.class);
                    break;
                case R.id.rl_c_jzxx2://就诊信息
                    ActivityUtils.startActivity(VisitInfoActivity.class);
                    break;
                case R.id.rl_c_zwss:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ZWSS,
                            getResources().getString(R.string.main_zwss)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_jbxx3://基本信息
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_GRJBXX, "个人基本信息"));
                    ActivityUtils.startActivity(Sbk_SocialInsuranceInfoActivity.class);
                    break;
                case R.id.rl_c_dzsbk://电子社保卡
                    // Both card tiles (rl_c_dzsbk and rl_c_dzsbk2) take the signed SDK path rather
                    // than a web page.
                    DoFirstQf();
                    break;
                case R.id.rl_c_jzxx://就诊信息
                    ActivityUtils.startActivity(VisitInfoActivity.class);
                    break;
                case R.id.rl_c_dzsbk2://电子社保卡
                    DoFirstQf();
                    break;
                case R.id.rl_c_zwss2:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ZWSS,
                            getResources().getString(R.string.main_zwss)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_yygh://预约挂号
                    // TO_APPOINT and TO_ODERHISTORY both open ChooseHospitalActivity; the sticky
                    // code is the only difference between this case and the history case.
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_APPOINT, ""));
                    ActivityUtils.startActivity(ChooseHospitalActivity.class);
                    break;
                case R.id.rl_c_yyjl:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ODERHISTORY, ""));
                    ActivityUtils.startActivity(ChooseHospitalActivity.class);
                    break;
                case R.id.rl_c_yygh2://预约挂号
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_APPOINT, ""));
                    ActivityUtils.startActivity(ChooseHospitalActivity.class);
                    break;
                case R.id.rl_c_yyjl2:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ODERHISTORY, ""));
                    ActivityUtils.startActivity(ChooseHospitalActivity.class);
                    break;
                case R.id.rl_c_rskscx:// 查询
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_RSKSCX,
                            getResources().getString(R.string.other_rskscx)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_cyxj2://出院小结
                    ActivityUtils.startActivity(DischargeActivity.class);
                    break;
                case R.id.rl_c_zkjdcx:
                    ActivityUtils.startActivity(CardMadeProcessActivity.class);
                    break;
                case R.id.rl_c_dacx:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_DACX,
                            getResources().getString(R.string.other_dacx)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_lsgs:// 临时挂失
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_CARDLOSS, "社保卡临时挂失"));
                    ActivityUtils.startActivity(CardLossActivity.class);
                    break;
                case R.id.rl_c_wszp:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_WSZP,
                            getResources().getString(R.string.medicalservice_wszp)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_jmybjf:// 居民医保缴费
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_JMYBJF,
                            getResources().getString(R.string.social_jmybjf)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_ybzf:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_YBZF,
                            getResources().getString(R.string.social_ybzf)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_zgrz:
                    break;
                case R.id.rl_c_zgrzs:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ZGRZS,
                            getResources().getString(R.string.social_zgrzs)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                // 养老保险
                case R.id.rl_yanglaobixo_zg:// 职工养老保险
                    ActivityUtils.startActivity(ZhiGongYangLaoActivity.class);
                    break;
                case R.id.rl_yanglaobixo_jgsy:// 机关事业养老保险
                    ActivityUtils.startActivity(JiGuanShiYeYangLaoActivity.class);
                    break;
                case R.id.rl_yanglaobixo_cxjm:// 城乡居民养老保险
                    ActivityUtils.startActivity(JuMingYangLaoActivity.class);
                    break;
                case R.id.rl_yiliaobaoxian_zg:// 职工医疗保险
                    ActivityUtils.startActivity(ZhiGongYiLiaoActivity.class);
                    break;
                case R.id.rl_yiliaobaoxian_cx:// 城乡居民医疗保险
                    ActivityUtils.startActivity(JuMingYiLiaoActivity.class);
                    break;
                case R.id.rl_gongshangbaoxian:
                    ActivityUtils.startActivity(GongShangMainActivity.class);
                    break;
                case R.id.rl_shiyebaoxian:
                    ActivityUtils.startActivity(ShiYeMainActivity.class);
                    break;
                case R.id.rl_shengyubaoxian:
                    ActivityUtils.startActivity(ShengYuMainActivity.class);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 查询电子社保卡
     */
    private void newDzsbk() {
        // Posts TO_NEWDZK with its title and opens PublicWebView; testDzsbk below does the same
        // with TO_TESTDZK.
        EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_NEWDZK, "电子社保卡"));
        ActivityUtils.startActivity(PublicWebView.class);
    }

    private void testDzsbk() {
        EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_TESTDZK, "电子社保卡"));
        ActivityUtils.startActivity(PublicWebView.class);
    }

    // 验证是否登陆
    private boolean verifyLogin() {
        // Login is judged only by the presence of "phoneNum" in the default SPUtils store, not by
        // its value; a false result also shows a toast as a side effect.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            return false;
        }
        return true;
    }

    /**
     * Signs the stored identity and starts the EsscSDK with the result; the signing result is
     * handled only inside the SignUtil.CallBackNet callbacks, not on return from this method.
     */
    private void DoFirstQf() {
        String idcard = "";
        String realName = "";
        // Identity fields are read only when "phoneNum" exists; otherwise both stay empty strings
        // and are passed to SignUtil.sign as they are.
        if (sp.contains("phoneNum")) {
            idcard = sp.getString("cardId");
            realName = sp.getString("name");
        }
        // MyApplication.accessKey is passed along with the identity for signing.
        SignUtil.sign(idcard, realName, MyApplication.accessKey, new SignUtil.CallBackNet() {
            @Override
            public void onSuccess(String result) {
                // A result that is empty or has no "[" is ignored with no message, so only a reply
                // that looks like a JSON array reaches the parser.
                if (!TextUtils.isEmpty(result) && result.indexOf("[") > -1) {
                    try {
                        // Only the first element's "sign" value is used; for a reply
                        // [{"sign":"a=1&b=2"}], data becomes a=1&b=2 and the SDK URL becomes the
                        // main URL plus "?a=1&b=2".
                        JSONArray array = new JSONArray(result);
                        JSONObject jsonobject = array.getJSONObject(0);
                        String data = jsonobject.get("sign").toString();
                        // The signed string is appended to the main URL as its query unchanged,
                        // and this fragment is registered to receive the SDK result through
                        // onESSCResult.
                        EsscSDK.getInstance().startSdk(getActivity(), Biap.getInstance().getMainUrl() + "?" + data, MyServiceFragment.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.toString());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                // A failed signing is logged, and the error text is shown to the user as a toast.
                LogUtils.e("失败：" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onESSCResult(String s) {

    }
}
