/*
 * Shows one person's basic social-insurance record with a photo. initWidget sets the title and
 * asks the presenter for the data. The presenter answers through the View interface methods: show
 * and dismiss drive the loading indicator, showToast reports errors, and showList fills the
 * screen.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.Sbk_SocailInsuranceInfo;
import com.landania.tsb.liuanapp.presenter.Sbk_SocialInsuranceInfoPresenter;
import com.landania.tsb.liuanapp.utils.PublicUtils;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISbk_SocialInsuranceInfoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class Sbk_SocialInsuranceInfoActivity extends BaseActivity implements ISbk_SocialInsuranceInfoActivity.View {

    private Sbk_SocialInsuranceInfoPresenter presenter;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_social_xb)
    public TextView tv_social_xb;
    @BindView(R.id.tv_social_shbzhm)
    public TextView tv_social_shbzhm;
    @BindView(R.id.tv_social_gddh)
    public TextView tv_social_gddh;
    @BindView(R.id.tv_social_xm)
    public TextView tv_social_xm;
    @BindView(R.id.tv_social_csrq)
    public TextView tv_social_csrq;
    @BindView(R.id.tv_social_mz)
    public TextView tv_social_mz;
    @BindView(R.id.tv_social_phone)
    public TextView tv_social_phone;
    @BindView(R.id.tv_social_sbkh)
    public TextView tv_social_sbkh;
    @BindView(R.id.imgPhoto)
    public ImageView imgPhoto;
    private PublicUtils publicUtils;

    @Override
    protected boolean isRegisterEventBug() {
        // Answers false, unlike PublicWebView, because this screen has no event handler.
        return false;
    }

    @Override
    protected void initUtils() {
        // The presenter gets this activity as its view, so its calls come back to show, dismiss,
        // showToast and showList below.
        presenter=new Sbk_SocialInsuranceInfoPresenter(this);
        publicUtils =new PublicUtils();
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
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void showList(ArrayList<Sbk_SocailInsuranceInfo> list) {
        // The list must not be empty; only its first element is shown, and the rest are ignored.
        Sbk_SocailInsuranceInfo infoBean = list.get(0);
        //base64转bitmap
        Bitmap bitmap =PublicUtils.base64ToBitmap(infoBean.getPhoto());
        imgPhoto.setImageBitmap(bitmap);
        tv_social_xb.setText(infoBean.getAac004Name());
        // Every occurrence of the character 族 is removed from the aac005 name, e.g. "汉族" becomes
        // "汉".
        tv_social_mz.setText(infoBean.getAac005Name().replace("族",""));
        tv_social_shbzhm.setText(infoBean.getAac002());
        tv_social_xm.setText(infoBean.getAac003());
        tv_social_csrq.setText(infoBean.getAac006());
        tv_social_gddh.setText(infoBean.getAae005());
        tv_social_phone.setText(infoBean.getMobile());
        tv_social_sbkh.setText(infoBean.getAaz500());
    }

    /**
     * An empty or null title keeps the previous text and only logs an error; the back button is
     * shown only when isBack is true.
     */
    private void sethead(boolean isBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        if (isBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }
    //返回键
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }
    @Override
    protected int setView() {
        return R.layout.sbk_socaialinsuranceinfo_layout;
    }
}
