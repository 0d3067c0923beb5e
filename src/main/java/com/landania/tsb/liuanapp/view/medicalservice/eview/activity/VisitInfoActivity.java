/*
 * Shows the logged-in user's visit records for a date range in a pull-to-refresh list. Both dates
 * start as today and can be changed with date pickers; query and pull-to-refresh request page 1 of
 * size row, and pulling up requests the next page. Results come back through showList, which
 * replaces the shown list, and showListmore, which appends unless the batch repeats the previous
 * one. Choosing a record posts it as a sticky event and opens VisitDetailActivity.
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
import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.presenter.VisitInfoPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.VisitInfoAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IVisitInfoActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as both refresh and load-more listener in initRefreshLayOut, so onRefresh and
 * onLoadmore below drive paging.
 */
public class VisitInfoActivity extends BaseActivity implements IVisitInfoActivity.View,OnRefreshListener,OnLoadmoreListener {

    @BindView(R.id.ib_public_back) public ImageButton ib_back;
    @BindView(R.id.tv_public_title) public TextView tv_title;
    @BindView(R.id.lv_visitinfo) public ListView lv_visitinfo;
    @BindView(R.id.tv_visitinfo_name) public TextView tv_name;
    @BindView(R.id.tv_visitinfo_start) public TextView tv_start;
    @BindView(R.id.tv_visitinfo_end) public TextView tv_end;
    @BindView(R.id.refreshLayout_visitinfo) public RefreshLayout refreshLayout;
    private VisitInfoPresenter presenter;
    private VisitInfoAdapter adapter;
    /**
     * Backs the adapter. showList replaces it with the result list, showListmore appends to it,
     * and it is also passed to presenter.loadmore.
     */
    private ArrayList<VisitInfo> list_all = new ArrayList<>();
    /**
     * row is the page size sent with every request. page starts at 1; query and onRefresh set it
     * back to 1 and onLoadmore advances it.
     */
    private int row = 10;
    private int page = 1;
    private ArrayList<VisitInfo> list_last = new ArrayList<>();//上一批数据（含首页），用于判断是否又返回了同一批数据

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected int setView() {
        return R.layout.visitinfo_activity;
    }

    @Override
    protected void initUtils() {
        // With no phoneNum in shared preferences this shows a toast and calls finish, which does
        // not stop the rest of this method from running.
        verifyLogin();
        initTime();
        presenter = new VisitInfoPresenter(this);
        initRefreshLayOut();
    }

    @Override
    protected void initWidget() {
        sethead(true,"就诊信息");
        tv_name.setText(SPUtils.getInstance().getString("name"));
        // Starts on the empty list_all, and showList later swaps in a new adapter.
        adapter = new VisitInfoAdapter(this,list_all);
        lv_visitinfo.setAdapter(adapter);
    }

    /**
     * Both fields get the same yyyy-MM-dd string, so the default query covers a single day.
     */
    private void initTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date  = new Date();
        date.getTime();
        String str = sdf.format(date);
        tv_start.setText(str);
        tv_end.setText(str);
    }

    private void verifyLogin(){
        if(!SPUtils.getInstance().contains("phoneNum")){
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    private void initRefreshLayOut() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    }

    /**
     * Because the subscription is sticky, a message posted before this activity registered is
     * still delivered. Only FRAGMENTTOACTIVITY_VISIT messages are handled; their data is cast to
     * VisitInfo and passed to presenter.jump on the posting thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.POSTING)
    public void Event (EventMessage eventMessage){
        if(eventMessage.getType() == EventConfig.FRAGMENTTOACTIVITY_VISIT){
            VisitInfo info = (VisitInfo) eventMessage.getData();
            presenter.jump(info);
        }
    }

    @OnClick(R.id.tv_visitinfo_start)
    public void start(){
        // The picked date is written back as yyyy-MM-dd text, and query and the refresh handlers
        // read the range from these text fields.
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String str = sdf.format(date);
                tv_start.setText(str);
            }
        });
        builder.build().show();
    }

    @OnClick(R.id.tv_visitinfo_end)
    public void end(){
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String str = sdf.format(date);
                tv_end.setText(str);
            }
        });
        builder.build().show();
    }

    @OnClick(R.id.visitinfo_query)
    public void query(){
        String start = tv_start.getText().toString();
        String end = tv_end.getText().toString();
        // Resetting page means the next pull-up asks for page 2.
        page = 1;
        presenter.getVisitInfo(start,end,row,page);
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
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
    public void showToast(String error) {
        showError(error);
    }

    @Override
    public void showList(ArrayList<VisitInfo> list) {
        // Adopts the caller's list and builds a new adapter over it, so list_all and the adapter
        // share the object that showListmore later appends to. list_last keeps a separate copy for
        // the duplicate check.
        list_all = list;
        adapter = new VisitInfoAdapter(this,list_all);
        lv_visitinfo.setAdapter(adapter);
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void jump(VisitInfo visitInfo) {
        // Posted sticky before the activity starts, so a subscriber that registers afterwards
        // still receives it.
        EventBusUtils.postSticky(new EventMessage<>(EventConfig.PARAM_TODETAIL,visitInfo));
        ActivityUtils.startActivity(VisitDetailActivity.class);
    }

    @Override
    public void showListmore(ArrayList<VisitInfo> list) {
        // After an empty first page the batch is appended. Otherwise it is compared with the
        // previous batch by their first item's getAkc190. A match means the same data came back
        // again, so it is not appended.
        if(list_last.size()==0){
            list_all.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadmore();
            list_last.clear();
            list_last.addAll(list);
        }else {
            VisitInfo newData_1 = list.get(0);
            VisitInfo lastData_1 = list_last.get(0);
            // Example: if page 2 and page 3 both start with an item whose getAkc190 is the same,
            // page 3 is dropped and load-more ends as failed.
            if(!newData_1.getAkc190().equals(lastData_1.getAkc190())){
                list_all.addAll(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
            }else {
                // Ends the footer's loading state as unsuccessful and tells the user there is no
                // more data.
                refreshLayout.finishLoadmore(false);
                ToastUtils.showShort("暂无更多数据！");
            }
            // Updated in both branches, so the next batch is compared with the latest one and not
            // with the first page.
            list_last.clear();
            list_last.addAll(list);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        String start = tv_start.getText().toString();
        String end = tv_end.getText().toString();
        page = 1;
        // page is reset and 1 is passed directly, so this always reloads the first page of the
        // range currently shown in the date fields.
        presenter.getVisitInfo(start,end,row,1);
        // Called right after the request is issued, so the header closes without waiting for the
        // result.
        refreshLayout.finishRefresh();
    }

    private void sethead(boolean isShowBack, String title) {
        // An empty title leaves the header text unchanged and only logs an error.
        if(!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }

        if(isShowBack){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request: after a query or refresh the first pull-up asks for page
        // 2, the next for page 3.
        page++;

        String start = tv_start.getText().toString();
        String end = tv_end.getText().toString();
        presenter.loadmore(start,end,row,page,list_all);
    }
}
