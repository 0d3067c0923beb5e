/*
 * Shows a five-cell menu of pension records and opens one detail screen per cell. initUtils checks
 * for a stored login and builds the presenter. initWidget sets the header and fills the grid from
 * parallel image and title lists that GridSocialAdapter reads by key. onItemClick then maps the
 * tapped position to a target activity, writing "11" under the "xzlx" preference key before
 * opening the first three.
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

public class ZhiGongYangLaoActivity extends BaseActivity implements ISsContributionActivity.View,AdapterView.OnItemClickListener {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;//养老金缴费信息所见
    SsContributionPresenter presenter;

    @Override
    protected int setView() {
        return R.layout.zhigong_yanglao_layout;
    }

    @Override
    protected void initUtils() {
        verifyLogin();
        presenter = new SsContributionPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"城镇职工养老");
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
     * Only the presence of the "phoneNum" key is tested. When it is missing the toast is shown and
     * finish() is requested. finish() only asks for the activity to close, so control returns here
     * and initUtils carries on.
     */
    private void verifyLogin(){
        if (!SPUtils.getInstance().contains("phoneNum")){
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    private void initGridView(){
        // The five images and five titles pair by index, so adding a cell means adding to both
        // lists at the same position and adding a matching branch in onItemClick.
        HashMap<String,List> map = new HashMap<>();
        List list_image = new ArrayList();
        list_image.add(R.mipmap.cb_zgyanglao);
        list_image.add(R.mipmap.jfjs_zgyanglao);
        list_image.add(R.mipmap.jfmx_zgyanglao);
        list_image.add(R.mipmap.dymx_zgyanglao);
        list_image.add(R.mipmap.ffmx_zgyanglao);

        List list_title = new ArrayList();
        list_title.add(R.string.zgyanglao_cbxx);
        list_title.add(R.string.zgyanglao_jfjs);
        list_title.add(R.string.zgyanglao_jfmx);
        list_title.add(R.string.zgyanglao_dymx);
        list_title.add(R.string.zgyanglao_ffmx);

        map.put("list_image",list_image);
        map.put("list_title",list_title);

        GridSocialAdapter adapter = new GridSocialAdapter(map,this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }
    /**
     * A null or empty title is only logged and leaves the current text; with isback false the back
     * button's visibility is left as the layout set it.
     */
    private void sethead(boolean isback,String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (isback){
            ib_back.setVisibility(View.VISIBLE);

        }
    }
    @OnClick(R.id.ib_public_back)
     public void back(){
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: a tap on the third cell gives position 2, which stores "11" under "xzlx" and
        // opens SsContributionDetailActivity. Positions 3 and 4 open their screens without
        // touching that key, and any higher position is ignored.
        if (position==0){
            // The key is written before the activity starts, so the opened screen can read it.
            SPUtils.getInstance().put("xzlx","11");
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        }else if (position==1){
            SPUtils.getInstance().put("xzlx","11");
            ActivityUtils.startActivity(CardinalInformationActivity.class);
        }else if (position==2){
            SPUtils.getInstance().put("xzlx","11");
            ActivityUtils.startActivity(SsContributionDetailActivity.class);
        }else if (position==3){
            ActivityUtils.startActivity(ZhiGongYangLaoDaiYuActivity.class);
        }else if (position==4){
            ActivityUtils.startActivity(ZhiGongYangLaoFaFangActivity.class);
        }
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }
}
