/*
 * Shows a three-item menu grid under the title 城乡居民医疗 and opens a different screen for each item.
 * initUtils first checks that a phoneNum entry exists in SPUtils storage and closes the screen
 * with a toast when it does not, then creates the presenter. initWidget sets the title and fills
 * the grid. Tapping an item writes an xzlx value into the same storage before starting the chosen
 * activity.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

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

public class JuMingYiLiaoActivity extends BaseActivity implements ISsContributionActivity.View,
        AdapterView.OnItemClickListener  {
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
        verifyLogin();
        presenter = new SsContributionPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"城乡居民医疗");
        initGridView();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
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
     * 验证登陆
     */
    private void verifyLogin() {
        // Only the presence of the key is checked, not its value. finish() does not end initUtils,
        // so the presenter is still created afterwards.
        if (!SPUtils.getInstance().contains("phoneNum")){
            ToastUtils.showShort("暂未登陆，请登陆！");
            finish();
        }
    }
    private void initGridView() {
        // GridSocialAdapter receives two parallel lists under the keys list_image and list_title.
        // Index i of each list describes grid cell i, and onItemClick relies on the same order.
        HashMap<String, List> hashmap = new HashMap<>();
        List<Integer> list_image = new ArrayList<>();
        list_image.add(R.mipmap.cb_zgyanglao);
        list_image.add(R.mipmap.jfmx_zgyanglao);
        list_image.add(R.mipmap.dymx_zgyanglao);
        List<Integer> list_title = new ArrayList<>();
        list_title.add(R.string.zgyanglao_cbxx);
        list_title.add(R.string.chengxiangyanglao_jfmx);
        list_title.add(R.string.zgyiliao_jsmx);
        hashmap.put("list_image", list_image);
        hashmap.put("list_title", list_title);
        GridSocialAdapter adapter = new GridSocialAdapter(hashmap, this);
        gv_sscontrbution.setAdapter(adapter);
        // This activity handles the grid's item clicks in onItemClick.
        gv_sscontrbution.setOnItemClickListener(this);
    }

    /**
     * 页面title栏设置
     * @param isshow   是否显示返回键
     * @param str    页面标题
     */
    private void sethead(boolean isshow,String str) {
        if (!StringUtils.isEmpty(str)) {
            tv_title.setText(str);
        } else {
            LogUtils.e("title为null");
        }
        if (isshow == true) {
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    //返回事件
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // Positions follow the list order above: 0 opens InsuredInfoActivity, 1 opens
        // SsContributionDetailActivity, and 2 opens MedicalDetailActivity. Each branch writes xzlx
        // before the start call, and positions outside 0 to 2 do nothing.
        if (position == 0) {
            SPUtils.getInstance().put("xzlx","38");
            ActivityUtils.startActivity(InsuredInfoActivity.class);
        }else if (position == 1) {
            SPUtils.getInstance().put("xzlx","38");
            ActivityUtils.startActivity(SsContributionDetailActivity.class);
        }else if (position == 2) {
            // The third item stores a different xzlx value from the first two.
            SPUtils.getInstance().put("xzlx","31");
            ActivityUtils.startActivity(MedicalDetailActivity.class);
        }
    }
}
