/*
 * Shows the card-production progress entries as a list with pull-to-refresh, fetching them through
 * CardMadeProcessPresenter. initWidget sets the header, wires the refresh header, builds the
 * adapter over the activity's own list, and then asks the presenter for data. Results arrive in
 * showList, which refills that same list and tells the adapter to redraw. A failure arrives in
 * showWarningToast, whose dialog closes the screen when confirmed. A pull-down repeats the same
 * request.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.CardMadeProcessInfo;
import com.landania.tsb.liuanapp.presenter.CardMadeProcessPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.CardMadeProcessAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardMadeProcessActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 制卡进度查询--外接式网络请求
 */

public class CardMadeProcessActivity extends BaseActivity implements ICardMadeProcessActivity.View, OnRefreshListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_cardmadeprocess)
    public ListView lv_cardMadeProcess;
    @BindView(R.id.refreshLayout_cardMade)
    public RefreshLayout refreshLayout;
    private CardMadeProcessAdapter cardMadePreocessAdapter;
    /**
     * The same instance is handed to the adapter in initAdapter, so it has to be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<CardMadeProcessInfo> list;
    CardMadeProcessPresenter cardMadeProcessPresenter;

    @Override
    protected void initUtils() {
        // The presenter is constructed with this activity as its view and answers through show,
        // dismiss, showWarningToast and showList.
        cardMadeProcessPresenter = new CardMadeProcessPresenter(this);
    }

    @Override
    protected boolean isRegisterEventBug() {
        // False here; the class has no @Subscribe method.
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.cardmade_layout;
    }

    @Override
    protected void initWidget() {
        // initAdapter runs before doGet so that list and cardMadePreocessAdapter already exist
        // whenever showList is called.
        sethead(true, "制卡进度查询");
        initRefresh();
        initAdapter();
        doGet();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        cardMadePreocessAdapter = new CardMadeProcessAdapter(this, list);
        lv_cardMadeProcess.setAdapter(cardMadePreocessAdapter);
    }

    private void doGet() {
        cardMadeProcessPresenter.getCardMadeProcess();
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
    public void showWarningToast(String toast) {
        // Closing the screen on confirm means a warning ends the query instead of leaving an empty
        // list on screen.
        showWarningConfirm(toast, new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                finish();
            }
        });
    }

    @Override
    public void showList(List<CardMadeProcessInfo> infos) {
        // Clearing first makes each result replace the list rather than append to it, so a refresh
        // does not duplicate rows; a null infos would throw in addAll.
        list.clear();
        list.addAll(infos);
        cardMadePreocessAdapter.notifyDataSetChanged();
    }

    /**
     * An empty title is logged and the old text stays; passing false for showBack does not hide
     * the button.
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

    private void initRefresh() {
        // The classic header is the pull-down indicator shown while refreshing.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doGet();
        // The refresh header is closed right after the request is started, not when showList runs,
        // so it may close while data is still on its way.
        refreshLayout.finishRefresh();
    }

    /**
     * Wired up by CardMadeProcessActivity_ViewBinding with a debounced listener.
     */
    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }
}
