/*
 * Shows an About screen. The base activity template supplies the layout, and initUtils sets the
 * title and back button through sethead and writes the app's version name into bbh. The only click
 * handler closes the screen.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

public class AboutActivity extends BaseActivity {
    /**
     * Public so the paired binding class can assign it directly.
     */
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.tv_bbh)
    public TextView bbh;
    @Override
    protected int setView() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initUtils() {
        sethead(true,"关于");
        String version = AppUtils.getAppVersionName();
        // TextUtils.isEmpty is true for both null and an empty string; in that case bbh keeps
        // whatever the layout gave it. A version of 1.2 shows as 版本号:  V1.2, with two spaces.
        if (!TextUtils.isEmpty(version)) {
            bbh.setText("版本号:  V" +
                    version);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back () {
        finish();
    }

    /**
     * A null or empty title is logged and the layout's title text stays. The back button is only
     * ever made visible, never hidden, so passing false leaves its layout visibility.
     */
    private void sethead(boolean isshow,String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (isshow){
            ib_back.setVisibility(View.VISIBLE);
        }
    }
}
