/*
 * Shows a list of account records from MedicalPersonInfoPresenter; the list is requested when the
 * screen opens and again on each pull refresh. initUtils sets up a refresh header with load more
 * turned off and creates the presenter. initWidget sets the title and makes the first request, and
 * showList replaces the rows with whatever it is given.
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
import com.landania.tsb.liuanapp.bean.MedicalPersonInfo;
import com.landania.tsb.liuanapp.presenter.MedicalPersonInfoPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.MedicalPersonAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IMedicalPersonInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MedicalPersonInfoActivity extends BaseActivity implements IMedicalPersonInfoActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.refreshLayout_medicalperson)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_medicalperson)
    public ListView lv;
    MedicalPersonInfoPresenter presenter;
    MedicalPersonAdapter adapter;
    private ArrayList<MedicalPersonInfo> list_all = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.medicalperson_layout;
    }

    @Override
    protected void initUtils() {
        // initWidget calls the presenter, so this must run before it. The refresh setup uses the
        // bound layout, so binding must come first.
        initRefreshLayout();
        presenter = new MedicalPersonInfoPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, "医保个人账户信息");
        presenter.getPersonInfo();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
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
    public void showList(ArrayList<MedicalPersonInfo> list) {
        list_all = list;
        adapter = new MedicalPersonAdapter(this, list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is offered; this screen has no paging.
        refreshLayout.setEnableLoadmore(false);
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
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after the request is issued, not when the new list arrives.
        presenter.getPersonInfo();
        refreshLayout.finishRefresh();
    }
}
