/*
 * Shows a five-tile menu for the employee medical section and opens a detail screen for the tapped
 * tile. initUtils first checks for a saved login and closes the activity if none is found, then
 * creates the presenter. initWidget sets the title and fills the GridView. onItemClick maps each
 * tile position to a screen and, for four of the five tiles, stores an insurance type code in
 * shared preferences before launching it.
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

public class ZhiGongYiLiaoActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;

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
    protected int setView() {
        return R.layout.zhigong_yanglao_layout;
    }

    @Override
    protected void initWidget() {
        sethead(true, "城镇职工医疗");
        initGridView();
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    /**
     * 判断用户是否登陆
     */
    private void verifyLogin() {
        // Login is judged only by whether the "phoneNum" key exists in the default SPUtils store,
        // not by its value.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            // finish() does not return early: initUtils still creates the presenter, and setup
            // continues until the activity closes.
            finish();
        }
    }

    private void initGridView() {
        // The image and title lists are parallel, so index i of each describes tile i. Both need
        // the same length and order, and onItemClick's positions assume that order too.
        HashMap<String, List> map = new HashMap<>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.cb_zgyanglao);
        list_image.add(R.mipmap.jfjs_zgyanglao);
        list_image.add(R.mipmap.jfmx_zgyanglao);
        list_image.add(R.mipmap.grzh_zhigongyiliao);
        list_image.add(R.mipmap.jsmx_zhigongyiliao);

        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.zgyanglao_cbxx);
        list_title.add(R.string.zgyanglao_jfjs);
        list_title.add(R.string.zgyanglao_jfmx);
        list_title.add(R.string.zgyiliao_grzh);
        list_title.add(R.string.zgyiliao_jsmx);

        // These keys are the names under which the adapter receives the two lists.
        map.put("list_image", list_image);
        map.put("list_title", list_title);
        GridSocialAdapter gvAdapter = new GridSocialAdapter(map, this);
        gv_sscontrbution.setAdapter(gvAdapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }

    private void sethead(boolean showBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }

        if (showBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        this.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // Positions 0 to 4 follow the tile order built in initGridView; any other position does
        // nothing.
        if (postion == 0) {
            // Each "31" write replaces any earlier "xzlx" value before the next screen starts.
            SPUtils.getInstance().put("xzlx", "31");
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        } else if (postion == 1) {
            SPUtils.getInstance().put("xzlx", "31");
            ActivityUtils.startActivity(CardinalInformationActivity.class);
        } else if (postion == 2) {
            SPUtils.getInstance().put("xzlx", "31");
            ActivityUtils.startActivity(SsContributionDetailActivity.class);
        } else if (postion == 3) {
            // Tile 3 writes no "xzlx", so the stored value stays whatever an earlier tap left.
            ActivityUtils.startActivity(MedicalPersonInfoActivity.class);
        } else if (postion == 4) {
            SPUtils.getInstance().put("xzlx", "31");
            ActivityUtils.startActivity(MedicalDetailActivity.class);
        }
    }


}
