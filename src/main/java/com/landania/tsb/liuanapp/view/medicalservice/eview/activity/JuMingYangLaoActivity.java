/*
 * Menu screen for residents' pension services. After checking for a stored login, it fills a
 * GridView with three icon-and-label entries through GridSocialAdapter and opens the matching
 * activity when one is tapped. The grid position links initGridView to onItemClick, so the order
 * of the two resource lists must follow the order of the branches there.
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

public class JuMingYangLaoActivity extends BaseActivity implements ISsContributionActivity.View, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.gv_sscontrbution)
    public GridView gv_sscontrbution;
    SsContributionPresenter presenter;

    @Override
    protected void initUtils() {
        // verifyLogin only checks that SharedPreferences holds a phoneNum key. If the key is
        // missing it shows a toast and calls finish, which does not stop this method, so presenter
        // is still created.
        verifyLogin();
        presenter=new SsContributionPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"城乡居民养老");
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

    private void verifyLogin(){
        if (!SPUtils.getInstance().contains("phoneNum")){
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }

    @Override
    protected int setView() {
        return R.layout.juming_yanglao_layout;
    }

    private void initGridView(){
        // Two parallel lists of image ids and title string ids, indexed by grid position; both
        // need the same length and order. GridSocialAdapter receives them under these two keys.
        HashMap<String, List> map = new HashMap<String, List>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.cb_zgyanglao);
        list_image.add(R.mipmap.jfmx_zgyanglao);
        list_image.add(R.mipmap.dymx_zgyanglao);
        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.zgyanglao_cbxx);
        list_title.add(R.string.chengxiangyanglao_jfmx);
        list_title.add(R.string.zgyanglao_dymx);
        map.put("list_image",list_image);
        map.put("list_title",list_title);
        GridSocialAdapter adapter = new GridSocialAdapter(map, this);
        gv_sscontrbution.setAdapter(adapter);
        gv_sscontrbution.setOnItemClickListener(this);
    }

    /**
     * An empty message only logs and leaves the title unchanged; showBack never hides the button.
     */
    private void sethead(boolean showBack,String message){
        if (!StringUtils.isEmpty(message))
            tv_title.setText(message);
        else LogUtils.e("title为null");
        if (showBack) ib_back.setVisibility(android.view.View.VISIBLE);
    }

    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    protected boolean isRegisterEventBug() {
        // The class has no @Subscribe method, which fits the false answer here.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens JuMingYangLaoCanBaoInfoActivity, 1 opens
        // JuMingYangLaoJiaoFeiInfoActivity and 2 opens JuMingYangLaoFaFangActivity, following the
        // list order in initGridView. Any other position does nothing.
        if (position==0){
            ActivityUtils.startActivity(JuMingYangLaoCanBaoInfoActivity.class);
        }else if (position==1){
            ActivityUtils.startActivity(JuMingYangLaoJiaoFeiInfoActivity.class);
        }else if (position==2){
            ActivityUtils.startActivity(JuMingYangLaoFaFangActivity.class);
        }
    }

}
