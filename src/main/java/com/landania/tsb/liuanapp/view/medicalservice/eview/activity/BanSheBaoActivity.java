/*
 * Social insurance menu shown as a grid of twelve tiles. initGridView builds matching image and
 * title lists for GridSocialAdapter. A tap first checks for a login flag in shared preferences,
 * then opens the page for that tile. Some tiles post a sticky message before the page opens. The
 * screen posts events but does not register to receive them.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.SsContributionPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.GridSocialAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISsContributionActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BanSheBaoActivity extends BaseActivity implements ISsContributionActivity.View,AdapterView.OnItemClickListener{
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;

    SsContributionPresenter presenter;

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_layout;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // Returning false means BaseActivity never registers this screen, so it can post events
        // but receives none.
        return false;
    }

    @Override
    protected void initUtils() {
    }

    @Override
    protected void initWidget() {
        sethead(true,"办社保");
        initGridView();
    }

    /**
     * loding显示
     */
    @Override
    public void show() {
        showLoading();
    }

    /**
     * loding关闭
     */
    @Override
    public void dismiss() {
        dismissLoading();
    }


    //点击监听事件
    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    private void sethead(boolean isBack,String title){
        // An empty title only logs an error and leaves the layout's text. The back button is made
        // visible only when isBack is true; otherwise its visibility stays as the layout sets it.
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (isBack){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置GridView
     */
    private void initGridView(){
        // Images and titles are listed in the same order as the cases in onItemClick. For example,
        // index 2 holds the employee medical image and title, and case 2 opens
        // ZhiGongYiLiaoActivity. Adding or moving a tile therefore means changing all three in
        // step.
        Map<String, List> map = new HashMap<>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.c_jbxx);
        list_image.add(R.mipmap.ylbx_jgsy);
        list_image.add(R.mipmap.yiliao_zg);
        list_image.add(R.mipmap.yanglao_zg);
        list_image.add(R.mipmap.yiliao_cx);
        list_image.add(R.mipmap.ylbx_cxjm);
        list_image.add(R.mipmap.shengyubaoxina);
        list_image.add(R.mipmap.gsbx);
        list_image.add(R.mipmap.shiyebaoxian);
        list_image.add(R.mipmap.c_zgrz);
        list_image.add(R.mipmap.ybzf);
        list_image.add(R.mipmap.zgrzs);

        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.essc_jbxx);
        list_title.add(R.string.social_jgsy_yanglaobaoxian);
        list_title.add(R.string.social_zg_yiliaobaoxian);
        list_title.add(R.string.social_zg_yanglaobaoxian);
        list_title.add(R.string.social_cx_yiliaobaoxian);
        list_title.add(R.string.social_cxjm_yanglaobaoxian);
        list_title.add(R.string.social_shengyubaoxian);
        list_title.add(R.string.social_gongshangbaoxian);
        list_title.add(R.string.social_shiyebaoxian);
        list_title.add(R.string.social_jmybjf);
        list_title.add(R.string.social_ybzf);
        list_title.add(R.string.social_zgrz);
        map.put("list_image", list_image);
        map.put("list_title", list_title);
        // The adapter receives both lists through one map, under the keys "list_image" and
        // "list_title".
        GridSocialAdapter adapter = new GridSocialAdapter(map, BanSheBaoActivity.this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);

    }

    //点击跳转事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the user is not logged in, a sticky message is posted and the method returns before
        // any page opens. verifyLogin has already shown the toast.
        if (!verifyLogin()){
            EventBusUtils.postSticky(new EventMessage(1001, "1"));
            return;
        }
        // Positions 0 to 11 match the twelve tiles; the default case ignores any other position.
        switch (position) {
            case 0:
                // Posted sticky before startActivity, so the message is still held when the next
                // page starts.
                EventBusUtils.postSticky(new EventMessage(EventConfig.TO_GRJBXX,"个人基本信息"));
                ActivityUtils.startActivity(Sbk_SocialInsuranceInfoActivity.class);
                break;
            case 1://机关事业单位养老保险
                ActivityUtils.startActivity(JiGuanShiYeYangLaoActivity.class);
                break;
            case 2://职工医疗保险
                ActivityUtils.startActivity(ZhiGongYiLiaoActivity.class);
                break;
            case 3://职工养老保险
                ActivityUtils.startActivity(ZhiGongYangLaoActivity.class);
                break;
            case 4://居民医疗保险查询
                ActivityUtils.startActivity(JuMingYiLiaoActivity.class);
                break;
            case 5://居民养老保险查询
                ActivityUtils.startActivity((JuMingYangLaoActivity.class));
                break;
            case 6://生育保险查询
                ActivityUtils.startActivity(ShengYuMainActivity.class);
                break;
            case 7://工伤保险查询
                ActivityUtils.startActivity(GongShangMainActivity.class);
                break;
            case 8://失业保险查询
                ActivityUtils.startActivity(ShiYeMainActivity.class);
                break;
            case 9:
                // Cases 9 to 11 all open PublicWebView. They differ only in the event type and the
                // title string they post beforehand.
                EventBusUtils.postSticky(new EventMessage(EventConfig.TO_JMYBJF, getResources().getString(R.string.social_jmybjf)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case 10:
                EventBusUtils.postSticky(new EventMessage(EventConfig.TO_YBZF, getResources().getString(R.string.social_ybzf)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            case 11:
                EventBusUtils.postSticky(new EventMessage(EventConfig.TO_ZGRZS, getResources().getString(R.string.social_zgrzs)));
                ActivityUtils.startActivity(PublicWebView.class);
                break;
            default:
                break;
        }
    }

    /**
     * 登陆验证
     */
    private boolean verifyLogin() {
        // Counts as logged in whenever the "phoneNum" key exists in the default preferences,
        // whatever its value.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            return false;
        }
        return true;
    }

}
