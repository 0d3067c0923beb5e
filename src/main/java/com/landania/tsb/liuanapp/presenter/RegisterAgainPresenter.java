/*
 * Checks the card ID and name, then asks the model to send a message for that person. On success
 * it dismisses the loading indicator and passes the same card ID and name to the view's jump. The
 * checks and any model failure are all reported through toastError.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.RegisterAgainModel;
import com.landania.tsb.liuanapp.model.imodel.IRegisterAgainModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IRegisterAgainActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

public class RegisterAgainPresenter implements IRegisterAgainActivity.Presenter {
    IRegisterAgainActivity.View view;
    IRegisterAgainModel model;

    public RegisterAgainPresenter(IRegisterAgainActivity.View view) {
        this.view = view;
        model = new RegisterAgainModel();
    }

    @Override
    public void sendMessage(String cardid, String name) {

        // The checks stop at the first failure. An empty ID is reported before an empty name, and
        // the ID format check runs only when both fields are filled.
        if (StringUtils.isEmpty(cardid)) {
            view.toastError("证件号不得为空！");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            view.toastError("姓名不得为空！");
            return;
        }

        if(!RegexUtils.isIDCard18(cardid)){
            view.toastError("身份证验证未通过!");
            return;
        }

        view.show();
        model.send(cardid, name, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                // The callback captures the method's parameters, so jump receives exactly the
                // values that were checked above.
                view.jump(cardid,name);
            }
            @Override
            public void failed(String message) {
                view.toastError(message);
            }
        });

    }
}
