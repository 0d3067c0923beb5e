/*
 * Pages a list of ZhiGongYangLaoFaFangInfo records into a ListView with pull-to-refresh and
 * load-more. initWidget and onRefresh ask the presenter for page 1 through getInfo, which answers
 * through showList. onLoadmore increments page and calls getInfoMore, which answers through
 * showListMore. list_all backs the adapter, and list_last holds the most recently received page,
 * which showListMore compares against to spot a repeated page. Loading, error and title handling
 * go through BaseActivity helpers and a local sethead.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.presenter.ZhiGongYangLaoFaFangPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.ZhiGongYangLaoFaFangAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IZhiGongYangLaoFaFangActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhiGongYangLaoFaFangActivity extends BaseActivity implements IZhiGongYangLaoFaFangActivity.View, OnLoadmoreListener,
        OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_zhigong_fafang)
    public ListView lv;
    @BindView(R.id.refreshLayout_zhigong_ff)
    public RefreshLayout refreshLayout;
    /**
     * Created in initUtils; initWidget, onRefresh and onLoadmore all call it, so it must exist
     * before any of them run.
     */
    ZhiGongYangLaoFaFangPresenter presenter;
    ZhiGongYangLaoFaFangAdapter adapter;
    private String type;
    private String title;

    /**
     * Page size and 1-based page number, sent as strings; for example, the first load-more sends
     * row "10" and page "2".
     */
    private int row = 10;
    private int page = 1;

    /**
     * list_all is the adapter's data; list_last is a copy of the last page received.
     */
    private  ArrayList<ZhiGongYangLaoFaFangInfo> list_all=new ArrayList<>();
    private  ArrayList<ZhiGongYangLaoFaFangInfo> list_last=new ArrayList<>();
    private int main_postion;


    @Override
    protected void initUtils() {
        sethead(true, "发放信息");
        presenter = new ZhiGongYangLaoFaFangPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, title);
        initRefresh();
        presenter.getInfo(type, row + "", page + "");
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
    public void showList(ArrayList<ZhiGongYangLaoFaFangInfo> list) {
        // list_all now refers to the received list object itself, so later load-more pages are
        // appended into that same object.
        list_all=list;
        // A fresh adapter replaces any earlier one, so a refresh drops all previously appended
        // pages.
        adapter = new ZhiGongYangLaoFaFangAdapter(this,list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // After this, list_last is non-empty only if page 1 had items, and in that case the
        // adapter is set.
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void showListMore(ArrayList<ZhiGongYangLaoFaFangInfo> list) {
        // A null or empty page changes no data; load-more ends as failed.
        if (!ObjectUtils.isEmpty(list)) {//不为空
            // After an empty first page there is nothing to compare with, so the page is appended
            // and remembered.
            if (list_last.size()==0){
                list_all.addAll(list);
                // showList normally creates the adapter; this covers a load-more result that
                // arrives when none exists yet.
                if (adapter == null) {
                    adapter = new ZhiGongYangLaoFaFangAdapter(this, list_all);
                    lv.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);
            }
            else {
                // The new page is appended unless its first item equals the previous page's first
                // item in both getAae002 and getAic263. Then it counts as a repeat: load-more ends
                // as failed and the toast is shown.
                ZhiGongYangLaoFaFangInfo now=list.get(0);
                // list_last is non-empty here, so an adapter already exists, created either by
                // showList or by the branch above. For example, if page 2's first item differs
                // from page 1's, page 2 is appended and list_all grows from 10 to 20 items.
                ZhiGongYangLaoFaFangInfo last=list_last.get(0);
                if (!now.getAae002().equals(last.getAae002())||!now.getAic263().equals(last.getAic263())){
                    list_all.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
                else {
                    refreshLayout.finishLoadmore(false);
                    ToastUtils.showShort("暂无更多数据！");
                }
                // list_last is updated even on a repeat, so the next page is compared with this
                // one rather than the older page.
                list_last.clear();
                list_last.addAll(list);
            }
        } else {
            refreshLayout.finishLoadmore(false);
        }
    }
    /**
     * 初始化上拉刷新组件
     */
    private void initRefresh() {
        //添加刷新控件头
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * Sets the title only when it is non-empty; otherwise it logs an error and leaves the existing
     * text. The back button is only ever made visible, never hidden.
     */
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
        this.finish();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page grows on every load-more, even after an empty or repeated result, so each later
        // request asks for the next number.
        page++;
        presenter.getInfoMore(type, row + "", page + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1, and showList then rebuilds the list. finishRefresh is
        // called at once, not when the response arrives.
        page=1;
        presenter.getInfo(type, row + "", page + "");
        this.refreshLayout.finishRefresh();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    /**
     * 接收EventBus消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventMessage msg) {

    }

    @Override
    protected int setView() {
        return R.layout.zhigong_yanglao_fafang_activity;
    }

}
