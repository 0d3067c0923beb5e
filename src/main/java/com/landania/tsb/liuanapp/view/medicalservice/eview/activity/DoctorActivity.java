/*
 * Runs the booking screen against DoctorPresenter through its callbacks. initWidget asks for the
 * week strip and for the doctors of the strip's first day; showWeek stores the dates and turns
 * each day tap into an index into them; a doctor tap asks for that doctor's time slots, which
 * showDialog offers, and a chosen slot is booked with the hospital id. The list, slot and booking
 * requests all read map, so the sticky event must have been delivered before initWidget runs.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.AppointTimeInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;
import com.landania.tsb.liuanapp.presenter.DoctorPresenter;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;
import com.landania.tsb.liuanapp.view.base.BaseActivity;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.eview.adapter.DoctorAdapter;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IDoctorActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择医生: a strip of the next seven days, the doctors on duty of the chosen day, and a dialog of
 * a doctor's free time slots. Department and hospital come in the sticky 1004 event.
 */
public class DoctorActivity extends BaseActivity implements IDoctorActivity.View, AdapterView.OnItemClickListener {
    @BindView(R.id.ib_public_back)
    public ImageButton ib_back;
    @BindView(R.id.tv_public_title)
    public TextView tv_title;
    @BindView(R.id.gv_doctor_week)
    public GridView gv_week;
    @BindView(R.id.lv_doctor)
    public ListView lv_doctor;
    @BindView(R.id.tv_doctor_empty)
    public TextView tv_empty;

    /**
     * Created in initUtils; every callback below uses it, so initUtils must run before any of
     * them.
     */
    DoctorPresenter presenter;
    /**
     * Replaced by each showDoctorList; onItemClick reads rows from it, so it always matches what
     * lv_doctor shows.
     */
    private DoctorAdapter adapter;
    /**
     * "info" (DeptInfo) and "HospitalId" from AppointmentActivity.
     */
    private HashMap<String, Object> map;
    /**
     * The seven dates of the strip as yyyy-MM-dd.
     */
    private ArrayList dates;

    @Override
    protected int setView() {
        return R.layout.doctor_activity;
    }

    @Override
    protected boolean isRegisterEventBug() {
        // Returns true because onEvent must receive the sticky event that fills map.
        return true;
    }

    @Override
    protected void initUtils() {
        presenter = new DoctorPresenter(this);
    }

    @Override
    protected void initWidget() {
        sethead(true, "选择医生");
        presenter.setDate();
        // Index 0 is the first date of the strip; dates holds whatever showWeek has stored by this
        // point.
        presenter.getDoctorList(map, dates, 0);
    }

    /**
     * Sticky delivery passes on the last posted event when the screen registers, so map can be set
     * from an event posted before this screen existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Events of any other type are ignored, and map keeps its last value.
        if (eventMessage.getType() == EventConfig.PARAM_TODOCTOR) {
            // Unchecked cast: the data must be a HashMap holding "info" and "HospitalId", or the
            // later reads fail.
            map = (HashMap<String, Object>) eventMessage.getData();
        }
    }

    /**
     * A null or empty title is only logged and leaves the layout's text; the back button is only
     * ever made visible, never hidden.
     */
    private void sethead(boolean isBack, String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            LogUtils.e("title为null");
        }
        if (isBack) {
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
    public void showToast(String msg) {
        showError(msg);
    }

    @Override
    public void showWeek(ArrayList days, ArrayList weeks, ArrayList fullDates) {
        // Kept because later day taps pass only a position, which is resolved to a date through
        // this list.
        dates = fullDates;
        List<Map<String, Object>> cells = new ArrayList<>();
        // The three lists are parallel: cell i shows weeks[i] over days[i] and stands for
        // fullDates[i], so weeks needs at least as many entries as days.
        for (int i = 0; i < days.size(); i++) {
            Map<String, Object> cell = new HashMap<>();
            cell.put("week", weeks.get(i));
            cell.put("day", days.get(i));
            cells.add(cell);
        }
        // Key order matches view-id order: "week" fills tv_week_char and "day" fills tv_week_day.
        gv_week.setAdapter(new SimpleAdapter(this, cells, R.layout.item_doctor_week,
                new String[]{"week", "day"}, new int[]{R.id.tv_week_char, R.id.tv_week_day}));
        // Marks the first cell to match the index 0 request; it requests nothing by itself.
        gv_week.setItemChecked(0, true);
        gv_week.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position serves as the index into dates, because the cells were built
                // in list order.
                presenter.getDoctorList(map, dates, position);
            }
        });
    }

    @Override
    public void showDoctorList(ArrayList<SchedulesInfo> schedulesInfo) {
        // A new adapter for each answer keeps onItemClick reading the rows that are on screen.
        adapter = new DoctorAdapter(this, schedulesInfo);
        lv_doctor.setAdapter(adapter);
        // Doctor taps go to this activity's onItemClick; the week grid has its own listener.
        lv_doctor.setOnItemClickListener(this);
        lv_doctor.setVisibility(View.VISIBLE);
        tv_empty.setVisibility(View.GONE);
    }

    /**
     * Hides the list rather than emptying it; the old adapter stays set until the next
     * showDoctorList.
     */
    @Override
    public void shownoList() {
        lv_doctor.setVisibility(View.GONE);
        tv_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the raw row, which is cast back to SchedulesInfo; map goes along so the
        // presenter has department and hospital.
        presenter.getOder((SchedulesInfo) adapter.getItem(position), map);
    }

    /**
     * 就诊时间段: choosing one books it.
     */
    @Override
    public void showDialog(final ArrayList<AppointTimeInfo> times) {
        // Each label joins start and end with a dash, e.g. "08:00" and "08:30" give "08:00-08:30";
        // items[i] stands for times[i].
        String[] items = new String[times.size()];
        for (int i = 0; i < times.size(); i++) {
            items[i] = times.get(i).getStartTime() + "-" + times.get(i).getEndTime();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择就诊时间")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes times in the same order as items; "HospitalId" must be in
                        // map, or toString throws.
                        presenter.OderDoctor(map.get("HospitalId").toString(), times.get(which));
                    }
                })
                .show();
    }

    @Override
    public void OderSucess() {
        // CLOSE is posted and the screen finishes only from the confirm callback, so the screen
        // stays until the user confirms.
        showConfirm("预约成功", new BaseIModel.OnMyClickListner() {
            @Override
            public void click() {
                // Type 1 also closes AppointmentActivity.
                EventBusUtils.post(new EventMessage<>(EventConfig.CLOSE, ""));
                finish();
            }
        });
    }
}
