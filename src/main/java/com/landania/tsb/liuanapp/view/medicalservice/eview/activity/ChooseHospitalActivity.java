/*
 * Lists hospitals from ChooseHospitalPresenter and hands the tapped one on to either the
 * appointment screen or the appointment-history screen. A sticky event received on registration
 * decides which: EventConfig.TO_APPOINT sets flag to 1 and TO_ODERHISTORY sets it to 2. initWidget
 * requests the hospitals, and showDept builds the adapter and enables item clicks. A tap posts the
 * hospital's mark as a sticky event of the same type, opens the matching activity, and closes this
 * one.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.HospitalInfo;
import com.landania.tsb.liuanapp.presenter.ChooseHospitalPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.HospitalAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IChooseHospitalActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择医院
 * 1--预约挂号
 * 2--查看预约信息
 */

public class ChooseHospitalActivity extends BaseActivity implements IChooseHospitalActivity.View, AdapterView.OnItemClickListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.lv_hospital)
    public ListView lv_hospital;
    private HospitalAdapter adapter;
    /**
     * Stays 0 when no matching event arrived, and then a tap matches neither case in onItemClick
     * and nothing happens.
     */
    private int flag = 0;
    ChooseHospitalPresenter presenter;

    @Override
    protected void initUtils() {
        // The presenter is given this activity as its view and answers through show, dismiss,
        // showToast and showDept.
        presenter = new ChooseHospitalPresenter(this);
    }
    @Override
    protected boolean isRegisterEventBug() {
        // True here, matching the @Subscribe method Event below.
        return true;
    }
    @Override
    protected int setView() {
        return R.layout.choosehos_activity;
    }

    @Override
    protected void initWidget() {
        sethead(true, "选择医院");
        // The list of hospitals comes back later through showDept.
        presenter.getHospitalNum();
    }

    /**
     * POSTING delivers on whatever thread posted the event; that is enough here because the method
     * only sets an int and touches no view. Being sticky, an event posted before this screen
     * opened is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void Event(EventMessage eventMessage) {
        // Two separate checks; any other event type leaves flag as it was.
        if (eventMessage.getType() == EventConfig.TO_APPOINT) {
            flag = 1;
        }
        if (eventMessage.getType() == EventConfig.TO_ODERHISTORY) {
            flag = 2;
        }
    }

    /**
     * An empty title is logged and the old text kept; showBack false does not hide the button.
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

    @OnClick(R.id.ib_public_back)
    public void back() {
        finish();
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
    public void showToast(String toast) {
        showError(toast);
    }

    @Override
    public void showDept(ArrayList<HospitalInfo> list) {
        // Each call builds a new adapter from the given list; the click listener is only attached
        // here, so taps are handled only once hospitals have arrived.
        adapter = new HospitalAdapter(this, list);
        lv_hospital.setAdapter(adapter);
        // Single-choice mode lets the list mark the tapped row as checked.
        lv_hospital.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_hospital.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The value forwarded is the hospital's mark from getHospitalmark, taken from the adapter
        // at the tapped position.
        String hospitalName = ((HospitalInfo) adapter.getItem(i)).getHospitalmark();
        switch (flag) {
            case 1:
                // The sticky post comes before startActivity so that AppointmentActivity can
                // receive the hospital mark when it registers; finish removes this screen from the
                // back stack.
                EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_APPOINT, hospitalName));
                ActivityUtils.startActivity(AppointmentActivity.class);
                finish();
                break;
            case 2:
                // Same order as above, so OrderHistoryActivity finds the mark waiting when it
                // registers.
                EventBusUtils.postSticky(new EventMessage<String>(EventConfig.TO_ODERHISTORY, hospitalName));
                ActivityUtils.startActivity(OrderHistoryActivity.class);
                finish();
                break;
        }

    }
}
