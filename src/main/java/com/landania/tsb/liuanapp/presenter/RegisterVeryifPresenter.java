/*
 * Validates the registration inputs in a fixed order and, only when every check passes, hands the
 * new password, verification code, cardId and name to RegisterVeryifModel.resetPass, reporting the
 * result back to the view. The first check that fails shows one toast and returns, so no request
 * is sent. On success the view gets dismiss() and then showToastCongratu; on failure, the model's
 * message goes to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.RegisterVeryifModel;
import com.landania.tsb.liuanapp.model.imodel.IRegisterVeryifModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterVeryifActivity;
import com.blankj.utilcode.util.StringUtils;

/**
 * 完成注册——验证流程 P层
 */
public class RegisterVeryifPresenter implements IRegisterVeryifActivity.Presenter {

    IRegisterVeryifActivity.View view;
    IRegisterVeryifModel model;

    public RegisterVeryifPresenter(IRegisterVeryifActivity.View view) {
        this.view = view;
        model = new RegisterVeryifModel();
    }

    @Override
    public void register(String newPassword, String confirmPassword, String identifyCode, String cardId, String name) {

        // StringUtils.isEmpty is true only for null or a zero-length string, so a password made
        // only of spaces passes this check.
        if (StringUtils.isEmpty(newPassword)) {
            view.showToast("密码不得为空！");
            return;
        }

        if (StringUtils.isEmpty(confirmPassword)) {
            view.showToast("再次输入密码不得为空！");
            return;
        }

        if (StringUtils.isEmpty(identifyCode)) {
            view.showToast("验证码不得为空！");
            return;
        }

        // Runs after all three emptiness checks, so "abc" against "abd" gets the mismatch toast
        // only once every field is filled.
        if (!StringUtils.equals(newPassword, confirmPassword)) {
            view.showToast("两次密码输入不一致！");
            return;
        }

        // Reached only when all four checks pass; cardId and name are forwarded without checks of
        // their own.
        view.show();

        model.resetPass(newPassword, identifyCode, cardId, name, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                view.showToastCongratu();
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

}
