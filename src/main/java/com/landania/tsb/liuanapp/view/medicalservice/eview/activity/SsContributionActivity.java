/*
 * Shows a grid of six contribution categories and opens the detail screen for the one tapped.
 * Setup checks for a stored login, creates the presenter, sets the header and fills the grid from
 * two parallel lists of image and title resource ids. A tap posts the grid position as a sticky
 * PARAM_TOSSDETAIL event and then starts SsContributionDetailActivity, which turns that position
 * into the type of records to load. This activity only posts events, so it does not register with
 * EventBus.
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

public class SsContributionActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {
    @BindView(R.id.ib_public_back)
    public  ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;
    SsContributionPresenter presenter;

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initUtils() {
        // Runs before the presenter is built; the check only looks for the "phoneNum" key in
        // preferences, not at its value.
        verifyLogin();
        presenter=new SsContributionPresenter(this);

    }

    @Override
    protected void initWidget() {
        sethead(true,"缴费信息");
        initGridView();



    }

    @Override
    protected int setView() {
        return R.layout.sscontrbution_layout;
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
     * 验证是否登录
     */
    private void verifyLogin() {
        if (!SPUtils.getInstance().contains("phoneNum")) {
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }
    private void  initGridView(){
        // Both lists are read by index: entry i of list_image and entry i of list_title make up
        // grid cell i, so the two must keep the same length and order.
        HashMap<String,List> map=new HashMap<>();
        List list=new ArrayList();
        list.add(R.mipmap.yljfxx);
        list.add(R.mipmap.syujfxx);
        list.add(R.mipmap.zgybjfxx);
        list.add(R.mipmap.syejfxx);
        list.add(R.mipmap.cxjmjfxx);
        list.add(R.mipmap.gsjfxx);
        List list1=new ArrayList();
        list1.add(R.string.sscontri_title_yljfxx);
        list1.add(R.string.sscontri_title_syjfxx);
        list1.add(R.string.sscontri_title_zgybjfxx);
        list1.add(R.string.sscontri_title_shiyejfxx);
        list1.add(R.string.sscontri_title_cxjmjfxx);
        list1.add(R.string.sscontri_title_gsjfxx);
        // The order of these six entries must match cases 0 to 5 in
        // SsContributionDetailActivity.onEvent, because the cell position, not the item, is what
        // gets posted; tapping the fourth cell posts 3.
        map.put("list_image",list);
        map.put("list_title",list1);
        GridSocialAdapter adapter=new GridSocialAdapter(map,this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);


    }

    /**
     * An empty or null title leaves the title view unchanged and only logs; show set to false does
     * not hide the button, it just leaves its visibility as it was.
     */
    private void sethead(boolean show,String title){

        if (!StringUtils.isEmpty(title)){

            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (show){

            ib_back.setVisibility(View.VISIBLE);
        }

    }
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {

        // Posted sticky and before the start call, so the event is still held when the new
        // activity registers and subscribes; the detail screen removes it after reading.
        EventBusUtils.postSticky(new EventMessage<>(EventConfig.PARAM_TOSSDETAIL,i));
        ActivityUtils.startActivity(SsContributionDetailActivity.class);
    }
}
