/*
 * Closing screen of registration: shows the header and a "use now" button. Pressing that button
 * broadcasts CLOSE to the registration screens subscribed on the event bus, then finishes this
 * screen itself.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 注册
 */
public class RegisterMoreInfoActivity extends BaseActivity {

    /*返回*/
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    /*标题*/
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @Override
    protected void initUtils() {
    }

    @Override
    protected void initWidget() {
        // Shows the back button and sets the title to 注册.
        sethead(true,"注册");
    }

    //--------------------------------
    /**
     * 设置header
     */
    private void sethead(boolean isShowBack, String title) {
        // An empty or null title only logs; the title keeps the layout's text. Passing false below
        // does not hide the back button.
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        if (isShowBack)
            ib_back.setVisibility(android.view.View.VISIBLE);

    }
    /**
     * 返回
     */
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    /**
     * 立即使用
     */
    @OnClick(R.id.btn_use_now)
    public void go(){
        // CLOSE goes out with a plain post, so only screens registered at this moment receive it.
        EventBusUtils.post(new EventMessage<>(EventConfig.CLOSE,""));
        // This screen is not subscribed, so it must finish itself instead of waiting for its own
        // CLOSE.
        finish();
    }

    /**
     * 不注册EventBus
     */
    @Override
    protected boolean isRegisterEventBug() {
        // Nothing in this class has a @Subscribe handler, so the screen stays off the bus.
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.register_moreinfo_activity;
    }

}
