/*
 * Shows the 社保基数查询 list with pull-to-refresh. initUtils creates the presenter. initWidget sets the
 * header, installs the refresh header and footer, and requests the data once. showList, part of
 * the view interface, replaces the held list and sets a fresh adapter on the ListView. A
 * pull-to-refresh issues the same request again.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.SocialBaseInfo;
import com.landania.tsb.liuanapp.presenter.SocialBasePresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.SocialAllAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SocialBaseActivity extends BaseActivity implements ISocialBaseActivity.View,
        OnRefreshListener {

    @BindView(R.id.refreshLayout_socialbase)
    RefreshLayout refreshLayout;

    @BindView(R.id.lv_socialbase)
    ListView lv;

    /**
     * Replaced by each showList call, never appended to. It starts empty until the first result
     * arrives.
     */
    private ArrayList<SocialBaseInfo> list_all = new ArrayList<>();

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;

    @BindView(R.id.tv_public_title)
    public TextView tv_title;

    private SocialBasePresenter presenter;

    private SocialAllAdapter adapter;

    @Override
    protected void initUtils() {
        presenter = new SocialBasePresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, "社保基数查询");
        initRefresh();
        // presenter is non-null here only if initUtils has already run.
        presenter.getInfo();
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    public void showToast(String s) {
        showError(s);
    }

    @Override
    public void showList(ArrayList<SocialBaseInfo> list) {
        list_all = list;
        adapter = new SocialAllAdapter(this, list_all);
        lv.setAdapter(adapter);
    }

    /**
     * Only a refresh listener is registered; the footer is installed without any load-more
     * handler.
     */
    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.socialbase_layout;
    }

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
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.getInfo();
        refreshLayout.finishRefresh();
    }
}
