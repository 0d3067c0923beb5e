/*
 * Shows the 社会保险 menu: a four-cell grid whose taps open the personal info, insured info, medical
 * account and medical spending screens. initUtils checks for a stored phoneNum and closes the
 * screen with a toast when it is absent. It then creates the presenter and fills the grid.
 * initWidget only sets the header. show, dismiss and showToast implement the view interface by
 * delegating to the base class's loading and error display.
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
import com.landania.tsb.liuanapp.presenter.SocialAllPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.GridSocialAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialAllActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialAllActivity extends BaseActivity implements ISocialAllActivity.View, android.widget.AdapterView.OnItemClickListener {

    @BindView(R.id.gv_socialall)
    public GridView gv_socalall;

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;

    @BindView(R.id.tv_public_title)
    public TextView tv_title;

    SocialAllPresenter presenter;

    @Override
    protected void initUtils() {
        verifyLogin();
        presenter = new SocialAllPresenter(this);
        // The grid is filled inside initUtils, so gv_socalall must already be bound when initUtils
        // runs. This step also runs after verifyLogin has called finish(), because finish() does
        // not stop the method.
        initGridView();
    }

    @Override
    protected void initWidget() {
        sethead(true, "社会保险");
    }


    /**
     * Only the presence of the phoneNum key in SharedPreferences is checked, not its value.
     */
    private void verifyLogin() {
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    private void initGridView() {
        // Entry i of list_image and entry i of list_title together form grid cell i. Keep both
        // lists the same length, and keep their order in step with the position branches in
        // onItemClick.
        Map<String, List> item_map = new HashMap<>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.grxxcx);
        list_image.add(R.mipmap.grcbxx);
        list_image.add(R.mipmap.ybzhxx);
        list_image.add(R.mipmap.ybxfmx);
        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.socialall_grxxcx);
        list_title.add(R.string.socialall_grcbxx);
        list_title.add(R.string.socialall_ybzhxx);
        list_title.add(R.string.socialall_ybxfmx);
        item_map.put("list_image", list_image);
        item_map.put("list_title", list_title);

        GridSocialAdapter adapter = new GridSocialAdapter(item_map, this);
        gv_socalall.setAdapter(adapter);
        gv_socalall.setOnItemClickListener(this);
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
     * Routes the interface's toast request to BaseActivity.showError.
     */
    @Override
    public void showToast(String s) {
        showError(s);
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.socialall_layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 3 are ignored. No xzlx value is written before InsuredInfoActivity
        // opens, so it reads whatever value ShiYeMainActivity or another screen stored last.
        if (position == 0) {
            //个人信息查询
            ActivityUtils.startActivity(SocialInsuranceInfoActivity.class);
        } else if (position == 1) {
            //个人参保信息
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        } else if (position == 2) {
            //医保账户信息
            ActivityUtils.startActivity(MedicalPersonInfoActivity.class);
        } else if (position == 3) {
            //医保消费明细
            ActivityUtils.startActivity(MedicalDetailActivity.class);
        }
    }

    /**
     * The title is applied only if it is non-empty; otherwise it is logged. The back button is
     * only ever shown, never hidden.
     */
    private void sethead(boolean back,String title){
        if(!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        if(back){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }
}
