/*
 * Drives two medical screens of the account in Ui.ZHANG through Robolectric: the account row with
 * a pull-down reload, and spending listed by a chosen date range with paging by pull-up. Each test
 * starts with Ui.signIn, opens a screen through Ui.openTile with a tile index, and compares list
 * cells read with Ui.cell against fixed texts.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JuMingYiLiaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MedicalDetailActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MedicalPersonInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhiGongYiLiaoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 张三's medical account and spending. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordTest {

    @Test
    public void accountShowsTheRowAndPullDownReloads() throws Exception {
        Ui.signIn(Ui.ZHANG);
        MedicalPersonInfoActivity a = Ui.openTile(ZhiGongYiLiaoActivity.class, 3);
        Ui.waitForRows(a.lv, 1);
        // Four cells of row 0 are joined by spaces and compared as one string, so a failure shows
        // every field at once.
        assertEquals("张三 341502199003150013 3126.48 11", Ui.cell(a.lv, 0, R.id.tv_personmedical_xm) + " "
                + Ui.cell(a.lv, 0, R.id.tv_personmedical_cardid) + " " + Ui.cell(a.lv, 0, R.id.tv_personmedical_dqzhye)
                + " " + Ui.cell(a.lv, 0, R.id.tv_medicalperson_bnjfys));
        // The adapter is kept by reference and the wait compares by identity, so it passes only
        // once the reload installs a new adapter object; row 0 is then read from the new data.
        Object shown = a.lv.getAdapter();
        ((SmartRefreshLayout) a.refreshLayout).autoRefresh();
        Ui.waitUntil("reload", () -> a.lv.getAdapter() != shown);
        assertEquals("701.72", Ui.cell(a.lv, 0, R.id.tv_personmedical_dnzhzfljje));
    }

    /** 17 of the 22 spendings fall from 30 to 3 days ago; pull down then pull up pages from the start again; one page stays one. */
    @Test
    public void spendingByDateRangePagesAndRefreshStartsOver() throws Exception {
        Ui.signIn(Ui.ZHANG);
        MedicalDetailActivity a = Ui.openTile(JuMingYiLiaoActivity.class, 2);
        // No adapter before the first query: nothing is listed until the query button is clicked.
        assertNull(a.lv.getAdapter());
        // The range runs from 30 to 3 days back from today, so the expected date in the first row
        // moves with the day the test runs.
        Ui.pickDate(a.tv_start, LocalDate.now().minusDays(30));
        Ui.pickDate(a.tv_end, LocalDate.now().minusDays(3));
        Ui.click(a.findViewById(R.id.medicaldetail_query));
        Ui.waitForRows(a.lv, 10);
        // Row 0 carries the date 3 days back, the end of the range, so the newest spending comes
        // first.
        assertEquals(LocalDate.now().minusDays(3) + " 14:35:00 19.00 3381.98", Ui.cell(a.lv, 0, R.id.tv_medicaldetail_xfsj)
                + " " + Ui.cell(a.lv, 0, R.id.tv_medicaldetail_xfje) + " " + Ui.cell(a.lv, 0, R.id.tv_medicaldetail_zhye));
        SmartRefreshLayout refresh = (SmartRefreshLayout) a.refreshLayout;
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 17);
        // Pull-down after a pull-up: the counts passed go 17, then 10, then 17 again, which checks
        // that the refresh restarts from the first page instead of appending.
        refresh.autoRefresh();
        Ui.waitForRows(a.lv, 10);
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 17);
        // Row 16 is the last of the 17 spendings in range.
        assertEquals("惠民大药房", Ui.cell(a.lv, 16, R.id.tv_medicaldetail_xfnr));
        // A second range, from 3 days back to today, is expected to hold 6 rows, under a page, so
        // the pull-up that follows must end with the no-more-data toast and leave the count at 6.
        Ui.pickDate(a.tv_start, LocalDate.now().minusDays(3));
        Ui.pickDate(a.tv_end, LocalDate.now());
        Ui.click(a.findViewById(R.id.medicaldetail_query));
        Ui.waitForRows(a.lv, 6);
        refresh.autoLoadmore();
        Ui.waitUntil("end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(6, a.lv.getCount());
    }
}
