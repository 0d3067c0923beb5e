/*
 * Handles the phone step of registration. verifPhone checks the number's format and passes it to
 * the view's send. send calls the model, and on success dismisses the loading indicator and jumps
 * to the next screen. Format and model failures both go through toastError.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.RegisterPhoneModel;
import com.landania.tsb.liuanapp.model.imodel.IRegisterPhoneModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterPhoneActivity;
import com.blankj.utilcode.util.RegexUtils;

public class RegisterPhonePresenter implements IRegisterPhoneActivity.Presenter {
    IRegisterPhoneActivity.View view;
    IRegisterPhoneModel model;

    public RegisterPhonePresenter(IRegisterPhoneActivity.View view) {
        this.view = view;
        model = new RegisterPhoneModel();
    }

    @Override
    public void verifPhone(String phone) {
        // verifPhone itself makes no network call; a valid number is only handed to the view.
        if (RegexUtils.isMobileExact(phone)) {
            view.send(phone);
        } else {
            view.toastError("手机号验证未通过!");
        }
    }

    @Override
    public void send(String phone) {
        // send does no format check of its own, so callers are expected to go through verifPhone
        // first.
        view.show();
        model.send(phone, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                result.toString();
                // jump receives no arguments, so the phone number is not passed on from here.
                view.jump();
            }
            @Override
            public void failed(String message) {
                view.toastError(message);
            }
        });
    }
}
