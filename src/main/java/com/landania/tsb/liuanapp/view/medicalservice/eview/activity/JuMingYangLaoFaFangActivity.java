/*
 * Lets the user pick a start and an end date, then shows a paged list of records for that range
 * under the title 待遇明细. initUtils creates the presenter, makes this activity the refresh and
 * load-more listener, and fills the two date fields with the first day of the current month and
 * today. The query button and a pull-down ask for page 1 through presenter.getInfo, and a pull-up
 * asks for the next page through getInfoMore; each request reads the range from the text of
 * tv_start and tv_end. Results come back through showList, which replaces what is shown, and
 * showListMore, which appends a page unless its first record matches the previous page's.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.JuMingYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.presenter.JuMingYangLaoFaFangPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.JuMingYangLaoFaFangAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoFaFangActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 居民养老发放
 */
public class JuMingYangLaoFaFangActivity extends BaseActivity  implements IJuMingYangLaoFaFangActivity.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.tv_medicaldetail_start)
    public TextView tv_start;
    @BindView(R.id.tv_medicaldetail_end)
    public TextView tv_end;
    @BindView(R.id.refreshLayout_fafang)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_oder_fafang)
    public ListView lv;
    JuMingYangLaoFaFangPresenter presenter;
    /**
     * Rows asked for per page. Every getInfo and getInfoMore call sends it.
     */
    private int row = 10;
    /**
     * 1-based page number. query and onRefresh set it back to 1, and onLoadmore adds 1 before
     * asking, so successive pull-ups ask for pages 2, 3 and so on, each of row (10) records.
     */
    private int page = 1;
    private  JuMingYangLaoFaFangAdapter adapter;
    /**
     * Rows the adapter currently shows. showList replaces it with the received list object itself,
     * and showListMore appends to it, so the adapter sees appended rows without being rebuilt.
     */
    private ArrayList<JuMingYangLaoFaFangInfo> list_all = new ArrayList<>();
    /**
     * Holds the page most recently received by showList() or showListMore(). Each later page is
     * compared with it.
     */
    private ArrayList<JuMingYangLaoFaFangInfo> list_last = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_fafang_layout;
    }

    @Override
    protected void initUtils() {
        presenter = new JuMingYangLaoFaFangPresenter(this);
        initRefresh();
        initTime();
    }

    @Override
    protected void initWidget() {
        sethead(true,"待遇明细");
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    private void initTime(){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        date.getTime();
        // y_m is the current year and month, and y_m_d is today's date. Appending -01 to y_m gives
        // the first of the month, so the default range runs from the first of this month to today.
        String y_m = sdf1.format(date);
        String y_m_d = sdf2.format(date);
        //设置查询时间初值
        String s = y_m+"-01";
        tv_start.setText(s);
        tv_end.setText(y_m_d);
    }

    /**
     * Pull-down is routed to onRefresh and pull-up to onLoadmore on this activity.
     */
    private void initRefresh(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//下拉刷新
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//加载更多
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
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
    public void showList(ArrayList<JuMingYangLaoFaFangInfo> list) {
        // Keeps the received list object as list_all and builds a new adapter over it, which drops
        // any rows that earlier load-more pages appended.
        list_all = list;
        adapter = new JuMingYangLaoFaFangAdapter(this,list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // list_last receives a copy of the elements, not the list_all reference, so rows that
        // showListMore later appends to list_all leave the page kept for comparison unchanged.
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void showListMore(ArrayList<JuMingYangLaoFaFangInfo> list) {
        //先判空
        if (!ObjectUtils.isEmpty(list)){
            //说明首页为空，无可对比
            if (list_last.size() == 0){
                // Appends to list_all, the same list the adapter holds, so notifyDataSetChanged
                // shows the new rows. If showList() has not created the adapter yet, it is created
                // here.
                if (adapter == null){
                    adapter = new JuMingYangLaoFaFangAdapter(this,list_all);
                    lv.setAdapter(adapter);
                }
                list_all.addAll(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);
            }else{
                //判断是否加载到底部
                JuMingYangLaoFaFangInfo juMingYangLaoFaFangInfo = list.get(0);
                // Only the first record of each page is compared, and later records are not
                // checked.
                JuMingYangLaoFaFangInfo lastPageInfo = list_last.get(0);
                // A page counts as already shown when its first record matches the previous page's
                // first record on both getGrzhylj() and getAae002(). It is then dropped and
                // loading ends as failed.
                if (juMingYangLaoFaFangInfo.getGrzhylj().equals(lastPageInfo.getGrzhylj())
                        && juMingYangLaoFaFangInfo.getAae002().equals(lastPageInfo.getAae002())){
                    //数据重复， 无法加载更多
                    refreshLayout.finishLoadmore(false);
                    ToastUtils.showShort("暂无更多数据！");
                }else{
                    list_all.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
                // This runs for both outcomes, so a page judged repeated still becomes the
                // reference for the next comparison.
                list_last.clear();
                list_last.addAll(list);
            }
        }else{
            // A null or empty page also ends the load-more as failed, and list_all and list_last
            // stay as they were.
            refreshLayout.finishLoadmore(false);
            ToastUtils.showShort("暂无更多数据！");
        }
    }

    @OnClick(R.id.tv_medicaldetail_start)
    public void start(){
        // Opens a date picker and writes the chosen date to tv_start as yyyy-MM-dd. The next
        // query, refresh or load-more sends that text as the start of the range.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {
                //选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = format.format(date);
                tv_start.setText(format1);
            }
        })
                .build()
                .show();
    }
    @OnClick(R.id.tv_medicaldetail_end)
    public void end(){
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {
                //选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = format.format(date);
                tv_end.setText(format1);
            }
        })
                .build()
                .show();
    }
    @OnClick(R.id.medicaldetail_query)
    public void query(){
        // A new query starts again from page 1 with the current text of both date fields.
        page = 1;
        presenter.getInfo(tv_start.getText().toString(),
                tv_end.getText().toString(),row,page);
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }


    private void sethead(boolean isshow,String str) {
        // An empty title only logs an error and leaves tv_title unchanged. A false isshow leaves
        // the back button's visibility as the layout set it.
        if (!StringUtils.isEmpty(str)) {
            tv_title.setText(str);
        } else {
            LogUtils.e("title为null");
        }
        if (isshow == true) {
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getInfo(tv_start.getText().toString(),
                tv_end.getText().toString(),row,page);
        // The refresh header is closed right after the request is sent, without waiting for
        // showList.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so each load-more asks for the page after
        // the last one requested.
        page += 1;
        presenter.getInfoMore(tv_start.getText().toString(),
                tv_end.getText().toString(),row,page);
    }


}
