/*
 * Home screen fragment that shows an auto-playing two-image banner and sends taps on its tiles to
 * other screens. Every tap goes through OnClick. Except for the three info icons, OnClick first
 * checks for a stored phoneNum key; when it is missing, it switches the host MainActivity to tab 1
 * instead. Most tiles post a sticky event carrying a target constant and a title, then open
 * PublicWebView; the others open their own activity. The two card tiles run DoFirstQf, which gets
 * a signature through SignUtil and starts EsscSDK with this fragment as the result callback.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.Application.MyApplication;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.modelessc.utils.SignUtil;
import com.landania.tsb.liuanapp.utils.GlideImageLoader;
import com.landania.tsb.liuanapp.utils.MyTransformer;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.BanSheBaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.CardLossActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.CardMadeProcessActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.PublicWebView;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.Sbk_SocialInsuranceInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhaoRenCaiActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;

import essclib.pingan.ai.request.biap.Biap;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ESSCCallBack so DoFirstQf can hand this fragment to EsscSDK.startSdk as the listener
 * for the SDK's result.
 */
public class MedicalFragment extends BaseFragment implements ESSCCallBack {


    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Shared preferences handle read by DoFirstQf; initUtils is its only assignment here, so it
     * must have run before a card tile is tapped, or DoFirstQf fails on a null field.
     */
    public SPUtils sp;


