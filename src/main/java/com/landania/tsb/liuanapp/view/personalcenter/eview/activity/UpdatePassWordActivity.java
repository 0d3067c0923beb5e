/*
 * Screen for changing the password: it reads three trimmed fields and hands them to
 * UpdatePassWordPresenter, which reports back through the view callbacks for loading, error
 * messages and a success dialog. The header title and back button are set in initUtils, which
 * relies on the bound views already being in place. Tapping back, or confirming the success
 * dialog, finishes the activity.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.UpdatePassWordPresenter;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IUpdatePassWordActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class UpdatePassWordActivity extends BaseActivity implements IUpdatePassWordActivity.View {

    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.edt_update_now)
    public EditText edt_now;
    @BindView(R.id.edt_update_new)
    public EditText edt_new;
    @BindView(R.id.edt_update_new_again)
    public EditText edt_new_again;
    private SPUtils sp;
    private UpdatePassWordPresenter presenter;


    @Override
    protected int setView() {
        return R.layout.update_password_activity;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initUtils() {
        // Uses tv_title and ib_back, so the views must be bound before initUtils runs.
        sethead(true, "修改密码");
        presenter = new UpdatePassWordPresenter(this);
        sp = SPUtils.getInstance();
    }

    @Override
    protected boolean isRegisterEventBug() {
        return false;
    }

    /**
     * An empty or null title leaves the text unchanged and only logs; a false isShowBack leaves
     * the button's visibility as the layout defines it.
     */
    private void sethead(boolean isShowBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (isShowBack) {
            ib_back.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_updatepass)
    public void update() {
        // Values are trimmed, so spaces at either end are dropped before the presenter checks
        // them, e.g. " abc " becomes "abc".
        String nowPass = edt_now.getText().toString().trim();
        String newPass = edt_new.getText().toString().trim();
        String newPassAgain = edt_new_again.getText().toString().trim();
        presenter.update(nowPass, newPass, newPassAgain);
    }

    @Override
    public void showToast(String msg) {
        // Presenter messages go through the base class error display rather than a plain toast.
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
    public void showConfirm() {
        // Confirming the dialog finishes the activity and returns to the screen that opened it.
        showConfirm("修改成功", new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                UpdatePassWordActivity.this.finish();
            }
        });
    }
}
