/*
 * Wraps SweetAlertDialog for four uses: an error popup, success and warning popups that run a
 * callback, and a loading dialog. The caller creates the loading dialog and passes the same one to
 * both show and dismiss.
 */
package com.landania.tsb.liuanapp.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Message, confirm and loading dialogs used by BaseActivity.
 */
public class SweetToastUtil {

    public void showNormalError(Context context, String title, String text) {
        // No click listener is set, so the library's default confirm behaviour closes this dialog.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(text)
                .setConfirmText("确定")
                .show();
    }

    public void showConfirm(Context context, String text, BaseIModel.OnMyClickListner listner) {
        showClickDialog(context, SweetAlertDialog.SUCCESS_TYPE, text, listner);
    }

    public void showWarningConfirm(Context context, String text, BaseIModel.OnMyClickListner listner) {
        showClickDialog(context, SweetAlertDialog.WARNING_TYPE, text, listner);
    }

    /**
     * With a listener set the dialog no longer closes itself, so it is dismissed here before
     * click() runs (callers finish the screen in click()).
     */
    private void showClickDialog(Context context, int type, String text, final BaseIModel.OnMyClickListner listner) {
        new SweetAlertDialog(context, type)
                .setTitleText(text)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        listner.click();
                    }
                })
                .show();
    }

    public void showLoading(SweetAlertDialog pDialog) {
        // The isShowing guard makes repeated calls harmless. The title and the cancel flag are
        // only set when the dialog is not already showing.
        if (!pDialog.isShowing()) {
            pDialog.setTitleText("加载中...");
            // Not cancelable, so the back key does not close the dialog.
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    public void dismissLoading(SweetAlertDialog pDialog) {
        // Dismissing only when the dialog is showing lets a response handler call this even if
        // loading was never shown.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