    @Override
    protected void initUtils() {
        sp = SPUtils.getInstance();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget(View view) {

    }

    @Override
    protected void setWidget() {
        // Builds the banner; setGrid has an empty body, so the banner is the only widget set up
        // here.
        setIndicator();
        setGrid();
    }

    /*主轮播*/
    private void setIndicator() {
        // Two local drawable ids are the whole slide set; GlideImageLoader turns each id into an
        // image.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_01);
        list.add(R.mipmap.banner_02);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置动画
        banner.setPageTransformer(true, new MyTransformer());
        //设置轮播时间
        banner.setDelayTime(3500);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void setGrid() {
    }

    /**
     * ButterKnife binds these nineteen ids to this one handler. A new tile must be listed here and
     * also given a case in the switch, or its tap never arrives or falls into default.
     */
    @OnClick({R.id.zgz, R.id.bsb, R.id.zrc, R.id.dzk, R.id.rl_main_dzsbk, R.id.rl_main_jmyljf, R.id.rl_main_zph, R.id.rl_main_zwss, R.id.rl_main_wszp, R.id.rl_main_ybzf, R.id.rl_main_kscjcx, R.id.rl_main_gsjg, R.id.rl_main_zgrzs, R.id.iv_ywzn, R.id.iv_tzgg, R.id.iv_zcfg, R.id.rl_main_jbxx, R.id.rl_main_yygh, R.id.rl_main_all})
    public void OnClick(View view) {
        //判断是否登陆，未登陆时切换页面
        if (view.getId() != R.id.iv_ywzn && view.getId() != R.id.iv_tzgg && view.getId() != R.id.iv_zcfg) {
            // Only the three iv_ icons skip this gate. When verifyLogin fails, the cast requires
            // the host to be MainActivity (otherwise ClassCastException). The tab switch and the
            // sticky 1001 event replace the requested screen, and return stops the switch from
            // running.
            if (!verifyLogin()) {
                ((MainActivity) getActivity()).select(1);
                EventBusUtils.postSticky(new EventMessage<>(1001, "1"));
                return;
            }
        }

        switch (view.getId()) {
            // Same event and title as rl_main_zwss, so both tiles open the same web page.
            case R.id.zgz:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZWSS, getResources().getString(R.string.main_zwss)));
                // The event is posted before the activity starts, so the message already exists
                // when PublicWebView comes up; the same order holds in each web case below.
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.bsb:
                ActivityUtils.startActivity(BanSheBaoActivity.class);
                break;
            case R.id.zrc:
                ActivityUtils.startActivity(ZhaoRenCaiActivity.class);
                break;
            // Both card tiles go to the same signing flow rather than to a screen directly.
            case R.id.dzk:
                DoFirstQf();
                break;
            case R.id.rl_main_dzsbk:
                DoFirstQf();
                break;
            case R.id.rl_main_jbxx:
                ActivityUtils.startActivity(Sbk_SocialInsuranceInfoActivity.class);
                break;
            case R.id.rl_main_jmyljf:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_JMYBJF, getResources().getString(R.string.social_jmybjf)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_ybzf:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_YBZF, getResources().getString(R.string.social_ybzf)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_zgrzs:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZGRZS, getResources().getString(R.string.social_zgrzs)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_zph:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZPH, "招聘会"));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_zwss:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZWSS, getResources().getString(R.string.main_zwss)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_wszp:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_WSZP, getResources().getString(R.string.medicalservice_wszp)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_kscjcx:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_RSKSCX, getResources().getString(R.string.other_rskscx)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.rl_main_gsjg:
                // Posts its event like the web tiles but opens CardLossActivity instead of
                // PublicWebView.
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_CARDLOSS, "社保卡临时挂失"));
                ActivityUtils.startActivity(CardLossActivity.class);
                break;
            case R.id.rl_main_yygh:
                ActivityUtils.startActivity(CardMadeProcessActivity.class);
                break;
            case R.id.rl_main_all:
                // Posts TO_FW with an empty title and starts no activity here; whoever receives
                // the event must act on it.
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_FW, ""));
                break;
            // The three iv_ cases are reachable without login because the gate above excludes
            // them.
            case R.id.iv_ywzn:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_YWZN, "业务指南"));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.iv_tzgg:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_TZGG, "通知公告"));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case R.id.iv_zcfg:
                EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZCFG, "政策法规"));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            default:
                break;
        }

    }

    /*电子社保卡*/
    private void newDzsbk() {
        EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_NEWDZK, "电子社保卡"));
        ActivityUtils.startActivity(PublicWebView.class);
    }

    /*
     * 判断登陆状态
     */
    private boolean verifyLogin() {
        // Only the presence of the key counts, not its value, so a stored empty phoneNum still
        // passes as logged in.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            return false;
        } else {
            return true;
        }
    }

    /*
    * 点击直接签发电子社保卡
    * */
    private void DoFirstQf() {
        // cardId and name are read only when phoneNum exists. Callers reach this method after
        // verifyLogin succeeded, so the read normally happens.
        String aa = "";
        String bb = "";
        if (sp.contains("phoneNum")) {
            aa = sp.getString("cardId");
            bb = sp.getString("name");
        }
        String mycardid = aa;
        String mycardname = bb;
        // SignUtil gets the card id, the name and the application access key, and reports back
        // through onSuccess or onFail.
        SignUtil.sign(mycardid, mycardname, MyApplication.accessKey, new SignUtil.CallBackNet() {
            @Override
            public void onSuccess(String result) {
                // A null or empty result, or one with no "[" anywhere, is dropped without any
                // message. A "[" that is not at the start passes this check and then fails in the
                // JSONArray constructor.
                if (!TextUtils.isEmpty(result) && result.indexOf("[") > -1) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        // Only the first element is used. "[]" makes getJSONObject(0) throw, and a
                        // missing "sign" key makes get throw; both land in the catch.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        Object SignStr = jsonObject.get("sign");
                        String tempurl = SignStr.toString();
                        // The main URL M and the sign string S are joined as "M?S", so S is used
                        // as the whole query string of the SDK start URL.
                        EsscSDK.getInstance().startSdk(getActivity(), Biap.getInstance().getMainUrl() + "?" + tempurl, MedicalFragment.this);
                    } catch (JSONException e) {
                        // A parse failure is shown to the user as the exception text in a short
                        // toast.
                        e.printStackTrace();
                        ToastUtils.showShort(e.toString());
                    }
                }

            }

            @Override
            public void onFail(String error) {
                // Logs a fixed failure tag and toasts the error text returned by SignUtil.
                LogUtils.e("失败");
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onESSCResult(String requestId) {

    }

    @Override
    protected int setView() {
        // Layout that must contain the banner and every id listed in the OnClick annotation for
        // ButterKnife binding to succeed.
        return R.layout.medicalservice_fragment;
    }

}
