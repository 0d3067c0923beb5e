/*
 * Checks the old, new and confirmed passwords and, when all pass, sends the old and new passwords
 * to UpdatePassWordModel.updatePass. On success it calls view.dismiss() and showConfirm; on
 * failure it shows the model's message. Each failing check shows its own toast and returns before
 * view.show() is called.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.UpdatePassWordModel;
import com.landania.tsb.liuanapp.model.imodel.IUpdatePassWordModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.personalcenter.iview.IUpdatePassWordActivity;
import com.blankj.utilcode.util.StringUtils;

/**
 * 修改密码流程 P层
 */
public class UpdatePassWordPresenter implements IUpdatePassWordActivity.Presenter {

    IUpdatePassWordActivity.View view;
    IUpdatePassWordModel model;

    public UpdatePassWordPresenter(IUpdatePassWordActivity.View view) {
        this.view = view;
        model = new UpdatePassWordModel();
    }

    @Override
    public void update(String oldPassword, String newPassword, String confirmPassword) {
        // isEmpty treats null and "" as empty but not whitespace; the checks run old, new,
        // confirm, then match, and only the first failure is reported.
        if (StringUtils.isEmpty(oldPassword)) {
            view.showToast("原密码不得为空！");
            return;
        }

        if (StringUtils.isEmpty(newPassword)) {
            view.showToast("新密码不得为空！");
            return;
        }

        if (StringUtils.isEmpty(confirmPassword)) {
            view.showToast("确认新密码不得为空！");
            return;
        }

        if (!StringUtils.equals(newPassword, confirmPassword)) {
            view.showToast("两次新密码输入不一致！");
            return;
        }

        view.show();

        // confirmPassword is not sent to the model; it serves only the match check above.
        model.updatePass(oldPassword, newPassword, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                view.showConfirm();
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

}
