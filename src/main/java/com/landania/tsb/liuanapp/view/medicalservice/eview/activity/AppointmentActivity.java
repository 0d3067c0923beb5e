/*
 * Department list screen for booking an appointment. It takes the hospital id from a sticky event
 * and asks the presenter for departments. The presenter calls back showDept to fill the list and
 * jump to move on. A tapped row goes back through the presenter, and jump posts the department and
 * hospital id as a sticky event before opening DoctorActivity.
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
import com.landania.tsb.liuanapp.bean.DeptInfo;
import com.landania.tsb.liuanapp.presenter.AppointmentPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.AppointmentMainAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IAppointmentActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentActivity extends BaseActivity implements AdapterView.OnItemClickListener, IAppointmentActivity.View{
    @BindView(R.id.ib_public_back)
    public  ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public  TextView tv_title;
    @BindView(R.id.lv_appointment_main)
    public  ListView lv_main;

    AppointmentPresenter presenter;
    private AppointmentMainAdapter adapter;
    /**
     * Set only by a TO_APPOINT event; it stays null if no such event was posted.
     */
    private  String HospitalId;//医院ID
    @Override
    protected int setView() {
        return R.layout.appointment_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        return true;
    }

    @Override
    protected void initUtils() {
        presenter=new AppointmentPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true,"预约挂号");
        // BaseActivity registers for EventBus before it calls initWidget. A sticky TO_APPOINT
        // event posted earlier is therefore handled at registration, and HospitalId is set by the
        // time this request runs.
        presenter.getKs(HospitalId);
    }

    //点击监听事件
    @OnClick(R.id.ib_public_back)
    public void back(){
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         // The adapter exists only after showDept, which is also where this listener is attached,
         // so a click cannot arrive before it.
         DeptInfo deptInfo=(DeptInfo) adapter.getItem(position);
         presenter.jump(deptInfo);
    }

    private void sethead(boolean isBack,String title){
        if (!StringUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            LogUtils.e("title为null");
        }
        if (isBack){
            ib_back.setVisibility(View.VISIBLE);
        }
    }



    //loding显示
    @Override
    public void show() {
        showLoading();
    }

    /**
     * loding关闭
     */
    @Override
    public void dismiss() {
        dismissLoading();
    }

    @Override
    public void showDept(ArrayList<DeptInfo> dept) {
        // Each call replaces the previous adapter with a new one.
        adapter=new AppointmentMainAdapter(AppointmentActivity.this,dept);
        lv_main.setAdapter(adapter);
        lv_main.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_main.setSelector(R.color.colorWhite);
        lv_main.setOnItemClickListener(this);
    }

    /**
     * 跳转事件
     */
    @Override
    public void jump(DeptInfo data) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("info", data);
        map.put("HospitalId",HospitalId);
        // Posted sticky so DoctorActivity, which opens next, can still receive it after it
        // registers. The map holds the department under "info" and the id under "HospitalId".
        EventBusUtils.postSticky(new EventMessage<Map<String, Object>>(EventConfig.PARAM_TODOCTOR, map));
        ActivityUtils.startActivity(DoctorActivity.class);
    }

    /**
     * 监听警告提示
     */
    @Override
    public void showWarningToast(String text) {
        // The confirm callback finishes this screen.
        showWarningConfirm(text, new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                finish();
            }
        });
    }

    /**
     * 获取传递过来的医院ID，收到类型1时关闭页面
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage){
        // Both checks run on every event, so the message's type decides whether it sets the id or
        // closes the screen. getData must be non-null in the id case.
        if (eventMessage.getType() == EventConfig.TO_APPOINT){
            HospitalId= eventMessage.getData().toString();
        }
        if (eventMessage.getType() == EventConfig.CLOSE){
            finish();
        }

    }
}
