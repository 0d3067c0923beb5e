/*
 * Form asking for a password twice and a verification code, sent to RegisterVeryifPresenter with
 * an ID number and name that arrive through a sticky PARAM_TORESET event. The presenter reports
 * through showToast, show, dismiss and showToastCongratu. showToastCongratu's confirm button posts
 * CLOSE, which finishes this screen through its own onEvent together with other subscribed
 * screens.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.RegisterVeryifPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterVeryifActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only sid and sname are kept as screen state; everything else is read from the views on click.
 */
public class RegisterVeryifActivity extends BaseActivity implements IRegisterVeryifActivity.View {
    /*返回按钮*/
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    /*标题*/
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    /*密码*/
    @BindView(R.id.edt_veryif_part_password)
    public EditText edt_password;
    /*确认密码*/
    @BindView(R.id.edt_veryif_part_password_agin)
    public EditText edt_password_again;
    /*验证码*/
    @BindView(R.id.edt_veryif_part_main)
    public EditText edt_code;
    /*Presenter*/
    RegisterVeryifPresenter presenter;
    /**
     * Taken from the "cardid" key of the PARAM_TORESET map; null until such an event arrives, and
     * passed on as is.
     */
    private String sid;
    private String sname;

    @Override
    protected void initUtils() {
        // The header is set before the presenter is created, so the views must already be bound
        // when initUtils runs.
        sethead(true,"注册");
        presenter = new RegisterVeryifPresenter(this);
    }

    @Override
    protected void initWidget() {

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
    @OnClick(R.id.btn_register_regist)
    public void register(){
        /*密码*/
        String str_password = edt_password.getText().toString().trim();
        /*确认密码*/
        String str_password_again = edt_password_again.getText().toString().trim();
        /*验证码*/
        String str_code = edt_code.getText().toString().trim();
        // Argument order differs from the other registration screen: password, confirmation and
        // code first, then ID number and name.
        presenter.register(str_password,str_password_again,str_code,sid,sname);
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
        if (isShowBack)
            ib_back.setVisibility(android.view.View.VISIBLE);

    }

    /**
     * 注册EventBus
     */
    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    /**
     * Sticky, so a PARAM_TORESET posted before this screen opened is still delivered when it
     * subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        if (event.getType() == EventConfig.CLOSE){
            LogUtils.d("注册成功关闭页面！");
            finish();
        }
        if (event.getType() == EventConfig.PARAM_TORESET){
            ArrayMap<String,String> root = new ArrayMap<String,String>();
            // The data must be an ArrayMap<String,String>, otherwise this cast throws
            // ClassCastException; a missing key leaves the matching field null.
            root = (ArrayMap<String, String>) event.getData() ;
            sid = root.get("cardid");
            sname = root.get("name");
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
     * 显示加载框
     */
    @Override
    public void show() {
        showLoading();
    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismiss() {
        dismissLoading();
    }

    /**
     * 成功提示
     */
    @Override
    public void showToastCongratu() {
        // The dialog button opens no other screen; it only posts CLOSE, which this activity also
        // receives.
        showConfirm("重置成功", new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                //通知关闭页面
                EventBusUtils.post(new EventMessage<>(EventConfig.CLOSE,""));
            }
        });
    }

    @Override
    protected int setView() {
        // Layout for this form; the binding below expects all its ids.
        return R.layout.register_veryif_activity;
    }

}
