/*
 * Tests the appointment history screen against an order booked first through AppointmentTest's
 * helpers: the new order is found by its shown time, cancelling removes it and frees its slot, a
 * second cancel is refused, and an old empty range lists nothing. Setup and teardown come from an
 * AppointmentTest instance, and inside each test bookSurgery, history and query are called in that
 * order.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ChooseHospitalActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.DoctorActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.OrderHistoryActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class OrderHistoryTest {
    /**
     * Held only to run AppointmentTest's setUp and tearDown around each test here, so these tests
     * share its fixtures.
     */
    private final AppointmentTest base = new AppointmentTest();

    @Before
    public void setUp() {
        base.setUp();
    }

    @After
    public void tearDown() {
        base.tearDown();
    }

    /** Books the first free slot of 外科 (H01) on today + 3; its row time as the history shows it. */
    private static String bookSurgery() {
        DoctorActivity d = AppointmentTest.doctors(0, 2);
        AppointmentTest.day(d, 3);
        // The text book returns is split at its hyphen into start and end; the doctor screen is
        // closed before the history is opened.
        String[] slot = AppointmentTest.book(d, 0).split("-");
        AppointmentTest.close();
        String day = LocalDate.now().plusDays(3).toString();
        // Rebuilds the row time as day, start, a spaced hyphen, day, end; with 10-character days
        // and 5-character times the start sits at index 11 to 16 and the end from index 30, which
        // the slot check in the first test relies on.
        return day + " " + slot[0] + " - " + day + " " + slot[1];
    }

    private static OrderHistoryActivity history() {
        // Taps position 0 of the hospital list reached through the history tile before the history
        // screen is opened.
        AppointmentTest.tap(AppointmentTest.tile(R.id.rl_c_yyjl, ChooseHospitalActivity.class).lv_hospital, 0, 2);
        return AppointmentTest.open(OrderHistoryActivity.class);
    }

    /** Queries and returns the row showing that time, null if none. */
    private static View query(OrderHistoryActivity h, String time) {
        // The adapter is captured before the click and compared by identity, so the wait passes
        // only when the query installs a new adapter.
        ListAdapter before = h.lv_oder_history_main.getAdapter();
        Ui.click(h.findViewById(R.id.history_query));
        Ui.waitUntil("orders", () -> h.lv_oder_history_main.getAdapter() != before);
        ListAdapter a = h.lv_oder_history_main.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row, so the
            // returned row is not the one on screen, yet its cancel button is clicked in the first
            // test.
            View row = a.getView(i, null, h.lv_oder_history_main);
            if (time.equals(((TextView) row.findViewById(R.id.tv_itemhistory_time)).getText().toString())) {
                // Any row with a matching time must also show the booked person and the
                // department-doctor text, or the query fails here.
                assertEquals("张三", ((TextView) row.findViewById(R.id.tv_itemhistory_name)).getText().toString());
                assertEquals("外科-孙强", ((TextView) row.findViewById(R.id.tv_itemhistory_subname)).getText().toString());
                return row;
            }
        }
        return null;
    }

    @Test
    public void theNewOrderShowsByBothDatesAndCancellingItFreesTheSlot() {
        String time = bookSurgery();
        OrderHistoryActivity h = history();
        assertTrue(query(h, time) != null);
        // Switches to rb2 and moves the end date 3 days ahead so the booking day falls inside the
        // range, then queries again for the same row.
        Ui.click(h.rb2);
        Ui.pickDate(h.tv_end, LocalDate.now().plusDays(3));
        View row = query(h, time);
        // Count before cancelling; the list is expected to shrink by exactly one.
        int n = h.lv_oder_history_main.getAdapter().getCount();
        Ui.click(row.findViewById(R.id.btn_itemhistory_cancel));
        Ui.waitUntil("cancelled", () -> "取消预约成功！".equals(Ui.toastText()));
        assertEquals(n - 1, h.lv_oder_history_main.getAdapter().getCount());
        assertEquals(null, query(h, time));
        AppointmentTest.close();

        DoctorActivity d = AppointmentTest.doctors(0, 2);
        AppointmentTest.day(d, 3);
        // Rebuilds the slot text from the row time: for yyyy-MM-dd 08:00 - yyyy-MM-dd 08:30,
        // substring(11, 16) gives 08:00 and substring(30) gives 08:30, joined as 08:00-08:30,
        // which must be offered again on that day.
        assertTrue(AppointmentTest.items(AppointmentTest.slots(d, 0)).contains(time.substring(11, 16) + "-" + time.substring(30)));
    }

    @Test
    public void cancellingTwiceFailsTheSecondTime() {
        String time = bookSurgery();
        OrderHistoryActivity h = history();
        View cancel = query(h, time).findViewById(R.id.btn_itemhistory_cancel);
        // Both clicks go out before any answer is awaited, so the wait needs the success toast and
        // the refusal dialog together.
        cancel.performClick();
        cancel.performClick();
        Ui.waitUntil("both answers", () -> "取消预约成功！".equals(Ui.toastText()) && "未找到可取消的预约".equals(Ui.dialogText()));
    }

    @Test
    public void anEmptyRangeFindsNoOrders() {
        OrderHistoryActivity h = history();
        // A range from 40 to 30 days back is expected to hold no orders, giving a dialog and
        // leaving the list without an adapter.
        Ui.pickDate(h.tv_start, LocalDate.now().minusDays(40));
        Ui.pickDate(h.tv_end, LocalDate.now().minusDays(30));
        Ui.click(h.findViewById(R.id.history_query));
        Ui.waitForDialog("暂无数据");
        assertEquals(null, h.lv_oder_history_main.getAdapter());
    }
}
