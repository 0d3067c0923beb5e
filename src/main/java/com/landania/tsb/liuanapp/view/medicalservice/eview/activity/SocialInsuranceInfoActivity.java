/*
 * Shows one person's basic social insurance record under the title 个人基本信息 in nine text fields.
 * initUtils creates the presenter. initWidget sets the header and calls presenter.getInfo().
 * showList copies the first record's values into the fields. show, dismiss and showToast delegate
 * to the base class's loading and error display.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.SocailInsuranceInfo;
import com.landania.tsb.liuanapp.presenter.SocialInsuranceInfoPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialInsuranceInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class SocialInsuranceInfoActivity extends BaseActivity implements ISocialInsuranceInfoActivity.View{

    @BindView(R.id.tv_social_grbh)
    public TextView tv_social_grbh;

    @BindView(R.id.tv_social_xm)
    public TextView tv_social_xm;

    @BindView(R.id.tv_social_xb)
    public TextView tv_social_xb;

    @BindView(R.id.tv_social_mz)
    public TextView tv_social_mz;

    @BindView(R.id.tv_social_sfz)
    public TextView tv_social_sfz;

    @BindView(R.id.tv_social_dwmc)
    public TextView tv_social_dwmc;

    @BindView(R.id.tv_social_ryzt)
    public TextView tv_social_ryzt;

    @BindView(R.id.tv_social_cbzt)
    public TextView tv_social_cbzt;

    @BindView(R.id.tv_social_sbkh)
    public TextView tv_social_sbkh;

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;

    @BindView(R.id.tv_public_title)
    public TextView tv_title;

    /**
     * Set in initUtils; initWidget uses it, so initUtils must run first.
     */
    private SocialInsuranceInfoPresenter presenter;

    @Override
    protected void initUtils() {
        presenter = new SocialInsuranceInfoPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, "个人基本信息");
        presenter.getInfo();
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
        showError(s);
    }

    @Override
    public void showList(ArrayList<SocailInsuranceInfo> list) {
        // Only the first record is shown. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and a null list throws NullPointerException.
        SocailInsuranceInfo info = list.get(0);
        // Each getter's value is passed to setText as is. A null value makes TextView show empty
        // text.
        tv_social_grbh.setText(info.getAac001());
        tv_social_xm.setText(info.getAac003());
        tv_social_xb.setText(info.getAac004Name());
        tv_social_mz.setText(info.getAac005Name());
        tv_social_sfz.setText(info.getAac002());
        tv_social_dwmc.setText(info.getAae044());
        tv_social_ryzt.setText(info.getAac084Name());
        tv_social_cbzt.setText(info.getAac008Name());
        tv_social_sbkh.setText(info.getAaz500());
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.socaialinsuranceinfo_layout;
    }

    /**
     * Applies the title only when it is non-empty and logs otherwise. The back button is shown
     * when back is true and left unchanged when it is false.
     */
    private void sethead(boolean back,String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (back) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }
}
