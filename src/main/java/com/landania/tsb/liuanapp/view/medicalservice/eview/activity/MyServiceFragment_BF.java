/*
 * Routes taps on the same medicalservice_fragment_old tiles as MyServiceFragment, with the login
 * check again based on a stored "phoneNum" key in SPUtils. Here a logged-out tap opens
 * LoginActivity directly instead of posting an event. The electronic social security card tiles
 * call newDzsbk, which posts a sticky TO_NEWDZK message and opens PublicWebView, rather than going
 * through the SDK. DoFirstQf signs the stored identity with SignUtil and starts EsscSDK, appending
 * the raw signing result to the main URL without any JSON parsing.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;

import butterknife.OnClick;

import com.landania.tsb.liuanapp.Application.MyApplication;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.modelessc.utils.SignUtil;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseFragment;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import essclib.pingan.ai.request.biap.Biap;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

/**
 * Implements ESSCCallBack so DoFirstQf can pass this fragment to EsscSDK.startSdk as the result
 * receiver.
 */
public class MyServiceFragment_BF extends BaseFragment implements ESSCCallBack {

    /**
     * Assigned in initUtils and read by DoFirstQf without a null check, so initUtils must have run
     * before signing starts.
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
     * The bound ids differ from MyServiceFragment: rl_c_cyxj2, rl_c_wszp, rl_c_jmybjf, rl_c_ybzf
     * and rl_c_zgrzs are not listed, so ButterKnife does not route taps on them to this method.
     */
    @OnClick({R.id.rl_c_zgrz, R.id.rl_c_zwss, R.id.rl_c_jbxx, R.id.rl_c_jzxx, R.id.rl_c_cyxj,
            R.id.rl_c_zzjg, R.id.rl_c_jbxx3, R.id.rl_c_dzsbk, R.id.rl_c_jzxx2, R.id.rl_c_dzsbk2,
            R.id.rl_c_yygh, R.id.rl_c_yyjl, R.id.rl_c_yygh2, R.id.rl_c_zwss2, R.id.rl_c_rskscx,
            R.id.rl_c_zkjdcx, R.id.rl_c_lsgs, R.id.rl_c_zph, R.id.rl_c_dacx, R.id.rl_c_yyjl2,
            R.id.rl_gongshangbaoxian, R.id.rl_shiyebaoxian, R.id.rl_shengyubaoxian, R.id.rl_yanglaobixo_zg,
            R.id.rl_yanglaobixo_jgsy, R.id.rl_yanglaobixo_cxjm, R.id.rl_yiliaobaoxian_zg,R.id.rl_yiliaobaoxian_cx})
    public void OnClick(View view) {

        // verifyLogin is always evaluated first and shows its toast when logged out; only
        // rl_main_dzsbk is exempt from the check.
        if (!verifyLogin() && view.getId() != R.id.rl_main_dzsbk) {
            // Logged-out taps go straight to the login screen, with the toast from verifyLogin
            // showing alongside it.
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            // Cases with the same target behave alike: the jzxx pair opens VisitInfoActivity, the
            // zwss pair opens the same web page, and the yygh/yyjl pairs open
            // ChooseHospitalActivity with different sticky codes.
            switch (view.getId()) {

                case R.id.rl_c_dzsbk://电子社保卡
                    // Both card tiles open the TO_NEWDZK web page rather than the signed SDK flow.
                    newDzsbk();
                    break;
                case R.id.rl_c_dzsbk2://电子社保卡
                    newDzsbk();
                    break;
                case R.id.rl_c_zph:// 招聘会
                    // Posted sticky before starting the activity, so the event bus retains the
                    // code and title for the new screen to receive once it subscribes.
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
                case R.id.rl_c_jzxx://就诊信息
                    ActivityUtils.startActivity(VisitInfoActivity.class);
                    break;

                case R.id.rl_c_zwss2:
                    EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ZWSS,
                            getResources().getString(R.string.main_zwss)));
                    ActivityUtils.startActivity(PublicWebView.class);
                    break;
                case R.id.rl_c_yygh://预约挂号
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
        // Puts TO_NEWDZK and its title on the bus as a sticky message, then opens PublicWebView.
        EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_NEWDZK, "电子社保卡"));
        ActivityUtils.startActivity(PublicWebView.class);
    }

    // 验证是否登陆
    private boolean verifyLogin() {
        // Only the presence of "phoneNum" counts as logged in; its value is not checked.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            return false;
        }
        return true;
    }

    /**
     * Unlike MyServiceFragment, this version hands the signing result to the SDK as it is, with no
     * parsing.
     */
    private void DoFirstQf() {
        String idcard = "";
        String realName = "";
        // Without "phoneNum", idcard and realName stay empty and are still sent to SignUtil.sign.
        if (sp.contains("phoneNum")) {
            idcard = sp.getString("cardId");
            realName = sp.getString("name");
        }
        SignUtil.sign(idcard, realName, MyApplication.accessKey, new SignUtil.CallBackNet() {
            @Override
            public void onSuccess(String result) {
                // The whole result string becomes the query: a result of a=1&b=2 gives the main
                // URL followed by "?a=1&b=2", and an empty result still starts the SDK with
                // nothing after "?".
                EsscSDK.getInstance().startSdk(getActivity(), Biap.getInstance().getMainUrl() + "?" + result, MyServiceFragment_BF.this);

            }

            @Override
            public void onFail(String error) {
                // A signing failure is logged, and the error text is shown to the user as a toast.
                LogUtils.e("失败：" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onESSCResult(String s) {

    }
}
