/*
 * Lists public-institution pension benefit records (待遇信息) in a pull-to-refresh list. initUtils
 * sets the header, builds the presenter and configures refreshing. initWidget then requests the
 * records through getjgsyyldyxx, and the presenter answers through showList, showToast and the
 * loading callbacks. Pulling down sends the same request again.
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

/**
 * FileName: JiGuanYangLaoDaiYuActivity
 * Profile: 待遇信息
 */
public class JiGuanYangLaoDaiYuActivity extends BaseActivity implements IJiGuanShiYeYangLaoDaiYuActivity.View , OnRefreshListener{

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_daiyu)
    public ListView lv_daiyu;
    /**
     * Uses the same refreshLayout_insured id as the enrolment screen, so this screen's layout must
     * declare its refresh view under that id.
     */
    @BindView(R.id.refreshLayout_insured)
    public RefreshLayout refreshLayout;

    private JiGuanShiYeYangLaoDaiYuPresenter presenter;
    private JiGuanYangLaoDaiYuAdapter adapter;
    private ArrayList<JiGuanShiyeYangLaoDaiYuInfo> list_all = new ArrayList<>();

    @Override
    protected void initUtils() {
        // sethead runs in initUtils here, so tv_title and ib_back must already be bound when
        // initUtils is called.
        sethead(true, "待遇信息");
        presenter = new JiGuanShiYeYangLaoDaiYuPresenter(this);
        initRefreshLayout();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.jiguanshiye_yanglao_daiyu_activity;
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // With load-more disabled, only the pull-down gesture is active.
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

    @Override
    public void showToast(String msg) {
        // Errors from the presenter are passed to the base class's showError rather than shown as
        // a plain toast.
        showError(msg);
    }

    @Override
    public void showList(ArrayList<JiGuanShiyeYangLaoDaiYuInfo> list) {
        // Each result replaces list_all and gets its own adapter, so old rows are not kept
        // alongside new ones.
        list_all = list;
        adapter = new JiGuanYangLaoDaiYuAdapter(this, list_all);
        lv_daiyu.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
   }

    private void sethead(boolean back, String title) {
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        // Passing false leaves the back button as the layout set it.
        if (back){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.getjgsyyldyxx();
        // the adapter only exists once a list has been shown
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Closes the refresh header as soon as the request has been sent; the data arrives
        // separately through showList.
        refreshlayout.finishRefresh();
    }
}
