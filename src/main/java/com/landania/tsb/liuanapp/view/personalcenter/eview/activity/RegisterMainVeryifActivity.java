/*
 * Second step of registration: collects ID number, name, password twice and verification code, and
 * hands them with the phone number to RegisterMainVeryifPresenter. The phone number arrives
 * through a sticky GETPHONENUM event, which onEvent stores in phoneNum_main and shows in tv_tonum;
 * register then reads that field. The presenter answers through showToast and useIt. useIt's
 * confirm button opens the login screen and broadcasts CLOSE, so subscribed registration screens,
 * this one included, finish.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.RegisterMainVeryifPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterMainVeryifActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册：填写身份信息、密码和验证码
 */
public class RegisterMainVeryifActivity extends BaseActivity implements IRegisterMainVeryifActivity.View {
    /*验证码发送到的手机号*/
    @BindView(R.id.tv_register_main_tonum)
    public TextView tv_tonum;
    /*返回按钮*/
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    /*标题*/
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    /*身份证号*/
    @BindView(R.id.edt_veryif_cardid)
    public EditText edt_cardid;
    /*密码*/
    @BindView(R.id.edt_veryif_password)
    public EditText edt_password;
    /*姓名*/
    @BindView(R.id.edt_veryif_name)
    public EditText edt_name;
    /*验证码*/
    @BindView(R.id.edt_veryif_main)
    public EditText edt_code;
    /*确认密码*/
    @BindView(R.id.edt_veryif_password_agin)
    public EditText edt_password_agin;
    /*Presenter*/
    private RegisterMainVeryifPresenter presenter;
    /*手机号*/
    private String phoneNum_main;
    @Override
    protected void initUtils() {
        // The presenter is given this activity as its view, so its results come back through
        // showToast and useIt below.
        presenter = new RegisterMainVeryifPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"注册");
    }

    //--------------------------------
    /**
     * 设置header
     */
    private void sethead(boolean isShowBack, String title) {
        // An empty or null title only logs an error; the title view keeps whatever text the layout
        // gave it.
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            LogUtils.e("title为null");
        }
        // Passing false does not hide the button; it keeps the visibility set in the layout.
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
     * 注册
     */
    @OnClick(R.id.btn_register_main_regist)
    public void register(){
        /*身份证号*/
        String str_cardid = edt_cardid.getText().toString().trim();
        /*姓名*/
        String str_name = edt_name.getText().toString().trim();
        /*密码*/
        String str_password = edt_password.getText().toString().trim();
        /*确认密码*/
        String str_password_again = edt_password_agin.getText().toString().trim();
        /*验证码*/
        String str_code = edt_code.getText().toString().trim();
        // Each field is trimmed but not checked here, so empty strings reach the presenter as they
        // are; phoneNum_main is still null if no GETPHONENUM event has been delivered.
        presenter.register(phoneNum_main,str_cardid,str_name,str_password,str_password_again,str_code);
    }

    /**
     * 注册EventBus
     */
    @Override
    protected boolean isRegisterEventBug() {
        // Returning true asks the base class to register this activity on the event bus, which
        // onEvent needs in order to run.
        return true;
    }

    /**
     * Sticky delivery is needed because RegisterPhoneActivity posts GETPHONENUM before this
     * activity exists; the bus hands over the last sticky message when the subscriber registers.
     * MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // The two type checks are independent: CLOSE finishes the page, GETPHONENUM updates the
        // number.
        if (event.getType() == EventConfig.CLOSE){
            LogUtils.d("注册成功关闭页面！");
            finish();
        }
        if (event.getType() == EventConfig.GETPHONENUM){
            // For example, data 12345 makes the label read 已发送验证码到：+86 12345 and is kept for
            // register.
            String str_num = event.getData().toString();
            tv_tonum.setText("已发送验证码到：+86 "+str_num);
            phoneNum_main = str_num;
        }
    }

    /**
     * 提示msg
     */
    @Override
    public void showToast(String msg) {
        showError(msg);
    }

    /**
     * 注册成功
     */
    @Override
    public void useIt() {
        // The button starts LoginActivity first, then posts a plain CLOSE, which reaches only
        // activities registered at that moment, such as this page and RegisterPhoneActivity.
        showConfirm("注册成功", new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                //立即使用
                ActivityUtils.startActivity(LoginActivity.class);
                EventBusUtils.post(new EventMessage<>(EventConfig.CLOSE,""));
            }
        });
    }

    @Override
    protected int setView() {
        // Layout inflated for this screen; the binding below expects all its ids to exist in it.
        return R.layout.register_mainveryif_activity;
    }

}
