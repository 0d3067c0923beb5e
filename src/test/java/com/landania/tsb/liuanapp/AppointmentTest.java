/*
 * Drives booking under Robolectric: a services-tab tile opens the hospital list, a hospital row
 * opens the department list, a department row opens the doctor screen with its seven-day strip,
 * and a doctor row opens an AlertDialog of free slots whose tap books one. The static helpers must
 * follow that order, since open() takes the next started intent and checks its class, so each tap
 * that starts a screen needs one open(). Every controller built by open() or tile() goes into the
 * static opened list, which tearDown destroys and empties. DischargeTest reuses these helpers and
 * this setup.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.landania.tsb.liuanapp.bean.DeptInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.AppointmentActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ChooseHospitalActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.DoctorActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Booking from the services tab; the helpers here are shared with the history, visit and discharge tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AppointmentTest {
    /**
     * Kept in creation order, so after doctors() it holds main, hospital list, department list and
     * doctor screen at indexes 0 to 3.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Restored in tearDown so later tests in the same JVM do not inherit the Chinese default.
     */
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        Ui.signIn(Ui.ZHANG);
    }

    @After
    public void tearDown() {
        close();
        Locale.setDefault(locale);
    }

    /** Destroys the screens a test opened, so none stays registered on the event bus. */
    static void close() {
        // Walks backwards, so the doctor screen is destroyed before the department list and
        // MainActivity is destroyed last.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Emptied so that neither the second walk of the full-day test nor the next test destroys
        // these controllers again.
        opened.clear();
    }

    /** Creates the screen the app has just started. */
    static <T extends Activity> T open(Class<T> cls) {
        // Each call consumes one started intent, which matches open() calls to screens in the
        // order the app started them.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Taps a tile of the services tab and returns the screen it opens. */
    static <T extends Activity> T tile(int id, Class<T> cls) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        Ui.click(main.get().rb_service);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyServiceFragment) {
                Ui.click(f.getView().findViewById(id));
            }
        }
        return open(cls);
    }

    /** Waits for at least n rows and taps row pos. */
    static void tap(ListView lv, int pos, int n) {
        Ui.waitUntil("rows", () -> lv.getAdapter() != null && lv.getAdapter().getCount() >= n);
        lv.performItemClick(null, pos, 0);
        Ui.idle();
    }

    /** 预约挂号 → hospital → department: the doctor screen. */
    static DoctorActivity doctors(int hospital, int dept) {
        tap(tile(R.id.rl_c_yygh, ChooseHospitalActivity.class).lv_hospital, hospital, 2);
        // n is dept + 1: for dept 3, four department rows must be listed before row 3 is tapped.
        tap(open(AppointmentActivity.class).lv_main, dept, dept + 1);
        return open(DoctorActivity.class);
    }

    /** Taps a day of the strip and waits for its schedules. */
    static void day(DoctorActivity d, int i) {
        // ISO form as LocalDate.toString gives it; for i = 2 this is the day after tomorrow, and
        // the first schedule's service date must equal it exactly.
        String date = LocalDate.now().plusDays(i).toString();
        // The opening load must finish, with rows or with the empty text, before the tap, so the
        // next check reads the tapped day and not the opening one.
        Ui.waitUntil("first day", () -> d.lv_doctor.getAdapter() != null || d.tv_empty.getVisibility() == View.VISIBLE);
        d.gv_week.performItemClick(null, i, 0);
        // True only with the list visible and its first row on the tapped date, so day() suits
        // only days that have schedules.
        Ui.waitUntil("schedules of " + date, () -> d.lv_doctor.getVisibility() == View.VISIBLE
                && date.equals(((SchedulesInfo) d.lv_doctor.getAdapter().getItem(0)).getServiceDate()));
    }

    /** Taps a doctor: the dialog of his free slots. */
    static AlertDialog slots(DoctorActivity d, int doctor) {
        Dialog before = ShadowDialog.getLatestDialog();
        d.lv_doctor.performItemClick(null, doctor, 0);
        // A different latest dialog is required, and the instanceof check passes over dialogs that
        // are not AlertDialogs.
        Ui.waitUntil("slots", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Read from the adapter in list order, so the rows need not be laid out; the list is empty
     * when no slot is free.
     */
    static List<String> items(AlertDialog slots) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < slots.getListView().getCount(); i++) {
            l.add(slots.getListView().getAdapter().getItem(i).toString());
        }
        return l;
    }

    /** Books the doctor's first free slot, "08:00-08:30"; the success dialog stays up. */
    static String book(DoctorActivity d, int doctor) {
        AlertDialog slots = slots(d, doctor);
        String slot = items(slots).get(0);
        slots.getListView().performItemClick(null, 0, 0);
        // title() gives an empty string while the slot list, which has no SweetAlert title view,
        // is still the latest dialog.
        Ui.waitUntil("预约成功", () -> "预约成功".equals(title()));
        return slot;
    }

    static String title() {
        TextView t = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text);
        return t == null ? "" : t.getText().toString();
    }

    @Test
    public void bookingFromTheServicesTabTakesTheSlotAndClosesTheScreens() {
        DoctorActivity d = doctors(0, 1);
        AppointmentActivity depts = (AppointmentActivity) opened.get(2).get();
        // Row 0 is the 不限 entry, which is why doctors(0, 1) picks row 1.
        assertEquals("不限", ((DeptInfo) depts.lv_main.getAdapter().getItem(0)).getDepartmentName());
        for (int i = 0; i < 7; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            Map<?, ?> cell = (Map<?, ?>) d.gv_week.getAdapter().getItem(i);
            // getValue() - 1 indexes the seven-letter string: Monday, value 1, picks index 0, and
            // Sunday, value 7, picks index 6.
            assertEquals("" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1), cell.get("week"));
            assertEquals("" + day.getDayOfMonth(), cell.get("day"));
        }
        day(d, 2);
        for (int i = 0; i < d.lv_doctor.getAdapter().getCount(); i++) {
            assertEquals("内科", Ui.cell(d.lv_doctor, i, R.id.tv_doctor_dept));
        }
        String slot = book(d, 0);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertFalse(items(slots(d, 0)).contains(slot));
        Ui.click(ok.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertTrue(d.isFinishing() && depts.isFinishing());
    }

    @Test
    public void anAfternoonDoctorOffersHisAfternoonSlots() {
        DoctorActivity d = doctors(0, 1);
        int i = 0;
        // Stops at weekday value 1, 3 or 5; this takes at most two steps, starting from a
        // Saturday, so i stays within the strip.
        while (!"135".contains("" + LocalDate.now().plusDays(i).getDayOfWeek().getValue())) {
            i++; // 钱芳 works on Monday, Wednesday and Friday afternoons
        }
        day(d, i);
        assertEquals("钱芳", Ui.cell(d.lv_doctor, 1, R.id.tv_doctor_name));
        assertEquals("14:30-15:00", items(slots(d, 1)).get(0));
    }

    @Test
    public void aFullDayOffersNoSlotAndADayOffDutyShowsTheEmptyState() {
        DoctorActivity d = doctors(0, 3);
        day(d, 4);
        // Taps whichever of the first two rows has the full doctor's name, so their order does not
        // matter.
        d.lv_doctor.performItemClick(null, Ui.cell(d.lv_doctor, 0, R.id.tv_doctor_name).equals("吴刚") ? 0 : 1, 0);
        Ui.waitForDialog("暂无数据");
        close();

        d = doctors(1, 3);
        // on ends as the last strip index that falls on a Monday, Wednesday or Friday, and off as
        // the last index on any other day; if today is Monday, on is 4 and off is 6.
        int on = 0, off = 0;
        for (int i = 0; i < 7; i++) {
            int dow = LocalDate.now().plusDays(i).getDayOfWeek().getValue();
            if (dow % 2 == 1 && dow < 6) {
                on = i;
            } else {
                off = i;
            }
        }
        // The on day is loaded first, so the switch to off must hide a list that was shown.
        day(d, on);
        d.gv_week.performItemClick(null, off, 0);
        DoctorActivity doc = d;
        Ui.waitUntil("empty state", () -> doc.tv_empty.getVisibility() == View.VISIBLE && doc.lv_doctor.getVisibility() == View.GONE);
        assertEquals("暂无数据", Ui.dialogText());
    }
}
