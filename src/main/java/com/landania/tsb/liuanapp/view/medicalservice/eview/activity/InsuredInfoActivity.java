/*
 * Shows personal insurance-enrolment records (个人参保信息) in a pull-to-refresh list. initUtils sets
 * the header, creates the presenter and configures the refresh layout. initWidget then asks the
 * presenter for data, and the presenter calls back through show, dismiss, showToast and showList.
 * Each showList result replaces the whole list and adapter, and a pull gesture repeats the same
 * request.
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
import com.landania.tsb.liuanapp.bean.InsuredInfo;
import com.landania.tsb.liuanapp.presenter.InsuredInfoPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.InsuredAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IInsuredInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * FileName: InsuredInfoActivity
 * Profile: 个人参保信息
 */
public class InsuredInfoActivity extends BaseActivity implements IInsuredInfoActivity.View , OnRefreshListener{

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_insured)
    public ListView lv_insured;
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;

    /**
     * Must be created in initUtils before initWidget or onRefresh use it.
     */
    private InsuredInfoPresenter presenter;
    private InsuredAdapter adapter;
    private ArrayList<InsuredInfo> list_all = new ArrayList<>();

    @Override
    protected void initUtils() {
        sethead(true, "个人参保信息");
        presenter = new InsuredInfoPresenter(this);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more is disabled, so only pulling down triggers a request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initWidget() {
        presenter.getInsured();
    }

    @Override
    protected int setView() {
        return R.layout.insured_activity;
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
    public void showList(ArrayList<InsuredInfo> list) {
        // The presenter's list is stored directly in place of the previous one, and a fresh
        // adapter is built around it, so nothing from an earlier result is kept.
        list_all = list;
        adapter = new InsuredAdapter(this, list_all);
        lv_insured.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
   }

    private void sethead(boolean back, String title) {
        // An empty or null title leaves the layout's text untouched and only logs.
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        // Passing false does not hide the button; it keeps whatever visibility the layout gave it.
        if (back){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.getInsured();
        // the adapter only exists once a list has been shown
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The spinner is closed right after the request is issued, not when showList delivers new
        // rows.
        refreshlayout.finishRefresh();
    }
}
