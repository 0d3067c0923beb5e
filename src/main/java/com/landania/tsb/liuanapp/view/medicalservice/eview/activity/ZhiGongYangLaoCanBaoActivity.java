/*
 * Shows a pull-to-refresh list of benefit records. initUtils sets the header, creates
 * JiGuanShiYeYangLaoDaiYuPresenter and configures the refresh layout. initWidget then asks the
 * presenter for data, so initUtils must run first or presenter is null. Results come back through
 * showList, loading state through show and dismiss, and errors through showToast.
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
import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoDaiYuInfo;
import com.landania.tsb.liuanapp.presenter.JiGuanShiYeYangLaoDaiYuPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.JiGuanYangLaoDaiYuAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJiGuanShiYeYangLaoDaiYuActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ZhiGongYangLaoCanBaoActivity extends BaseActivity implements IJiGuanShiYeYangLaoDaiYuActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_daiyu)
    public ListView lv_daiyu;
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;
    /**
     * Replaced by the list handed to showList, never appended to.
     */
    private ArrayList<JiGuanShiyeYangLaoDaiYuInfo> list_all = new ArrayList<>();

    private JiGuanShiYeYangLaoDaiYuPresenter presenter;
    private JiGuanYangLaoDaiYuAdapter adapter;

    @Override
    protected int setView() {
        return R.layout.jiguanshiye_yanglao_daiyu_activity;
    }

    @Override
    protected void initUtils() {
        sethead(true,"待遇信息");
        presenter = new JiGuanShiYeYangLaoDaiYuPresenter(this);
        initRefreshLayout();
    }

    private void initRefreshLayout(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is enabled; pulling up loads nothing.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initWidget() {
       presenter.getjgsyyldyxx();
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
     * Presenter messages go through the base class's showError rather than a plain toast.
     */
    @Override
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void showList(ArrayList<JiGuanShiyeYangLaoDaiYuInfo> list_all) {
        this.list_all = list_all;
        adapter = new JiGuanYangLaoDaiYuAdapter(this,this.list_all);
        lv_daiyu.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * A null or empty title is only logged, and the layout's text stays.
     */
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
        // The request is only started here. finishRefresh runs right after without waiting for
        // showList, so the header closes before new rows may arrive.
        presenter.getjgsyyldyxx();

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
