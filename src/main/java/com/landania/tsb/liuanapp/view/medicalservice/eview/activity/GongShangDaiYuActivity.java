/*
 * Shows benefit records from GongShangDaiYuPresenter: initWidget requests them, and the presenter
 * answers through showList, which swaps in a fresh adapter. initUtils sets the header, creates the
 * presenter and configures the refresh layout, so it must run before initWidget and before any
 * pull. A pull-down repeats the same request.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.GongShangDaiYuInfo;
import com.landania.tsb.liuanapp.presenter.GongShangDaiYuPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.GongShangDaiYuAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IGongShangDaiYuActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Shows the 工伤保险 待遇明细 list from GongShangDaiYuPresenter. It offers pull-down refresh only and
 * no load-more.
 */
public class GongShangDaiYuActivity extends BaseActivity implements IGongShangDaiYuActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_daiyu)
    public ListView lv_daiyu;
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;
    /**
     * Created in initUtils; initWidget and onRefresh both call getinfo on it.
     */
    private GongShangDaiYuPresenter presenter;
    /**
     * Starts empty, and each showList replaces it rather than adding to it.
     */
    private ArrayList<GongShangDaiYuInfo> list_all = new ArrayList<>();
    /**
     * Null until the first showList, which is why onRefresh checks it first.
     */
    private GongShangDaiYuAdapter adapter;
    @Override
    protected int setView() {
        return R.layout.zhigong_yanglao_daiyu_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // No subscriber methods here, so the screen asks for no event-bus registration.
        return false;
    }

    @Override
    protected void initUtils() {
        sethead(true,"待遇明细");
        presenter = new GongShangDaiYuPresenter(this);
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        //设置经典样式的 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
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
    public void showList(ArrayList<GongShangDaiYuInfo> list) {
        // Each answer replaces the whole list; records are never merged with earlier ones.
        this.list_all = list;
        adapter = new GongShangDaiYuAdapter(this,list_all);
        lv_daiyu.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty title is only logged; the back button is made visible when asked, never
     * hidden.
     */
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
    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The answer comes back through showList, which installs a new adapter; the notify below
        // only redraws whatever adapter is set at this moment.
        presenter.getinfo();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Ends the pull animation as soon as getinfo returns, not when showList runs.
        refreshLayout.finishRefresh();
    }
}
