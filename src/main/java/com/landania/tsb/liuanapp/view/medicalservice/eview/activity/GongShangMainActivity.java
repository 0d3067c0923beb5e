/*
 * Menu screen for work-injury insurance: after a login check it fills a four-cell grid from
 * parallel icon and title lists, and onItemClick maps each tapped position to a screen. Positions
 * 0 to 2 first store "41" under "xzlx" in SPUtils; position 3 opens GongShangDaiYuActivity and
 * leaves that key untouched.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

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
 * Menu for 工伤保险. A grid of four entries opens the insured-info, contribution-base,
 * contribution-detail and benefit-detail screens.
 */
public class GongShangMainActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;
    SsContributionPresenter presenter;

    @Override
    protected int setView() {
        return R.layout.zhigong_yanglao_layout;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // No subscriber methods here, so the screen asks for no event-bus registration.
        return false;
    }

    @Override
    protected void initUtils() {
        // Runs before the presenter is created; finish() only schedules the close, so the rest of
        // setup still runs when the user is not logged in.
        verifyLogin();
        presenter = new SsContributionPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, "工伤保险");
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

    //验证登录
    private void verifyLogin() {
        // Login is judged only by whether the "phoneNum" key exists in SPUtils' default store,
        // whatever its value.
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    private void initGridView() {
        // The adapter gets both lists under these keys; they must have the same length and order,
        // because index i of each forms grid cell i.
        HashMap<String, List> map = new HashMap<>();
        // Icons for cells 0 to 3, in the order onItemClick's branches expect.
        List<Integer> list1 = new ArrayList<>();
        list1.add(R.mipmap.cb_zgyanglao);
        list1.add(R.mipmap.jfjs_zgyanglao);
        list1.add(R.mipmap.jfmx_zgyanglao);
        list1.add(R.mipmap.dymx_zgyanglao);
        List<Integer> list2 = new ArrayList<>();
        // String resource ids, paired by index with the icons above.
        list2.add(R.string.zgyanglao_cbxx);
        list2.add(R.string.zgyanglao_jfjs);
        list2.add(R.string.zgyanglao_jfmx);
        list2.add(R.string.zgyanglao_dymx);
        map.put("list_image", list1);
        map.put("list_title", list2);
        GridSocialAdapter gridSocialAdapter = new GridSocialAdapter(map, this);
        gv_sscontrbution.setAdapter(gridSocialAdapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }

    private void sethead(boolean leftvisible, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (leftvisible) {
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    @OnClick({R.id.ib_public_back})
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // Positions follow the order of list1 and list2, so a new cell needs an entry in both
        // lists and a branch here; any other position does nothing. The "xzlx" value written
        // before a start stays in preferences after this screen closes.
        if (position == 0) {
            //参保信息（工伤）
            SPUtils.getInstance().put("xzlx", "41");
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        } else if (position == 1) {
            //缴费基数（工伤）
            SPUtils.getInstance().put("xzlx", "41");
            ActivityUtils.startActivity(CardinalInformationActivity.class);
        } else if (position == 2) {
            //缴费明细（工伤）
            SPUtils.getInstance().put("xzlx", "41");
            ActivityUtils.startActivity(SsContributionDetailActivity.class);
        } else if (position == 3) {
            //待遇明细（工伤）
            ActivityUtils.startActivity(GongShangDaiYuActivity.class);
        }
    }
}
