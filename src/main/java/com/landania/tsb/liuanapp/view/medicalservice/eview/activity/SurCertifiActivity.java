/*
 * Collects a name and an ID number, asks the presenter to log in with them, and runs a face
 * liveness check through the AEFacePack SDK when startRecode is called. initUtils initialises the
 * SDK and creates the presenter, so both must exist before cert or startRecode run. The view
 * methods show, dismiss, showToast and startRecode turn into loading, error and face-check actions
 * for the presenter that holds this view. The SDK reports back through four listener methods, and
 * only onFinish has an effect.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.SurCertifiPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISurCertifiActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class SurCertifiActivity extends BaseActivity implements ISurCertifiActivity.View,AEFaceInterface{
    @BindView(R.id.edt_surcert_name)
    public EditText edt_name;
    @BindView(R.id.edt_surcert_id)
    public EditText edt_id;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.ib_public_back)
    public RelativeLayout ib_back;

    /**
     * Stays null until initUtils runs, and is used by both cert and onFinish.
     */
    SurCertifiPresenter presenter;
    @Override
    protected int setView() {
        return R.layout.surcertifi_layout;
    }
    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    @Override
    protected void initUtils() {
        //初始化人脸识别SDK
        AEFacePack.getInstance().AEYE_Init(this);
        presenter=new SurCertifiPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"生存认证");
    }

    @OnClick(R.id.btn_surcert_cert)
    public void cert(){
        String name=edt_name.getText().toString();
        String id=edt_id.getText().toString();
        // StringUtils.isEmpty only catches null or zero-length text, so an entry made only of
        // spaces passes this check.
        if (StringUtils.isEmpty(name)||StringUtils.isEmpty(id)){
            ToastUtils.showShort(R.string.surcert_toast_null);
            return;
        }
        // The camera check only shows a toast and does not stop the login, which goes ahead either
        // way.
        checkMyPermission();
        presenter.login(name,id);
    }
    /**
     * 描述: 检查相机权限，未授权时提示
     */
    private void checkMyPermission() {
        // A result of 0 means the permission is granted; any other result falls through to the
        // warning toast.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            return;
        }
        ToastUtils.showLong(R.string.surcert_toast_notCamera);
    }
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }
    /**
     * A null or empty title only logs an error and leaves the title text as the layout set it; the
     * back button is only ever made visible here, never hidden.
     */
    private void sethead(boolean showbackbutton, String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (showbackbutton){
            ib_back.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void show() {
        showLoading();
    }

    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showError(message);
    }

    @Override
    public void startRecode() {
        // Fills the parameter bundle the SDK reads for the face check; the switch values and
        // counts are the ones described inline.
        Bundle bundle = new Bundle();
        bundle.putInt("VoiceSwitch", 1);
        bundle.putInt("AliveSwitch", 1); //活体检测开关，1表示以启动
        bundle.putInt("QualitySwitch", 1);        //1图像质量检测开关
        bundle.putInt("ContinueSuccessDetectNum", 3);  //连续检测成功次数3次算成功
        bundle.putInt("ContinueFailDetectNum", 10);   //连续检测失败，10次认为失败
        bundle.putInt("ModelOverTime", 60);       //连续检测超时，60秒算失败
        //检测模式
        bundle.putInt("AliveLevel", 1);
        bundle.putInt("AliveFixMotionSwitch", 1);
        //活体检测的总动作数
        bundle.putInt("AliveMotionNum", 2);
        bundle.putInt("AliveFirstMotion", 3);
        //顶部标题
        bundle.putString("toptitle", "");
        bundle.putInt("ShowBackButton", 1);//是否显示后退按钮
        bundle.putInt("CameraId", 1);
        //开始活体检测
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        AEFacePack.getInstance().AEYE_BeginRecog(this);


    }

    /**
     * Progress, start and prompt events from the SDK are ignored.
     */
    @Override
    public void onProcess(int i, String s) {

    }

    @Override
    public void onStart(int i, String s) {

    }

    @Override
    public void onPrompt(int i, String s) {

    }

    @Override
    public void onFinish(int i, String s) {
        // Passes the SDK's result code and message on unchanged, and the presenter decides what
        // they mean.
        presenter.finish(i,s);
    }
}
