/*
 * Base screen that subclasses fill in through four hooks. onCreate sets the layout from setView,
 * binds the annotated views, registers for EventBus if asked, and builds the toast helper and
 * progress dialog. It then calls initUtils and initWidget, in that order. The shared helpers show
 * loading, confirm and error dialogs through SweetToastUtil, and onDestroy unregisters from
 * EventBus.
 */
package com.landania.tsb.liuanapp.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.landania.tsb.liuanapp.utils.SweetToastUtil;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Progress dialog created once in onCreate and passed to showLoading and dismissLoading; it is
     * null until onCreate runs.
     */
    SweetAlertDialog pDialog;
    SweetToastUtil sweetToastUtil;
    protected abstract int  setView();
    protected abstract void initUtils();
    protected abstract void initWidget();
    protected abstract boolean isRegisterEventBug();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setView());
        // Binding must follow setContentView because it looks views up in the content just set.
        // initWidget runs later, so subclasses can use the bound fields there.
        ButterKnife.bind(this);
        if (isRegisterEventBug()){
            // Registration happens before initUtils and initWidget, so sticky events posted
            // earlier reach subscribers before those hooks run.
            EventBusUtils.register(this);
        }
        sweetToastUtil=new SweetToastUtil();
        pDialog=new SweetAlertDialog(BaseActivity.this,SweetAlertDialog.PROGRESS_TYPE);//提示加载框
        initUtils();
        initWidget();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);



    }
    /**
     * 网络请求错误处理
     */
    protected void showError(String e) {
       // Maps known status codes to fixed messages and shows any other string as it is; e must be
       // non-null because equals is called on it. For example, "401" shows the token message,
       // while "timeout" is shown word for word. The loading dialog is dismissed afterwards in
       // every case.
       if (e.equals("204")) {
           sweetToastUtil.showNormalError(this,"消息","未查询到相关信息");
       }else if (e.equals("300")) {
           sweetToastUtil.showNormalError(this,"消息","查询到多条个人基本信息，请到人社局征缴大厅合并信息或关联社保卡卡号后再查询");
       }else if (e.equals("401")){
            sweetToastUtil.showNormalError(this,"消息","无效的token");
        }else if (e.equals("416")){
           sweetToastUtil.showNormalError(this,"消息","无效的参数");
       }
        else if (e.equals("500")){
            sweetToastUtil.showNormalError(this,"消息","系统错误");
        }else if (e.equals("402")){
           sweetToastUtil.showNormalError(this,"消息","该设备未注册");
       }
       else {
           sweetToastUtil.showNormalError(this,"消息",e);
       }
       dismissLoading();
    }
    /**
     * 显示询问框
     */
    public void showConfirm(String text, BaseIModel.OnMyClickListner listner){
        sweetToastUtil.showConfirm(BaseActivity.this,text,listner);
    }


    /**
     * 显示警告提示框
     */
    public void showWarningConfirm(String text,BaseIModel.OnMyClickListner listner){
        sweetToastUtil.showWarningConfirm(BaseActivity.this,text,listner);
    }

    public void showLoading(){
        sweetToastUtil.showLoading(pDialog);
    }
    public void dismissLoading(){
        sweetToastUtil.dismissLoading(pDialog);
    }
}
