/*
 * Menu screen for public-institution pension (机关事业养老) that shows a two-cell grid and opens either
 * the benefit-information screen or the benefit-payment screen for the tapped cell. initUtils
 * first checks for a stored phone number and closes the screen if none is saved, then creates the
 * presenter. initWidget sets the header and fills the grid. Loading indicators are driven through
 * show and dismiss.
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

/**
 * FileName: JiGuanShiYeYangLaoActivity
 */

public class JiGuanShiYeYangLaoActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;

    /**
     * Created even when verifyLogin has just called finish, because finish does not return early
     * from initUtils.
     */
    SsContributionPresenter presenter;

    @Override
    protected void initUtils() {
        verifyLogin();
        presenter = new SsContributionPresenter(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initWidget() {
        sethead(true, "机关事业养老");
        initGridView();
    }

    @Override
    protected int setView() {
        return R.layout.jiguanshiye_yanglao_layout;
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    private void verifyLogin() {
        // A missing phoneNum key in the default SharedPreferences counts as logged out; only the
        // key's presence is checked, not its value.
        if (!SPUtils.getInstance().contains("phoneNum")){
            ToastUtils.showShort("暂未登陆，请登陆！");
            // finish only schedules the activity to close, so the rest of initUtils still runs.
            finish();
        }
    }

    private void initGridView() {
        // The order here fixes grid positions: index 0 is the benefit-information cell and index 1
        // the benefit-payment cell, matching onItemClick.
        List<Integer> list_image = new ArrayList<Integer>();
        list_image.add(R.mipmap.daiyu_xx_jgsyyl);
        list_image.add(R.mipmap.daiyu_ffmx_jgsyyl);

        List<Integer> list_title = new ArrayList<Integer>();
        list_title.add(R.string.jgsyyanglao_dyxx);
        list_title.add(R.string.jgsyyanglao_dyff);

        // The adapter receives both lists through one map, under the keys list_image and
        // list_title.
        HashMap<String, List> map = new HashMap<String, List>();
        map.put("list_image", list_image);
        map.put("list_title", list_title);
        GridSocialAdapter adapter = new GridSocialAdapter(map, this);
        gv_sscontrbution.setAdapter(adapter);

        gv_sscontrbution.setOnItemClickListener(this);
    }

    private void sethead(boolean back, String title) {
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (back){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions other than 0 and 1 do nothing, so a third cell added above also needs a branch
        // here.
        if (i == 0) {// 待遇信息
            ActivityUtils.startActivity(JiGuanYangLaoDaiYuActivity.class);
        } else if (i == 1) {// 待遇发放
            ActivityUtils.startActivity(JiGuanYangLaoFaFangActivity.class);
        }
    }
}
