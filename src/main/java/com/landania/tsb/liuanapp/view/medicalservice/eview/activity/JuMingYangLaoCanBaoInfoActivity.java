/*
 * Shows the resident's pension enrollment records in a ListView with pull-down refresh only.
 * initUtils sets the heading, creates the presenter and configures the refresh layout. initWidget
 * asks the presenter for data, and showList receives the result, replacing both list_all and the
 * adapter each time.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.JuMinYangLaoCanBaoInfo;
import com.landania.tsb.liuanapp.presenter.JuMingYangLaoCanBaoInfoPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.JuMingYangLaoCanBaoAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoCanBaoInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class JuMingYangLaoCanBaoInfoActivity extends BaseActivity implements IJuMingYangLaoCanBaoInfoActivity.View, OnRefreshListener {
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.refreshLayout_yanglaocanbao)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_yanglaocanbao)
    public ListView lv_yanglaocanbao;
    private JuMingYangLaoCanBaoAdapter adapter;
    private JuMingYangLaoCanBaoInfoPresenter presenter;
    private ArrayList<JuMinYangLaoCanBaoInfo> list_all=new ArrayList<>();
    @Override
    protected void initUtils() {
        sethead(true,"参保信息");
        presenter=new JuMingYangLaoCanBaoInfoPresenter(this);
        // Runs inside initUtils, so refreshLayout must already be bound at that point.
        initRefreshLayout();
    }

    private void initRefreshLayout(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // getInfo takes no page arguments, so only pull-down is enabled and no load-more callback
        // is registered.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initWidget() {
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
    public void showToast(String erro) {
        showError(erro);
    }

    @Override
    public void showList(ArrayList<JuMinYangLaoCanBaoInfo> list) {
        // list_all becomes the passed list itself, and a new adapter is built on it for each
        // result.
        list_all=list;
        adapter=new JuMingYangLaoCanBaoAdapter(this,list_all);
        lv_yanglaocanbao.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_cb_activity;
    }

    /**
     * An empty message only logs, leaving the title as it was.
     */
    private void sethead(boolean showBack,String message){
        if (!StringUtils.isEmpty(message))
            tv_title.setText(message);
        else LogUtils.e("title为null");
        if (showBack) ib_back.setVisibility(android.view.View.VISIBLE);
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // This only starts the request. notifyDataSetChanged redraws the rows already shown, and
        // finishRefresh closes the header without waiting for showList.
        presenter.getInfo();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshlayout.finishRefresh();
    }
}
