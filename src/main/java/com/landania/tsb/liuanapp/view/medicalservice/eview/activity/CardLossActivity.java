/*
 * Shows the stored ID number and name, and either reports the social security card lost or lifts
 * that loss, depending on which sticky event arrived. onEvent sets mode, the title, the button
 * text and the success text netMsg from an EventConfig.TO_CARDLOSS or TO_CARDUNLOSS message. A
 * click on btn_loss then calls doLoss or doUnLoss on CardLossPresenter. The presenter reports back
 * through show, dismiss, showConfirm and showToastString, and showConfirm closes the screen once
 * the user confirms.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.presenter.CardLossPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardLossActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂失界面
 */

public class CardLossActivity extends BaseActivity implements ICardLossActivity.View, View.OnClickListener {
    @BindView(R.id.tv_sfz)
    public TextView tv_sfz;
    @BindView(R.id.tv_xm)
    public TextView tv_xm;
    @BindView(R.id.btn_loss)
    public Button btn_loss;
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    /*区分1--挂失 还是2--解挂*/
    private int mode;
    /**
     * Values compared against mode in onClick; mode starts at 0, so until an event sets it a
     * button click matches neither case and does nothing.
     */
    private final static int CARDLOSS = 1;
    private final static int CARDUNLOSS = 2;
    /**
     * Empty until onEvent picks a message, and read only when showConfirm runs, so the confirm
     * text follows whichever event came last.
     */
    private String netMsg = "";
    CardLossPresenter cardLossPresenter;
    @Override
    protected void initUtils() {
        // The presenter is given this activity as its view, which is how its results come back to
        // show, dismiss, showConfirm and showToastString.
        cardLossPresenter = new CardLossPresenter(this);
    }

    @Override
    protected void initWidget() {
        // Both texts come from shared preferences under the keys "cardId" and "name"; nothing here
        // checks that they were ever stored.
        tv_sfz.setText(SPUtils.getInstance().getString("cardId"));
        tv_xm.setText(SPUtils.getInstance().getString("name"));
        // The button is routed to onClick below rather than through a ButterKnife @OnClick
        // binding.
        btn_loss.setOnClickListener(this);
    }

    @Override
    protected int setView() {
        return R.layout.cardloss_activity;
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
        // On confirm the activity finishes, so a successful loss or unloss always ends this
        // screen.
        showConfirm(netMsg, new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                finish();
            }
        });
    }

    @Override
    public void showToastString(String toast) {
        showError(toast);
    }

    @Override
    protected boolean isRegisterEventBug() {
        // Answers true, and onEvent below is the method that relies on it.
        return true;
    }

    /**
     * 获取卡的状态
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // The sticky MAIN-thread subscription delivers an event posted before this screen opened,
        // on the UI thread, so the views can be changed here; a type matching neither check leaves
        // mode and the labels untouched.
        if (eventMessage.getType() == EventConfig.TO_CARDLOSS) {
            mode = CARDLOSS;
            sethead(true, "社保卡临时挂失");
            btn_loss.setText("社保卡挂失");
            netMsg = "挂失成功";
        }
        if (eventMessage.getType() == EventConfig.TO_CARDUNLOSS) {
            mode = CARDUNLOSS;
            sethead(true, "社保卡解挂");
            btn_loss.setText("社保卡解挂");
            netMsg = "解挂成功";
        }
    }

    /**
     * An empty or null title is only logged and leaves the previous text in place; showBack false
     * does not hide the back button, it just leaves its visibility alone.
     */
    private void sethead(boolean showBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (showBack) {
            ib_back.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        // Only btn_loss is handled here; the back button reaches back through the ButterKnife
        // binding instead.
        switch (view.getId()) {
            case R.id.btn_loss:
                switch (mode) {
                    case CARDLOSS:
                        cardLossPresenter.doLoss();
                        break;
                    case CARDUNLOSS:
                        cardLossPresenter.doUnLoss();
                        break;
                }
                break;
        }
    }

    /**
     * Bound in CardLossActivity_ViewBinding through a debounced click listener.
     */
    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
    }
}
