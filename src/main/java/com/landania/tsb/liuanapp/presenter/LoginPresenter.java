/*
 * Checks the login form on the device, then asks the model to log in. On success it stores the
 * user's details with SPUtils and tells the view to jump. Other code reads the stored values back:
 * MedicalPersonInfoModel reads "cardId" and "name" to build its request.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.LoginInfo;
import com.landania.tsb.liuanapp.model.emodel.LoginModel;
import com.landania.tsb.liuanapp.model.imodel.ILoginModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.ILoginActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class LoginPresenter implements ILoginActivity.Presenter {
    ILoginActivity.View view;
    ILoginModel model;

    public LoginPresenter(ILoginActivity.View view) {
        this.view = view;
        model=new LoginModel();
    }

    @Override
    public void login(String cardId, String password) {

        // The checks run in a fixed order and stop at the first failure, so the user sees only one
        // message. An empty ID is reported before an empty password.
        if (StringUtils.isEmpty(cardId)) {
            view.showToast("证件号不得为空！");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showToast("密码不得为空！");
            return;
        }

        // The card ID must pass RegexUtils' 18-digit ID-card check before any network call is
        // made.
        if (!Boolean.valueOf(RegexUtils.isIDCard18(cardId))) {
            view.showToast("请填写正确18位身份证号！");
            return;
        }

        view.showLogin();

        model.login(cardId, password, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismissLogin();
                // This expects the model to deliver a non-empty list of LoginInfo. Only the first
                // entry is used.
                ArrayList<LoginInfo> loginInfos = (ArrayList<LoginInfo>) result;
                LoginInfo info = loginInfos.get(0);

                // The four values are stored before jump() so that the next screen can already
                // read them.
                SPUtils spUtils = SPUtils.getInstance();
                spUtils.put("userId", info.getUserId());
                spUtils.put("cardId", info.getAac002());
                spUtils.put("name", info.getAac003());
                spUtils.put("phoneNum", info.getAae005());

                view.jump();
            }

            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });

    }
}
