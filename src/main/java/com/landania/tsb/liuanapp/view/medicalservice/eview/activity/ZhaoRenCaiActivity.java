/*
 * Shows a two-cell recruitment grid and sends taps to a shared web page. initGridView hands
 * GridSocialAdapter parallel image and title lists, and the grid reports taps to onItemClick.
 * onItemClick checks login first, then posts a sticky event message chosen by the cell position
 * and starts PublicWebView.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.SsContributionPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.GridSocialAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISsContributionActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhaoRenCaiActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;
    SsContributionPresenter presenter;

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_layout;
    }

    @Override
    protected void initUtils() {
    }

    @Override
    protected void initWidget() {
        // The title must already be bound here, since sethead writes to tv_title directly.
        sethead(true, "招人才");
        initGridView();
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    /**
     * Returns true only when the default preferences hold the "phoneNum" key; the value is never
     * read, so even an empty one passes. On false it has already shown the toast, so callers need
     * not report the failure.
     */
    private boolean verifyLogin() {
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            return false;
        }
        return true;
    }

    private void initGridView() {
        // Index i of each list forms cell i, so both lists must keep the same length and order;
        // that index is the position onItemClick later receives.
        HashMap<String, List> map = new HashMap<>();
        List list_image = new ArrayList();
        list_image.add(R.mipmap.wszp);
        list_image.add(R.mipmap.zph);

        List list_title = new ArrayList();
        list_title.add(R.string.medicalservice_wszp);
        list_title.add(R.string.main_zph);

        map.put("list_image", list_image);
        map.put("list_title", list_title);

        GridSocialAdapter adapter = new GridSocialAdapter(map, this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }

    private void sethead(boolean isback, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (isback) {
            ib_back.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A failed check posts code 1001 and opens no page, whichever cell was tapped.
        if (!verifyLogin()) {
            EventBusUtils.postSticky(new EventMessage<>(1001, "1"));
        } else if (position == 0) {
            // Posting before startActivity, and as a sticky message, lets a subscriber that
            // registers only once the new page starts still receive it.
            EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_WSZP, getResources().getString(R.string.medicalservice_wszp)));
            ActivityUtils.startActivity(PublicWebView.class);
        } else if (position == 1) {
            EventBusUtils.postSticky(new EventMessage<>(EventConfig.TO_ZPH, "招聘会"));
            ActivityUtils.startActivity(PublicWebView.class);
        }
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }
}
