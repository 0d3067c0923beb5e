/*
 * Lets the user pick a date range and one of two record types, asks the presenter for matching
 * appointment records, and shows the result in a list. The start and end text views both begin as
 * today's date in yyyy-MM-dd form, and query() sends whatever text they hold, so the date pickers
 * change the query only by rewriting that text. hospitalId is assigned only from a sticky event
 * and is passed unchanged to every presenter call. A cancel request also arrives as an event and
 * goes to the presenter, and changeAdapter drops the cancelled entry from the list on screen. The
 * presenter reports back through show, dismiss, showToast, showList and changeAdapter.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.presenter.OderHistoryPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.OrderHistoryAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IOrderHistoryActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史预约界面
 */
public class OrderHistoryActivity extends BaseActivity implements IOrderHistoryActivity.View, RadioGroup.OnCheckedChangeListener, OnRefreshListener {


    private OderHistoryPresenter presenter;
    /**
     * Backs the adapter; showList replaces it and changeAdapter edits it in place.
     */
    private ArrayList<OderHistroryInfo> list_oral ;
    private OrderHistoryAdapter adapter;
    /**
     * "0" matches rb1, which initWidget checks, and "1" matches rb2; the two stay in step because
     * the field starts at "0".
     */
    private String queryType = "0";
    /**
     * Stays null until a TO_ODERHISTORY event arrives.
     */
    private String hospitalId;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_oder_history_main)
    public ListView lv_oder_history_main;
    @BindView(R.id.tv_history_start)
    public TextView tv_start;
    @BindView(R.id.tv_history_end)
    public TextView tv_end;
    @BindView(R.id.history_rg)
    public RadioGroup rg;
    @BindView(R.id.history_rb1)
    public RadioButton rb1;
    @BindView(R.id.history_rb2)
    public RadioButton rb2;
    @BindView(R.id.refreshLayout_history)
    public RefreshLayout refreshLayout_history;
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected int setView() {
        return R.layout.oder_histry_activity;
    }

    @Override
    protected void initUtils() {
        initTime();
        initRefreshLayOut();
        presenter = new OderHistoryPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"预约记录");
        // The radio button is checked before the listener is attached, so onCheckedChanged does
        // not run for this initial state and queryType keeps its initial "0".
        rb1.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }

    //初始化刷新控件
    private void initRefreshLayOut(){
        refreshLayout_history.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout_history.setOnRefreshListener(this);
        refreshLayout_history.setRefreshFooter(new ClassicsFooter(this));
    }


    //初始化默认时间
    private void initTime() {
        // Uses the same pattern as both pickers, so query() always sends dates in one format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(); // this object contains the current date value
        date.getTime();
        String dateTime = simpleDateFormat.format(date);
        tv_start.setText(dateTime);
        tv_end.setText(dateTime);
    }

    /**
     * 接收事件
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.POSTING)
    public void Event(EventMessage bean) {
        // The event's data is kept by its toString() value. Because the subscription is sticky, an
        // event posted before this screen subscribed is still delivered.
        if(bean.getType() == EventConfig.TO_ODERHISTORY){
            this.hospitalId = bean.getData().toString();
        }

        // The data must be an OderHistroryInfo, or the cast throws ClassCastException. The cancel
        // uses whatever hospitalId the earlier event stored.
        if(bean.getType() == EventConfig.FRAGMENTTOACTIVITY_HISTORY){
            OderHistroryInfo orderNum = (OderHistroryInfo) bean.getData();
            presenter.cancelOrder(hospitalId,orderNum);
        }
    }

    /**
     * 设置提头
     */
    private void sethead(boolean isShowBack, String titleName) {
        // A null or empty title is only logged, and the view keeps its layout text.
        if (!StringUtils.isEmpty(titleName)) {
            tv_title.setText(titleName);
        } else {
            LogUtils.e("title为null");
        }
        // The back button is only ever made visible here and is never hidden.
        if (isShowBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    //查询
    @OnClick(R.id.history_query)
    public void query(){
        // Reads the dates from the views, so it uses either today's default or the last picker
        // choice.
        String start = tv_start.getText().toString();
        String end = tv_end.getText().toString();
        presenter.queryHistory(start,end,queryType,hospitalId);
    }

    @OnClick(R.id.tv_history_start)
    public void start() {
        new TimePickerBuilder(OrderHistoryActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date is formatted the same way as initTime, then written to the view
                // that query() reads.
                SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                String certificateExpireDate = startFormat.format(date);
                tv_start.setText(certificateExpireDate);
            }
        }).build().show();
    }

    @OnClick(R.id.tv_history_end)
    public void end() {
        new TimePickerBuilder(OrderHistoryActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                String certificateExpireDate = startFormat.format(date);
                tv_end.setText(certificateExpireDate);
            }
        }).build().show();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves queryType unchanged.
        switch (checkedId) {
            case R.id.history_rb1:
                queryType = "0";
                break;
            case R.id.history_rb2:
                queryType = "1";
                break;
        }
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    public void showList(ArrayList<OderHistroryInfo> list) {
        // Each result builds a new adapter over the new list instead of updating the old one.
        this.list_oral = list;
        adapter = new OrderHistoryAdapter(this,list_oral);
        lv_oder_history_main.setAdapter(adapter);
    }

    @Override
    public void changeAdapter(OderHistroryInfo info) {
        // The toast shows before removal, whether or not a matching entry is in the list.
        ToastUtils.showShort("取消预约成功！");
        // Removes the first element equal to info. list_oral and adapter are set only in showList,
        // so showList must run before this.
        list_oral.remove(info);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-runs the query with the current dates and type. finishRefresh is called right after
        // the request is made and does not wait for results.
        query();
        refreshLayout_history.finishRefresh();
    }
}
