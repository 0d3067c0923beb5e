/*
 * Lists discharge records page by page. DischargePresenter fetches them and answers through the
 * IDischargeActivity.View callbacks: showList for a first page and showListMore for later ones.
 * list_all is what the adapter displays, list_last holds the most recently received page, and page
 * and row give the request position and size. Pull-to-refresh restarts from page 1, load-more asks
 * for the next page, and tapping a row posts that record as a sticky event before opening
 * DetailDisChargeActivity.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.DischargeInfo;
import com.landania.tsb.liuanapp.presenter.DischargePresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.DischargeAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IDischargeActivity;
import com.blankj.utilcode.util.ActivityUtils;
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

public class DischargeActivity extends BaseActivity implements IDischargeActivity.View, OnRefreshListener, OnLoadmoreListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_discharge)
    public ListView lv;

    @BindView(R.id.refreshLayout_discharge)
    public RefreshLayout refreshLayout;

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;

    @BindView(R.id.tv_public_title)
    public TextView tv_title;


    private DischargeAdapter adapter;
    /**
     * The list the adapter is built over. showList swaps in the received list, and showListMore
     * appends to it.
     */
    private ArrayList<DischargeInfo> list_all = new ArrayList<>();
    /**
     * A copy of the last page received. The next page is compared against it to spot a repeat, and
     * onRefresh clears it.
     */
    private ArrayList<DischargeInfo> list_last = new ArrayList<>();
    private DischargePresenter presenter;
    /**
     * Page size and 1-based page number passed to the presenter. onLoadmore raises page before
     * requesting, and onRefresh resets it to 1.
     */
    private int row = 10;
    private int page = 1;

    /**
     * 初始化工具类
     */
    @Override
    protected void initUtils() {
        // The presenter must exist before initWidget calls getInfo, so this has to run first.
        presenter = new DischargePresenter(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        // This screen only posts sticky messages and has no subscriber of its own.
        return false;
    }

    /**
     * 初始化UI组件
     */
    @Override
    protected void initWidget() {
        sethead(true, "出院小结");
        initRefresh();
        presenter.getInfo(row, page);
    }

    @Override
    protected int setView() {
        return R.layout.discharge_layout;
    }

    /**
     * show loading
     */
    @Override
    public void show() {
        showLoading();
    }

    /**
     * dismiss loading
     */
    @Override
    public void dismiss() {
        dismissLoading();
    }

    /**
     * show toast
     */
    @Override
    public void showToast(String message) {
        showError(message);
    }

    /**
     * showList
     */
    @Override
    public void showList(ArrayList<DischargeInfo> list) {
        // list_all now refers to the received list itself, while list_last gets a copy of its
        // elements. Each call builds a new adapter, and an empty page leaves list_last empty, so
        // the next load-more appends without comparing.
        list_all = list;
        adapter = new DischargeAdapter(this, list_all);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
        list_last.clear();
        list_last.addAll(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DischargeInfo info = list_all.get(position);
        EventMessage<DischargeInfo> message = new EventMessage<>(EventConfig.PARAM_TODISCHARGED, info);
        // The message is posted sticky, and before the activity is started, so
        // DetailDisChargeActivity still receives it when it registers after being created.
        EventBusUtils.postSticky(message);
        ActivityUtils.startActivity(DetailDisChargeActivity.class);
    }

    /**
     * show more info
     */
    @Override
    public void showListMore(ArrayList<DischargeInfo> list) {
        // A null or empty page appends nothing and only finishes the load-more footer.
        if (!ObjectUtils.isEmpty(list)) {
            // An empty list_last, as after a refresh or an empty first page, gives nothing to
            // compare against, so the page is appended at once. The adapter is created here if
            // showList never built one.
            if (list_last.size() == 0) {
                list_all.addAll(list);
                if (adapter == null) {
                    adapter = new DischargeAdapter(this, list_all);
                    lv.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);
            } else {
                // A page counts as new when its first record differs from the previous page's
                // first record in either getAkc190 or getBkc192. Otherwise nothing is appended and
                // no more data is assumed.
                DischargeInfo info = list.get(0);
                // Example: if the previous page starts with getAkc190 "A" and the new page starts
                // with "B", the new page is appended. If both getters match, the page is treated
                // as a repeat.
                DischargeInfo lastinfo = list_last.get(0);
                //对比
                if (!info.getAkc190().equals(lastinfo.getAkc190()) ||
                        !info.getBkc192().equals(lastinfo.getBkc192())) {
                    list_all.addAll(list);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                } else {
                    // Passing false reports the load-more to the footer as unsuccessful, and the
                    // toast tells the user there is no more data. page is left at its raised
                    // value.
                    refreshLayout.finishLoadmore(false);
                    ToastUtils.showShort("暂无更多数据！");
                }
                // list_last is replaced in both branches, so the next page is compared with this
                // one.
                list_last.clear();
                list_last.addAll(list);
            }
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void sethead(boolean back, String title) {
        if (!StringUtils.isEmpty(title))
            tv_title.setText(title);
        else LogUtils.e("title为null");
        if (back) ib_back.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing list_last means the first showListMore after a refresh skips the repeat check.
        page = 1;
        list_last.clear();
        presenter.getInfo(row, page);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Starting from page 1, the first load-more requests page 2. The footer is finished later,
        // in showListMore.
        page += 1;
        presenter.getInfoMore(row, page);
    }

}
