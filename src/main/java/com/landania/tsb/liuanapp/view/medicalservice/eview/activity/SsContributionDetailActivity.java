/*
 * Lists contribution records of one type page by page, with pull-down refresh and pull-up
 * load-more. A sticky event from the category grid sets the type code and title; without it the
 * type comes from preferences. Each request passes type, page size row and page as strings to the
 * presenter, through getInfo for page 1 and getInfoMore for later pages, and replies come back
 * through showList, showListMore and showToast. list_all backs the adapter and grows by appending,
 * while list_last keeps the most recent page so a page that repeats the previous one is recognised
 * and not appended.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.SsContrbutionInfo;
import com.landania.tsb.liuanapp.presenter.SsContributionDetailPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.SsContributionDetailAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISsContributionDetailActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SsContributionDetailActivity extends BaseActivity implements ISsContributionDetailActivity.View, OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.lv_sscontrdetail)
    public ListView lv;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.refreshLayout_sscontrdetail)
    public RefreshLayout refreshLayout;
    SsContributionDetailPresenter presenter;
    SsContributionDetailAdapter adapter;
    private String title;
    /**
     * Page size sent with every request; nothing here changes it from 10.
     */
    private int row = 10;
    /**
     * 1-based page number: onRefresh resets it to 1, onLoadmore increments it and showToast
     * decrements it after a failed load-more.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding, so showToast rolls page back only for
     * that case; a failed first load or refresh leaves page alone.
     */
    private boolean loadingMore = false;
    private int main_postion;
    /**
     * Type code passed to the presenter; set by onEvent or, failing that, read from preferences in
     * initWidget.
     */
    private String type;
    /**
     * showList replaces this reference with the presenter's list and builds a new adapter on it;
     * showListMore appends in place and notifies the current adapter.
     */
    private ArrayList<SsContrbutionInfo> list_all = new ArrayList<>();
    /**
     * Holds the previous page, the first one included, so that a repeated page can be detected.
     */
    private ArrayList<SsContrbutionInfo> list_last = new ArrayList<>();

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected void initUtils() {
        presenter = new SsContributionDetailPresenter(this);


    }

    @Override
    protected void initWidget() {
        // Without a tile's 1012 event, type comes from the "xzlx" preference the menus store.
        if (type == null) {
            title = "缴费明细";
            type = SPUtils.getInstance().getString("xzlx");
        }
        sethead(true, title);
        initRefresh();
        // The first request always asks for page 1, with row and page both sent as strings.
        presenter.getInfo(type, row + "", page + "");
    }

    @Override
    protected int setView() {
        return R.layout.sscontrbutiondetail_layout;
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
    public void showToast(final String msg) {
        showError(msg);
        // Example: onLoadmore moved page from 2 to 3 and the request failed, so page returns to 2
        // and the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (refreshLayout != null) {
            // Called whether or not a load-more was running, so a visible footer stops on any
            // failure.
            refreshLayout.finishLoadmore();
        }

    }

    @Override
    public void showList(final ArrayList<SsContrbutionInfo> list) {

        // Replaces the list rather than appending. showListMore creates adapter itself if this
        // has not run.
        list_all = list;
        // A fresh adapter is needed because list_all now refers to a different list object than
        // the one any earlier adapter holds.
        adapter = new SsContributionDetailAdapter(this, list_all);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // list_last gets a copy of the page, not the same object as list_all, so later appends to
        // list_all do not change it.
        list_last.clear();
        list_last.addAll(list);

    }

    @Override
    public void showListMore(final ArrayList<SsContrbutionInfo> list) {
        // Reset before the emptiness check so even an empty page ends the load-more state used by
        // showToast.
        loadingMore = false;
        // For a null or empty page nothing else happens: the footer is not finished here and
        // list_last keeps the previous page.
        if (!ObjectUtils.isEmpty(list)) {
            // An empty list_last means the first page was empty, so the page is appended without
            // comparison.
            if (list_last.size() == 0) {
                if (adapter == null) {
                    adapter = new SsContributionDetailAdapter(this, list_all);
                    lv.setAdapter(adapter);
                }
                list_all.addAll(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
                list_last.clear();
                list_last.addAll(list);
                return;
            }
            // a page starting with the same record as the previous one means there is no more data
            SsContrbutionInfo first_listlast = list.get(0);
            SsContrbutionInfo first_last = list_last.get(0);
            // Example: the previous page began with a record whose getAae003 value is A; if the
            // new page also begins with A it is treated as a repeat, otherwise its rows are
            // appended after those already shown.
            if (!first_listlast.getAae003().equals(first_last.getAae003())) {

                list_all.addAll(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();

            } else {
                // false reports the load-more to the layout as unsuccessful, and the toast tells
                // the user there is nothing further.
                refreshLayout.finishLoadmore(false);
                ToastUtils.showShort("暂无更多数据！");
            }


            // Updated in both branches, so the next comparison is always against the page just
            // received.
            list_last.clear();
            list_last.addAll(list);



        }

    }

    private void initRefresh() {
        // The header drives pull-down refresh and the footer pull-up load-more; both callbacks
        // come back to this activity.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);


    }

    /**
     * Sticky with MAIN, so the position the grid posted before this activity started is delivered
     * once it registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventMessage message) {

        if (message.getType() == EventConfig.PARAM_TOSSDETAIL) {
            main_postion = (int) (message.getData());
            // Positions outside 0 to 5 leave type and title unchanged; for example position 2 sets
            // type "31" together with its title.
            switch (main_postion) {
                case 0:
                    type = "11";
                    title = "养老缴费信息";
                    break;
                case 1:
                    type = "51";
                    title = "生育缴费信息";
                    break;
                case 2:
                    type = "31";
                    title = "职工医保缴费信息";
                    break;
                case 3:
                    type = "21";
                    title = "失业缴费信息";
                    break;
                case 4:
                    type = "38";
                    title = "城乡居民缴费信息";
                    break;
                case 5:
                    type = "41";
                    title = "工伤缴费信息";
                    break;
            }
            // Taken once, so a later open from the menus is not changed by this tap.
            EventBus.getDefault().removeStickyEvent(message);
        }

    }

    /**
     * An empty or null title leaves the title view as it was and only logs; show set to false
     * never hides the button.
     */
    private void sethead(boolean show, String title) {

        if (!StringUtils.isEmpty(title)) {

            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (show) {

            ib_back.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshLayout) {
        // page advances before the request; it is rolled back on failure but not on a repeated
        // page.
        page++;
        loadingMore = true;
        // Both numbers are sent as strings, so with row 10 the second page goes out as "10" and
        // "2".
        presenter.getInfoMore(type, row + "", page + "");

    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Starting again from page 1 means the reply replaces the shown list instead of extending
        // it.
        page = 1;
        loadingMore = false;
        // showList remembers the new first page for the next load-more.
        list_last.clear();
        presenter.getInfo(type, row + "", page + "");
        // finishRefresh runs right after the request is sent, so the header closes before the new
        // data arrives.
        this.refreshLayout.finishRefresh();

    }
}
