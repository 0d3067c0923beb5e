/*
 * Shows a single list of records under the title 缴费明细. The list is fetched through the presenter
 * when the widgets are set up and again on each pull-down. Load-more is switched off, so there is
 * no paging. Every result arrives through showList, which builds a fresh adapter over the received
 * list.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.JuMinYangLaoJiaoFeiInfo;
import com.landania.tsb.liuanapp.presenter.JuMingYangLaoJiaoFeiInfoPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.JuMingYangLaoJiaoFeiAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoJiaoFeiInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class JuMingYangLaoJiaoFeiInfoActivity extends BaseActivity implements IJuMingYangLaoJiaoFeiInfoActivity.View,
        OnRefreshListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.refreshLayout_yanglaojiaofei)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_yanglaojiaofei)
    public ListView lv_yanglaojiaofei;

    private JuMingYangLaoJiaoFeiAdapter adapter;
    private JuMingYangLaoJiaoFeiInfoPresenter presenter;
    /**
     * Replaced by the list that showList receives, and the adapter is built over that same object.
     */
    private ArrayList<JuMinYangLaoJiaoFeiInfo> list_all = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_jf_activity;
    }

    @Override
    protected void initUtils() {
        sethead(true,"缴费明细");
        presenter = new JuMingYangLaoJiaoFeiInfoPresenter(this);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//下拉刷新
        // With load-more off, pull-up does nothing, and this activity implements only the refresh
        // listener.
        refreshLayout.setEnableLoadmore(false);//关闭加载更多
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initWidget() {
        // The first data request is sent here, and its result is shown through showList.
        presenter.getInfo();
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
    public void showList(ArrayList<JuMinYangLaoJiaoFeiInfo> list_info) {
        // Each call keeps the received list and builds a new adapter, so the rows shown before are
        // replaced, not merged.
        list_all = list_info;
        adapter = new JuMingYangLaoJiaoFeiAdapter(this,list_all);
        lv_yanglaojiaofei.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * 页面title栏设置
     * @param isshow   是否显示返回键
     * @param str    页面标题
     */
    private void sethead(boolean isshow,String str) {
        // An empty title only logs an error and leaves tv_title unchanged. A false isshow never
        // hides the back button.
        if (!StringUtils.isEmpty(str)) {
            tv_title.setText(str);
        } else {
            LogUtils.e("title为null");
        }
        if (isshow == true) {
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    //返回事件
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The request is only sent here. The notify that follows redraws the rows still held, and
        // new rows appear when showList installs a new adapter.
        presenter.getInfo();
        //首次加载未返回数据时adapter尚未创建
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The header closes immediately, before the response arrives.
        refreshLayout.finishRefresh();
    }
}
