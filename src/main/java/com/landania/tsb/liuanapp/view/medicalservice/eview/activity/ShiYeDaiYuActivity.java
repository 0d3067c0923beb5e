/*
 * Lists benefit detail records from ShiYeDaiYuPresenter with pull-to-refresh. initUtils sets the
 * header, creates the presenter and configures the refresh layout, and initWidget then issues the
 * first request. The presenter reports back through show, dismiss, showToast and showList. A
 * pull-down repeats the request, and load-more is turned off.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.ShiYeDaiYuInfo;
import com.landania.tsb.liuanapp.presenter.ShiYeDaiYuPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.ShiYeDaiYuAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IShiYeDaiYuActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ShiYeDaiYuActivity extends BaseActivity implements IShiYeDaiYuActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_daiyu)
    public ListView lv_daiyu;
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;
    private ShiYeDaiYuPresenter presenter;
    /**
     * showList replaces this by reference rather than merging it with earlier results.
     */
    private ArrayList<ShiYeDaiYuInfo> list_all = new ArrayList<>();
    /**
     * Remains null until the first showList call.
     */
    private ShiYeDaiYuAdapter adapter;
    @Override
    protected int setView() {
        // Shares its layout with ShengYuDaiYuActivity, so both bindings depend on the same view
        // ids.
        return R.layout.zhigong_yanglao_daiyu_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initUtils() {
        // Writes to tv_title and ib_back, so the views must be bound before this runs.
        sethead(true,"待遇明细");
        presenter = new ShiYeDaiYuPresenter(this);
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        //设置经典样式的 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // With load-more off, pulling down to refresh is the only gesture that triggers a reload.
        refreshLayout.setEnableLoadmore(false);//禁止加载更多
        refreshLayout.setOnRefreshListener(this);//下拉刷新
    }
    @Override
    protected void initWidget() {
        presenter.getinfo();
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
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void showList(ArrayList<ShiYeDaiYuInfo> list) {
        this.list_all = list;
        adapter = new ShiYeDaiYuAdapter(this,list_all);
        lv_daiyu.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void sethead(boolean leftvisible, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        // true makes the back button visible; false leaves it as it is.
        if (leftvisible) {
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    @OnClick({R.id.ib_public_back})
    public void back() {
        finish();
    }
    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getinfo();
        // Before the first showList there is no adapter to notify. This call only redraws the
        // current rows, since new data arrives through showList.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }
}
