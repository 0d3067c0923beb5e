/*
 * Lists the records that ZhiGongYeYangLaoDaiYuPresenter returns, with pull-to-refresh. Setup in
 * initUtils must come before initWidget, whose getinfo call needs the presenter. Data returns
 * through showList, which swaps in a new ZhiGongYangLaoDaiYuAdapter, and progress and errors come
 * through show, dismiss and showToast.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoDaiYuInfo;
import com.landania.tsb.liuanapp.presenter.ZhiGongYeYangLaoDaiYuPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.ZhiGongYangLaoDaiYuAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IZhiGongYangLaoDaiYuActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ZhiGongYangLaoDaiYuActivity extends BaseActivity implements IZhiGongYangLaoDaiYuActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_daiyu)
    public ListView lv_daiyu;
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;
    /**
     * Holds whatever list showList last received; the empty default is replaced, not filled.
     */
    private ArrayList<ZhiGongYangLaoDaiYuInfo> list_all = new ArrayList<>();

    private ZhiGongYeYangLaoDaiYuPresenter presenter;
    private ZhiGongYangLaoDaiYuAdapter adapter;

    @Override
    protected int setView() {
        return R.layout.zhigong_yanglao_daiyu_activity;
    }

    @Override
    protected void initUtils() {
        // Header text is set here, so tv_title must already be bound when initUtils runs.
        sethead(true,"待遇信息");
        presenter = new ZhiGongYeYangLaoDaiYuPresenter(this);
        initRefreshLayout();
    }

    private void initRefreshLayout(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is off; only the pull-down gesture triggers onRefresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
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
    public void showList(ArrayList<ZhiGongYangLaoDaiYuInfo> list_all) {
        // Every delivery creates and attaches a new adapter over the received list, so the view
        // shows that list in full rather than merging it with earlier rows.
        this.list_all = list_all;
        adapter = new ZhiGongYangLaoDaiYuAdapter(this,this.list_all);
        lv_daiyu.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void sethead(boolean isback,String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (isback){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // getinfo only starts the request. finishRefresh is called straight after, so the refresh
        // header closes without waiting for showList.
        presenter.getinfo();

        // the adapter only exists once a list has been shown
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        refreshlayout.finishRefresh();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }
}
