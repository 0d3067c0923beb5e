/*
 * Login screen that reads a phone number and password and hands them to a LoginPresenter, then
 * reacts to the presenter's View callbacks. Loading is shown and dismissed through the base
 * activity, messages go to showError, and jump posts an event and closes the screen. The presenter
 * is created in initUtils, so every handler that uses it needs that step to have run first. The
 * register and forgot-password links open other screens, and only the register path closes this
 * one.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.LoginPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.personalcenter.iview.ILoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

public class LoginActivity extends BaseActivity implements ILoginActivity.View {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.edt_login_phone)
    public EditText edt_phone;
    @BindView(R.id.edt_login_password)
    public EditText edt_password;
    /**
     * Assigned in initUtils; login needs it set before the button is clicked.
     */
    private LoginPresenter presenter;
    @Override
    protected int setView() {
        return R.layout.login_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // False: this screen posts events in jump but has no subscriber method of its own.
        return false;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initUtils() {
        sethead(true,"登陆");
        presenter = new LoginPresenter(this);
    }

    private void sethead(boolean showBack,String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (showBack){
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_login_regist)
    public void regist() {
        ActivityUtils.startActivity(RegisterPhoneActivity.class);
        // Finishing here means going back from the registration screen does not return to login;
        // foget below keeps this screen on the stack instead.
        finish();
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Both values are trimmed, so surrounding spaces never reach the presenter; empty fields
        // are still passed on as empty strings.
        String phone = edt_phone.getText().toString().trim();
        String password = edt_password.getText().toString().trim();
        presenter.login(phone, password);
    }

    @OnClick(R.id.tv_login_foget)
    public void foget() {
        ActivityUtils.startActivity(RegisterAgainActivity.class);
    }

    @Override
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void jump() {
        // Posts type 1001 with an empty payload before finishing, so subscribers elsewhere are
        // notified even though this screen then closes.
        EventBusUtils.post(new EventMessage(1001,""));
        finish();
    }

    @Override
    public void showLogin() {
        showLoading();
    }

    @Override
    public void dismissLogin() {
        dismissLoading();
    }
}
