/*
 * Checks every registration field in order, then sends them to the model. Each check shows a toast
 * and returns at the first failure, so at most one problem is reported per attempt. On success the
 * model's result is shown as a toast and the view's useIt is called. No loading indicator is shown
 * around this request.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.RegisterMainVeryifModel;
import com.landania.tsb.liuanapp.model.imodel.IRegisterMainVeryifModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterMainVeryifActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

public class RegisterMainVeryifPresenter implements IRegisterMainVeryifActivity.Presenter {
    IRegisterMainVeryifActivity.View view;
    IRegisterMainVeryifModel model;

    public RegisterMainVeryifPresenter(IRegisterMainVeryifActivity.View view) {
        this.view = view;
        model = new RegisterMainVeryifModel();
    }

    @Override
    public void register(String phone, String cardId, String name, String password, String passwordAgain,String authCode) {
        // The empty checks come first, in form order, from phone to auth code. Format checks run
        // only after every field is filled.
        if (StringUtils.isEmpty(phone)) {
            view.showToast("手机号不得为空！");
            return;
        }
        if (StringUtils.isEmpty(cardId)) {
            view.showToast("证件号不得为空！");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            view.showToast("姓名不得为空！");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showToast("密码不得为空！");
            return;
        }
        if (StringUtils.isEmpty(passwordAgain)) {
            view.showToast("再次输入密码不得为空！");
            return;
        }
        if (StringUtils.isEmpty(authCode)) {
            view.showToast("验证码不得为空！");
            return;
        }

        // The card ID must pass RegexUtils' 18-digit ID-card check.
        if (!Boolean.valueOf(RegexUtils.isIDCard18(cardId))) {
            view.showToast("请填写正确18位身份证号！");
            return;
        }

        // The name must consist wholly of one or more characters in the range U+4E00 to U+9FA5.
        // For example, 张三 passes, while Zhang三 or a name with a space fails.
        if (!Boolean.valueOf(RegexUtils.isMatch("[\\u4e00-\\u9fa5]+", name))) {
            view.showToast("姓名请填写中文！");
            return;
        }

        // StringUtils.equals compares the two entries exactly, so a trailing space in one of them
        // makes them differ.
        if (!Boolean.valueOf(StringUtils.equals(password,passwordAgain))) {
            view.showToast("密码两次输入不一致！");
            return;
        }

        // passwordAgain is used only for the comparison above; just password is sent to the model.
        model.regist(phone, cardId, name, password, authCode, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                // The success result must be a String, or this cast throws.
                view.showToast((String) result);
                view.useIt();
            }

            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });

    }
}
