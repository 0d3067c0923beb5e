/*
 * Shows a paged list of JiGuanShiyeYangLaoFaFangInfo records in a ListView inside a
 * pull-to-refresh layout, and receives results through the IJiGuanShiYeYangLaoFaFangActivity.View
 * callbacks. initUtils creates the presenter, and initWidget then uses it to request page 1 with
 * 10 rows. Pulling down resets page to 1 and calls getInfo; pulling up increments page and calls
 * getInfoMore. showList replaces the whole list and adapter. showListMore appends a batch unless
 * its first item matches the first item of the previous batch, which list_last keeps for that
 * test.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.presenter.JiGuanShiYeYangLaoFaFangPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.JiGuanYangLaoFaFangAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJiGuanShiYeYangLaoFaFangActivity;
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

public class JiGuanYangLaoFaFangActivity extends BaseActivity implements IJiGuanShiYeYangLaoFaFangActivity.View, OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout_jgsyyl_ff)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_jgsyyl_fafang)
    public ListView lv;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    JiGuanShiYeYangLaoFaFangPresenter presenter;
    JiGuanYangLaoFaFangAdapter adapter;
    /**
     * Rows per page, sent as the string "10" with every request.
     */
    private int row=10;
    /**
     * Page number starting at 1. onLoadmore increments it before the request and onRefresh resets
     * it to 1, so two pulls up from a fresh load send "3".
     */
    private int page=1;
    /**
     * After showList this is the very list object that was passed in, so showListMore appends into
     * it and the adapter sees the added rows.
     */
    private ArrayList<JiGuanShiyeYangLaoFaFangInfo> list_all = new ArrayList<>();
    /**
     * Holds the last non-empty batch, the first page included. Its first item is compared with
     * the next batch's first item.
     */
    private ArrayList<JiGuanShiyeYangLaoFaFangInfo> list_last = new ArrayList<>();

    /**
     * initWidget reads type and title: type goes with each presenter request, and title replaces
     * the heading that initUtils set.
     */
    private String type;
    private String title;
    private int main_postion;

    @Override
    protected void initUtils() {
        // Sets a default heading. initWidget later calls sethead with title, but if title is empty
        // sethead only logs, so this text stays.
        sethead(true,"发放信息");
        presenter=new JiGuanShiYeYangLaoFaFangPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,title);
        initRefresh();
        // Uses presenter, so initUtils must have run before this.
        presenter.getInfo(type,""+row,""+page);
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
    public void showList(ArrayList<JiGuanShiyeYangLaoFaFangInfo> list) {
        list_all=list;
        // A new adapter is built on every full load, so rows appended by earlier load-more batches
        // are no longer shown.
        adapter=new JiGuanYangLaoFaFangAdapter(this,list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // list_last gets its own copy of the elements because list_all is now the same object as
        // list and grows on later appends; sharing it would make the comparison in showListMore
        // see appended data.
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void showListMore(ArrayList<JiGuanShiyeYangLaoFaFangInfo> list) {
        // A null or empty batch appends nothing and only ends the load-more.
        if (!ObjectUtils.isEmpty(list)){
            // With no previous batch (an empty first page) there is nothing to compare, so the batch
            // is appended.
            if (list_last.size()==0) {
                list_all.addAll(list);
                // adapter is still null if showList has not run yet, so one is built on list_all
                // here.
                if (adapter == null) {
                    adapter = new JiGuanYangLaoFaFangAdapter(this, list_all);
                    lv.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);
            }else {
                // Despite the names, last holds the new batch's first item and now holds the
                // previous batch's first item.
                JiGuanShiyeYangLaoFaFangInfo last = list.get(0);
                JiGuanShiyeYangLaoFaFangInfo now = list_last.get(0);
                // a page starting with the previous one's month and amount is the end of the data
                if (last.getFfny().equals(now.getFfny()) && last.getFfje().equals(now.getFfje())){
                    // Closes the footer as failed. page keeps its incremented value, so the next
                    // pull asks for the page after it.
                    refreshLayout.finishLoadmore(false);
                    ToastUtils.showShort("暂无更多数据！");
                }else {
                    list_all.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
                // The batch is stored in both branches, so the next comparison always uses the
                // most recent non-empty batch.
                list_last.clear();
                list_last.addAll(list);
            }
        }else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Both gestures call back into this activity: the header triggers onRefresh and the footer
     * triggers onLoadmore.
     */
    private void initRefresh(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * An empty message leaves the current title text unchanged and only logs. showBack can make
     * the back button visible but never hides it.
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
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request, for example from 1 to 2 on the first pull.
        ++page;
        presenter.getInfoMore(type,""+row,""+page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        presenter.getInfo(type,""+row,""+page);
        // The refresh header is closed right after the request is sent, not when data arrives.
        refreshLayout.finishRefresh();//传入false表示刷新失败
    }

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(EventMessage message){
    }

    @Override
    protected int setView() {
        return R.layout.jiguanshiye_yanglao_fafang_activity;
    }
}
