/*
 * Lists records for a date range, ten rows per page, with pull-to-refresh and load more. The two
 * date fields start at the first day of the current month and today, and pickers can change them.
 * Their text is read as the range each time a query, refresh or load more calls
 * MedicalDetailPresenter. showList replaces the whole list and showListMore appends a page, using
 * list_last to stop when a page repeats the one before it. page and row are the paging state these
 * calls share.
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
import com.landania.tsb.liuanapp.bean.MedicalDetailnfo;
import com.landania.tsb.liuanapp.presenter.MedicalDetailPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.MedicalDetailAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IMedicalDetailActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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

public class MedicalDetailActivity extends BaseActivity implements IMedicalDetailActivity.View, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.tv_medicaldetail_start)
    public TextView tv_start;
    @BindView(R.id.tv_medicaldetail_end)
    public TextView tv_end;
    @BindView(R.id.refreshLayout_medicaldetail)
    public RefreshLayout refreshLayout;
    @BindView(R.id.lv_oder_medicaldetail_main)
    public ListView lv;
    MedicalDetailPresenter presenter;
    private int row = 10;//初始化默认为10行
    private int page = 1;//从第一页开始
    private MedicalDetailAdapter adapter;
    /**
     * Points to the list last passed to showList, so appends in showListMore grow that same list,
     * and the adapter built over it sees the new rows.
     */
    private ArrayList<MedicalDetailnfo> list_all=new ArrayList<>();
    /**
     * Holds the previous batch, the first page included, so the next batch can be compared with it.
     */
    private ArrayList<MedicalDetailnfo> list_last=new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.medicaldetail_layout;
    }

    @Override
    protected void initUtils() {
        // The presenter is handed this view. initRefresh and initTime use bound views, so this
        // must run after binding. No request is made here, so the list stays empty until query or
        // a pull refresh.
        presenter = new MedicalDetailPresenter(this);
        initRefresh();
        initTime();
    }

    @Override
    protected void initWidget() {
        sethead(true, "消费明细");
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    private void initTime() {
        // The start field gets the current year and month plus -01, which is the first day of the
        // month. The end field gets today's full date. Both use the yyyy-MM-dd shape that the
        // pickers also write.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        date.getTime();
        String curDate = formatter.format(date);
        String curDate1 = formatter1.format(date);
        String date_seven= curDate+"-01";
        tv_start.setText(date_seven);
        tv_end.setText(curDate1);

    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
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
    public void showList(ArrayList<MedicalDetailnfo> list) {
        list_all = list;
        adapter = new MedicalDetailAdapter(this, list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void showListMore(ArrayList<MedicalDetailnfo> list) {
        // An empty or null batch appends nothing and finishes loading as failed.
        if (!ObjectUtils.isEmpty(list)){
            // After an empty first page there is nothing to compare against, so the batch is
            // appended without a check.
            if (list_last.size()==0){
                list_all.addAll(list);
                if (adapter == null) {
                    adapter = new MedicalDetailAdapter(this, list_all);
                    lv.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);

            }else {
                // Only the first item of each batch is compared. For example, if the previous
                // batch began with an item whose getBkc112 is X and the new one also begins with
                // X, the new batch is dropped as a repeat. A match on getAae036 alone is enough
                // too.
                MedicalDetailnfo info_new = list.get(0);
                MedicalDetailnfo info_old = list_last.get(0);

                if (info_new.getBkc112().equals(info_old.getBkc112()) ||info_new.getAae036().equals(info_old.getAae036())){
                    refreshLayout.finishLoadmore(false);//传入false表示加载失败
                    ToastUtils.showShort("暂无更多数据！");
                }else {
                    list_all.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
                // list_last moves to the new batch whether it was appended or dropped. page was
                // already raised in onLoadmore and is not lowered here.
                list_last.clear();
                list_last.addAll(list);

            }

        }else {
            refreshLayout.finishLoadmore(false);//传入false表示加载失败
            ToastUtils.showShort("暂无更多数据！");
        }

    }

    @OnClick(R.id.tv_medicaldetail_start)
    public void start() {
        TimePickerView tpv_date = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String curDate = formatter.format(date);
                tv_start.setText(curDate);
            }
        }).build();
        tpv_date.show();
    }

    @OnClick(R.id.tv_medicaldetail_end)
    public void end() {
        TimePickerView tpv_date = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String curDate = formatter.format(date);
                tv_end.setText(curDate);
            }
        }).build();
        tpv_date.show();
    }

    @OnClick(R.id.medicaldetail_query)
    public void query() {
        // A new query always restarts at page 1, using the current text of both date fields.
        page = 1;
        presenter.getInfo(tv_start.getText().toString(), tv_end.getText().toString(), row, page);
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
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

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getInfo(tv_start.getText().toString(), tv_end.getText().toString(), row, page);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        presenter.getInfoMore(tv_start.getText().toString(), tv_end.getText().toString(), row, page);

    }
}
