/*
 * Tests the visit-record screen, opened through AppointmentTest's tile helper, with
 * AppointmentTest's own setUp and tearDown run around each test. The main test walks queries,
 * pull-downs and pull-ups over a 60-day range, checking the page sizes and the first row, and then
 * opens one visit's detail rows. The other two tests check a pull-up made before any query and a
 * range that holds no visits.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.VisitDetailActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.VisitInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    /**
     * An AppointmentTest instance is held so that its set-up and tear-down steps run for these
     * tests too; JUnit only calls the annotated methods of the class it runs.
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

    @Test
    public void visitsOfARangeComePagedAndAVisitOpensItsDetailRows() {
        VisitInfoActivity v = AppointmentTest.tile(R.id.rl_c_jzxx, VisitInfoActivity.class);
        assertEquals("张三", v.tv_name.getText().toString());
        Ui.pickDate(v.tv_start, LocalDate.now().minusDays(60));
        SmartRefreshLayout pull = (SmartRefreshLayout) v.refreshLayout;
        // Every state must still begin with today's 08:00 visit, so the wait also checks that
        // paging adds rows after the first page rather than replacing it.
        String first = LocalDate.now() + " 08:00:00";
        // a new query and a pull down start again at page 1 and page on from there
        Object[] steps = {"query", 10, "more", 20, "refresh", 10, "more", 20, "query", 10, "more", 20, "more", 22, "more", 22};
        for (int i = 0; i < steps.length; i += 2) {
            if (steps[i].equals("query")) {
                Ui.click(v.findViewById(R.id.visitinfo_query));
            } else if (steps[i].equals("more")) {
                pull.autoLoadmore();
            } else {
                pull.autoRefresh();
            }
            int n = (Integer) steps[i + 1];
            Ui.waitUntil(n + " visits", () -> v.lv_visitinfo.getAdapter() != null && v.lv_visitinfo.getAdapter().getCount() == n
                    && first.equals(Ui.cell(v.lv_visitinfo, 0, R.id.tv_visitinfo_time)));
        }
        // The last pull-up found nothing more, which the screen reports with the end toast.
        Ui.waitUntil("the end", () -> "暂无更多数据！".equals(Ui.toastText()));
        String time = LocalDate.now().minusDays(27) + " 11:23:00";
        // Row 11, the twelfth visit, is the one 27 days back at 11:23.
        assertEquals(time, Ui.cell(v.lv_visitinfo, 11, R.id.tv_visitinfo_time));
        assertEquals("药店购药", Ui.cell(v.lv_visitinfo, 11, R.id.tv_visitinfo_type));
        // The row's button opens that visit's detail screen, which AppointmentTest.open then
        // starts.
        Ui.click(v.lv_visitinfo.getAdapter().getView(11, null, v.lv_visitinfo).findViewById(R.id.btn_visitinfo_cancel));

        VisitDetailActivity d = AppointmentTest.open(VisitDetailActivity.class);
        assertEquals("市中医院", d.tv_name.getText().toString());
        assertEquals("就诊时间: " + time, d.tv_time.getText().toString());
        Ui.waitForRows(d.listView, 2);
        // The second detail row's name, price, zili and zifei cells, joined by spaces.
        assertEquals("血常规 25.00/1 2.50 0.00", Ui.cell(d.listView, 1, R.id.tv_item_detail_name) + " " + Ui.cell(d.listView, 1, R.id.tv_item_detail_price)
                + " " + Ui.cell(d.listView, 1, R.id.tv_item_detail_zili) + " " + Ui.cell(d.listView, 1, R.id.tv_item_detail_zifei));
    }

    /** A pull-up before any query lists the default range (today) instead of failing on a list not yet made. */
    @Test
    public void pullingUpBeforeAQueryListsTodaysVisit() {
        VisitInfoActivity v = AppointmentTest.tile(R.id.rl_c_jzxx, VisitInfoActivity.class);
        ((SmartRefreshLayout) v.refreshLayout).autoLoadmore();
        Ui.waitForRows(v.lv_visitinfo, 1);
    }

    @Test
    public void anEmptyRangeFindsNoVisitsAndOneVisitStaysOneOnPullUp() {
        VisitInfoActivity v = AppointmentTest.tile(R.id.rl_c_jzxx, VisitInfoActivity.class);
        Ui.pickDate(v.tv_start, LocalDate.now().minusDays(1));
        Ui.pickDate(v.tv_end, LocalDate.now().minusDays(1));
        Ui.click(v.findViewById(R.id.visitinfo_query));
        // Yesterday alone holds no visit, so the empty-data dialog shows and the list has no rows.
        Ui.waitForDialog("暂无数据");
        assertEquals(0, v.lv_visitinfo.getCount());
        Ui.pickDate(v.tv_end, LocalDate.now());
        Ui.click(v.findViewById(R.id.visitinfo_query));
        Ui.waitForRows(v.lv_visitinfo, 1);
        ((SmartRefreshLayout) v.refreshLayout).autoLoadmore();
        Ui.waitUntil("the end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(1, v.lv_visitinfo.getCount());
    }
}
