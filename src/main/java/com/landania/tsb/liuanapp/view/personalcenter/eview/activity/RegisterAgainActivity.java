/*
 * Forgot-password screen: the user enters a card id and name, and getVerif passes them to
 * RegisterAgainPresenter, whose View callbacks drive loading, errors and the next step. jump hands
 * both values to RegisterVeryifActivity through a sticky event-bus message rather than intent
 * extras, then opens it. This screen stays open underneath and closes itself when a CLOSE event
 * arrives on the main thread.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.RegisterAgainPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterAgainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAgainActivity extends BaseActivity implements IRegisterAgainActivity.View {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.edt_register_again_cardid)
    public EditText edt_cardid;
    @BindView(R.id.edt_register_again_name)
    public EditText edt_name;
    private RegisterAgainPresenter presenter;
    @Override
    protected int setView() {
        return R.layout.register_again_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // True; onEvent below only receives messages while this instance is registered with the
        // event bus.
        return true;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initUtils() {
        sethead(true,"忘记密码");
        presenter = new RegisterAgainPresenter(this);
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

    @OnClick(R.id.btn_regist_again_verif)
    public void getVerif() {
        // Both values are trimmed and are sent even when empty.
        String cardid = edt_cardid.getText().toString().trim();
        String name = edt_name.getText().toString().trim();
        presenter.sendMessage(cardid,name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Any other message type is ignored and the screen stays open.
        if (message.getType() == EventConfig.CLOSE) {
            LogUtils.d("注册成功关闭页面！");
            finish();
        }
    }

    @Override
    public void toastError(String msg) {
        showError(msg);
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
    public void jump(String cardid, String name) {
        // A raw ArrayMap keyed by the strings cardid and name; whoever receives it must read the
        // same keys.
        ArrayMap map = new ArrayMap();
        map.put("cardid", cardid);
        map.put("name", name);
        // Posted sticky so the message is kept after posting and a subscriber that registers later
        // still receives it; it is posted before the next screen starts for the same reason.
        EventBusUtils.postSticky(new EventMessage(EventConfig.PARAM_TORESET, map));
        ActivityUtils.startActivity(RegisterVeryifActivity.class);
    }
}
