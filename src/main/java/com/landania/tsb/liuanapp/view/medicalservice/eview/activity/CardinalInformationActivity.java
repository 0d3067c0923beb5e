/*
 * Shows the contribution-base (payment base) records in a list with pull-to-refresh, fetched
 * through CardinalInFormationPresenter. initUtils sets the header, creates the presenter, and
 * configures refreshing with loading more turned off; initWidget then issues the first request.
 * Each result reaches showList, which replaces list_all and builds a new adapter around it. Errors
 * from the presenter are shown through showToast. A pull-down repeats the request and closes the
 * refresh header at once.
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
import com.landania.tsb.liuanapp.bean.CardinalInFormationInfo;
import com.landania.tsb.liuanapp.presenter.CardinalInFormationPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.CardinalInFormationAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardinalInformationActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/*缴费基数信息*/
public class CardinalInformationActivity extends BaseActivity implements ICardinalInformationActivity.View, OnRefreshListener{
    @BindView(R.id.lv_cardinal_information)
    public ListView lv_cardinal_information;
    @BindView(R.id.refreshLayout_cardinal_information)
    public RefreshLayout refreshLayout;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    /**
     * Starts empty and is replaced wholesale by each showList call, never modified in place.
     */
    private ArrayList<CardinalInFormationInfo> list_all = new ArrayList<>();
    /**
     * Null until the first showList call; onRefresh checks for that.
     */
    private CardinalInFormationAdapter adapter;
    private CardinalInFormationPresenter presenter;

    @Override
    protected void initUtils() {
        // Calling sethead here needs tv_title and ib_back to be bound already, since it writes to
        // them directly.
        sethead(true, "缴费基数信息");
        presenter = new CardinalInFormationPresenter(this);
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(CardinalInformationActivity.this));
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
    }
    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.cardinal_information_activity;
    }

    @Override
    protected void initWidget() {
        // The first request is started here, after initUtils has created the presenter.
        presenter.getInformation();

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
    public void showToast(String s) {
        // Messages from the presenter are shown with the base class's error display.
        showError(s);
    }

    @Override
    public void showList(ArrayList<CardinalInFormationInfo> list) {
        // The received list is used as is rather than copied, and every call builds a fresh
        // adapter, so the previous adapter and list are dropped.
        this.list_all = list;
        adapter = new CardinalInFormationAdapter(this,list_all);
        lv_cardinal_information.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty title is only logged and leaves the current text; false for showBack leaves the
     * button's visibility unchanged.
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
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The request's answer arrives later through showList, so the notify below only redraws
        // the old list; the header is closed without waiting for new data.
        presenter.getInformation();
        // the adapter only exists once the first list has arrived
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }
}
