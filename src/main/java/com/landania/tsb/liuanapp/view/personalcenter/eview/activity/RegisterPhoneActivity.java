/*
 * First registration step: takes a phone number and asks RegisterPhonePresenter to check it
 * through verifPhone. The View methods below (send, show, dismiss, toastError, jump) are how the
 * presenter drives the screen. jump posts the number as a sticky GETPHONENUM event and opens
 * RegisterMainVeryifActivity, which picks it up once it subscribes. This screen stays subscribed
 * so that a later CLOSE event finishes it as well.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.RegisterPhonePresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterPhoneActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册：填写手机号
 */
public class RegisterPhoneActivity extends BaseActivity implements IRegisterPhoneActivity.View {
    /*登录*/
    @BindView(R.id.tv_registor_textlogin)
    public TextView tv_rigstor;
    /*返回按钮*/
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    /*标题*/
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    /*手机号*/
    @BindView(R.id.edt_register_phone)
    public EditText edt_phone;
    /*Presenter*/
    RegisterPhonePresenter registerPhonePresenter;
    @Override
    protected void initUtils() {
        // The header is set here, not in initWidget, so the title and back views must already be
        // bound when initUtils runs.
        registerPhonePresenter = new RegisterPhonePresenter(this);
        sethead(true,"注册");
    }

    @Override
    protected void initWidget() {

    }

    //--------------------------------
    /**
     * 返回
     */
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }
    /**
     * 登录
     */
    @OnClick(R.id.tv_registor_textlogin)
    public void login(){
        // Finishing after starting login keeps this form out of the back stack, so back from login
        // does not return to it.
        ActivityUtils.startActivity(LoginActivity.class);
        finish();
    }

    @OnClick(R.id.tv_registor_getverif)
    public void goVeryif(){
        // The phone text goes to the presenter untrimmed, unlike the fields on the next screen.
        registerPhonePresenter.verifPhone(edt_phone.getText().toString());
    }

    /**
     * 注册EventBus
     */
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    /**
     * Not sticky: only a CLOSE posted while this activity is registered finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        if (event.getType() == EventConfig.CLOSE){
            LogUtils.d("注册成功关闭页面！");
            finish();
        }
    }
    //--------------------------------
    /**
     * 设置header
     */
    private void sethead(boolean isShowBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        // Passing false leaves the back button's layout visibility unchanged rather than hiding
        // it.
        if (isShowBack)
            ib_back.setVisibility(android.view.View.VISIBLE);

    }

    /**
     * 跳转到验证页面
     */
    @Override
    public void jump() {
        // The post must be sticky because the next activity subscribes only after it starts. The
        // number is read from the field again, so it is whatever the field holds when jump runs.
        EventBusUtils.postSticky(new EventMessage<>(EventConfig.GETPHONENUM,edt_phone.getText().toString()));
        ActivityUtils.startActivity(RegisterMainVeryifActivity.class);
    }

    /**
     * 提示错误信息
     */
    @Override
    public void toastError(String msg) {
        showError(msg);
    }

    /**
     * 发送验证码
     */
    @Override
    public void send(String phone) {
        // The view passes the request straight back to the presenter.
        registerPhonePresenter.send(phone);
    }

    /**
     * 显示dialog
     */
    @Override
    public void show() {
        showLoading();
    }
    /**
     * 消失
     */
    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    protected int setView() {
        return R.layout.register_phone_activity;
    }

}
