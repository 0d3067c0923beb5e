/*
 * Presenter for the main screen. It keeps the view passed to its constructor and adds no behaviour
 * of its own.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.view.medicalservice.iview.IMainAcitivity;

public class MainPresenter implements IMainAcitivity.presenter {
    private IMainAcitivity.view view;

    public MainPresenter(IMainAcitivity.view view) {
        this.view = view;
    }

}
