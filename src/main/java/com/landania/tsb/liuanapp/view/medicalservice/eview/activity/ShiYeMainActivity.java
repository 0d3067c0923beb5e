/*
 * Shows a four-cell grid menu under the header 失业保险 and opens a screen for the cell the user taps.
 * initUtils first checks that a phoneNum key is stored, and closes the screen with a toast if it
 * is missing. It then creates the presenter. initWidget sets the header and builds the grid from
 * parallel image and title lists. onItemClick maps the tapped position to an activity, and for
 * three of the four cells it first writes an xzlx value to SharedPreferences.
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
import java.util.Map;

public class ShiYeMainActivity extends BaseActivity implements ISsContributionActivity.View, android.widget.AdapterView.OnItemClickListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;

    @BindView(R.id.tv_public_title)
    public TextView tv_title;

    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;

    /**
     * Created in initUtils with this activity as its view. show and dismiss below implement that
     * view interface by delegating to the base class's loading indicator.
     */
    SsContributionPresenter presenter;

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    protected void initUtils() {
        verifyLogin();
        presenter = new SsContributionPresenter(this);
    }

    /**
     * Only the presence of the phoneNum key counts as logged in; its value is not checked.
     * finish() does not return from initUtils, so the presenter is still constructed after a
     * failed check.
     */
    private void verifyLogin() {
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    @Override
    protected void initWidget() {
        sethead(true, "失业保险");
        initGridView();
    }

    private void initGridView() {
        // The image and title lists are parallel: index i of each forms grid cell i. Their order
        // must match the position branches in onItemClick, so cell 0 (cb image, cbxx title) opens
        // InsuredInfoActivity.
        Map<String, List> item_map = new HashMap<>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.cb_zgyanglao);
        list_image.add(R.mipmap.jfjs_zgyanglao);
        list_image.add(R.mipmap.jfmx_zgyanglao);
        list_image.add(R.mipmap.dymx_zgyanglao);
        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.zgyanglao_cbxx);
        list_title.add(R.string.zgyanglao_jfjs);
        list_title.add(R.string.zgyanglao_jfmx);
        list_title.add(R.string.zgyanglao_dymx);

        item_map.put("list_image", list_image);
        item_map.put("list_title", list_title);

        GridSocialAdapter adapter = new GridSocialAdapter(item_map, this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }

    /**
     * Sets the title only when it is non-empty; otherwise it logs an error and keeps the layout's
     * text. The back button is made visible when back is true and is never hidden when it is
     * false.
     */
    private void sethead(boolean back,String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (back) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 2 store xzlx = "21" before starting their activity. Position 3 writes
        // nothing, so ShiYeDaiYuActivity sees whatever xzlx was stored last. Any position outside
        // 0..3 does nothing.
        if (position == 0) {
            SPUtils.getInstance().put("xzlx", "21");
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        } else if (position == 1) {
            SPUtils.getInstance().put("xzlx", "21");
            ActivityUtils.startActivity(CardinalInformationActivity.class);
        } else if (position == 2) {
            SPUtils.getInstance().put("xzlx", "21");
            ActivityUtils.startActivity(SsContributionDetailActivity.class);
        } else if (position == 3) {
            ActivityUtils.startActivity(ShiYeDaiYuActivity.class);
        }
    }
}
