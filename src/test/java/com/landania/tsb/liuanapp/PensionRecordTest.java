/*
 * Checks the pension screens of three kinds, public institution, resident and employee, for the
 * accounts in LI, ZHAO and Ui.ZHANG. Tests open a screen by tile index, compare list cells with
 * fixed texts and with labels from month, and drive paging by pull-up and pull-down on the refresh
 * layout, checking the row count after each step. Dates and months are relative to today, so
 * expected labels move with the run date.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JiGuanShiYeYangLaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JiGuanYangLaoDaiYuActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JiGuanYangLaoFaFangActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JuMingYangLaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JuMingYangLaoCanBaoInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JuMingYangLaoFaFangActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.JuMingYangLaoJiaoFeiInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhiGongYangLaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhiGongYangLaoFaFangActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The public-institution and resident pension records of 李四, who has rows of each. */
@RunWith(RobolectricTestRunner.class)
public class PensionRecordTest {
    /**
     * Same field order as Ui.ZHANG, whose first and fifth entries PersonalCentreTest sends as the
     * login id and password; ZHAO has no fifth entry.
     */
    static final String[] LI = {"341502195806200020", "李四", "10002", "13800002222", "654321"};
    /** Paid one unchanged amount every month for 23 months on each of the three payment screens. */
    static final String[] ZHAO = {"341502195503100049", "赵六", "10004", "13800004444"};

    /**
     * Formats the month that lies back months before today as yyyyMM; the paged lists are checked
     * so that row i carries month(i), newest first.
     */
    static String month(int back) {
        return LocalDate.now().minusMonths(back).format(DateTimeFormatter.ofPattern("yyyyMM"));
    }

    @Test
    public void jiGuanBenefitsShowTheRowAndPullDownReloads() throws Exception {
        Ui.signIn(LI);
        JiGuanYangLaoDaiYuActivity a = Ui.openTile(JiGuanShiYeYangLaoActivity.class, 0);
        Ui.waitForRows(a.lv_daiyu, 1);
        assertEquals("1978-09-01", Ui.cell(a.lv_daiyu, 0, R.id.tv_jgsyyl_dyxx_cjgzrq));
        assertEquals("4120.00", Ui.cell(a.lv_daiyu, 0, R.id.tv_jgsyyl_dyxx_txje));
        assertEquals("1520.00", Ui.cell(a.lv_daiyu, 0, R.id.tv_jgsyyl_dyxx_qztxbt));
        // Kept by reference so the identity check below passes only after the pull-down installs a
        // new adapter.
        Object shown = a.lv_daiyu.getAdapter();
        ((SmartRefreshLayout) a.refreshLayout).autoRefresh();
        Ui.waitUntil("reload", () -> a.lv_daiyu.getAdapter() != shown);
        assertEquals("正常发放", Ui.cell(a.lv_daiyu, 0, R.id.tv_jgsyyl_dyxx_dyffzt));
    }

    /** 22 payments: 10 + 10 + 2, then the repeated last page ends the paging; a refresh starts it over. */
    @Test
    public void jiGuanPaymentsPageToTheEndAndAgainAfterPullDown() throws Exception {
        Ui.signIn(LI);
        JiGuanYangLaoFaFangActivity a = Ui.openTile(JiGuanShiYeYangLaoActivity.class, 1);
        SmartRefreshLayout refresh = (SmartRefreshLayout) a.refreshLayout;
        Ui.waitForRows(a.lv, 10);
        // The current month comes first with the pending status, so rows run newest first.
        assertEquals(month(0) + " 4120.00 待支付", Ui.cell(a.lv, 0, R.id.tv_jgsyyanglao_dyff_ny) + " "
                + Ui.cell(a.lv, 0, R.id.tv_jgsyyanglao_dyff_je) + " " + Ui.cell(a.lv, 0, R.id.tv_jgsyyanglao_dyff_zfzt));
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 20);
        // Pull-down between pull-ups: counts go 20, 10, 20, so the refresh restarts from page one
        // instead of adding to the list.
        refresh.autoRefresh();
        Ui.waitForRows(a.lv, 10);
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 20);
        // Row 10 opens the second page and holds the month 10 back, consistent with one row per
        // month from month(0).
        assertEquals(month(10), Ui.cell(a.lv, 10, R.id.tv_jgsyyanglao_dyff_ny));
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 22);
        // This pull-up after 22 rows gets the last page again; the screen is expected to spot the
        // repeat, show the no-more-data toast and keep 22 rows.
        refresh.autoLoadmore();
        Ui.waitUntil("end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(22, a.lv.getCount());
    }

    @Test
    public void residentEnrolmentAndContributionsShowTheirRows() throws Exception {
        Ui.signIn(LI);
        JuMingYangLaoCanBaoInfoActivity c = Ui.openTile(JuMingYangLaoActivity.class, 0);
        Ui.waitForRows(c.lv_yanglaocanbao, 1);
        // Three enrolment cells of row 0 are joined with spaces and compared as one string.
        assertEquals("市金安区 正常参保 到龄领取待遇", Ui.cell(c.lv_yanglaocanbao, 0, R.id.tv_chengxiangyanglao_cbxx_gsd) + " "
                + Ui.cell(c.lv_yanglaocanbao, 0, R.id.tv_chengxiangyanglao_cbxx_cbzt) + " "
                + Ui.cell(c.lv_yanglaocanbao, 0, R.id.tv_chengxiangyanglao_cbxx_zzyy));
        // The contribution screen opens while the enrolment one is still live; of its 5 rows, row
        // 0 is last year's and row 4 totals 130.00.
        JuMingYangLaoJiaoFeiInfoActivity j = Ui.openTile(JuMingYangLaoActivity.class, 1);
        ListView lv = j.lv_yanglaojiaofei;
        Ui.waitForRows(lv, 5);
        assertEquals((LocalDate.now().getYear() - 1) + " 500.00 590.00", Ui.cell(lv, 0, R.id.tv_chengxiangyanglao_jfmx_jfbz) + " "
                + Ui.cell(lv, 0, R.id.tv_chengxiangyanglao_jfmx_jfje) + " " + Ui.cell(lv, 0, R.id.tv_chengxiangyanglao_jfmx_jfhj));
        assertEquals("130.00", Ui.cell(lv, 4, R.id.tv_chengxiangyanglao_jfmx_jfhj));
    }

    /** 张三 has no resident enrolment: the app's message, and pulling down after it does not crash. */
    @Test
    public void noEnrolmentShowsTheMessageAndPullDownStillWorks() throws Exception {
        Ui.signIn(Ui.ZHANG);
        JuMingYangLaoCanBaoInfoActivity c = Ui.openTile(JuMingYangLaoActivity.class, 0);
        // The same dialog is expected again after the pull-down, and no adapter is ever set.
        Ui.waitForDialog("暂无数据");
        ((SmartRefreshLayout) c.refreshLayout).autoRefresh();
        Ui.waitForDialog("暂无数据");
        assertNull(c.lv_yanglaocanbao.getAdapter());
    }

    /** A pull-up before any query lists the default range instead of failing on a list not yet shown. */
    @Test
    public void residentPaymentsPullUpBeforeAQuery() throws Exception {
        Ui.signIn(LI);
        JuMingYangLaoFaFangActivity a = Ui.openTile(JuMingYangLaoActivity.class, 2);
        ((SmartRefreshLayout) a.refreshLayout).autoLoadmore();
        Ui.waitForRows(a.lv, 1);
        assertEquals(month(0), Ui.cell(a.lv, 0, R.id.tv_chengxiangyanglao_jfff_ffny));
    }

    /** Nothing until queried; one page stays one on pull-up; the pickers set the range in months; a new query starts over. */
    @Test
    public void residentPaymentsByDateRangePageAndQueryStartsOver() throws Exception {
        Ui.signIn(LI);
        JuMingYangLaoFaFangActivity a = Ui.openTile(JuMingYangLaoActivity.class, 2);
        assertNull(a.lv.getAdapter());
        // A query with the default range yields one row, for the current month.
        Ui.click(a.findViewById(R.id.medicaldetail_query));
        Ui.waitForRows(a.lv, 1);
        assertEquals(month(0) + " 249.50 20.00", Ui.cell(a.lv, 0, R.id.tv_chengxiangyanglao_jfff_ffny) + " "
                + Ui.cell(a.lv, 0, R.id.tv_chengxiangyanglao_jfff_hj) + " " + Ui.cell(a.lv, 0, R.id.tv_chengxiangyanglao_jfff_ycxdy));
        SmartRefreshLayout refresh = (SmartRefreshLayout) a.refreshLayout;
        // One row is under a page, so the pull-up ends with the toast and the count stays 1.
        refresh.autoLoadmore();
        Ui.waitUntil("end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(1, a.lv.getCount());
        // The range from 13 to 1 months back covers 13 months, paged as 10 then 3; the newest,
        // month(1), is row 0 and month(13) is row 12.
        Ui.pickDate(a.tv_start, LocalDate.now().minusMonths(13));
        Ui.pickDate(a.tv_end, LocalDate.now().minusMonths(1));
        Ui.click(a.findViewById(R.id.medicaldetail_query));
        Ui.waitForRows(a.lv, 10);
        assertEquals(month(1), Ui.cell(a.lv, 0, R.id.tv_chengxiangyanglao_jfff_ffny));
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 13);
        // A second query with the same range drops the 13 rows back to the first 10 instead of
        // keeping the paged list.
        Ui.click(a.findViewById(R.id.medicaldetail_query));
        Ui.waitForRows(a.lv, 10);
        refresh.autoLoadmore();
        Ui.waitForRows(a.lv, 13);
        assertEquals(month(13), Ui.cell(a.lv, 12, R.id.tv_chengxiangyanglao_jfff_ffny));
    }

    /** A page is the same again only when month and amount both repeat: an unchanged amount pages on to the 23rd month. */
    @Test
    public void anUnchangedMonthlyAmountShowsEveryMonthOnTheThreePaymentScreens() throws Exception {
        Ui.signIn(ZHAO);
        // All three screens are opened first and stay live; only the resident one takes a start
        // date, 22 months back, and needs a query before it lists.
        ZhiGongYangLaoFaFangActivity employee = Ui.openTile(ZhiGongYangLaoActivity.class, 4);
        JiGuanYangLaoFaFangActivity institution = Ui.openTile(JiGuanShiYeYangLaoActivity.class, 1);
        JuMingYangLaoFaFangActivity resident = Ui.openTile(JuMingYangLaoActivity.class, 2);
        Ui.pickDate(resident.tv_start, LocalDate.now().minusMonths(22));
        Ui.click(resident.findViewById(R.id.medicaldetail_query));
        // Parallel arrays indexed by i: the list, its refresh layout and the view id of its month
        // cell on each screen.
        ListView[] lists = {employee.lv, institution.lv, resident.lv};
        Object[] pulls = {employee.refreshLayout, institution.refreshLayout, resident.refreshLayout};
        int[] months = {R.id.tv_zgyanglao_ffmx_dyffny, R.id.tv_jgsyyanglao_dyff_ny, R.id.tv_chengxiangyanglao_jfff_ffny};
        for (int i = 0; i < 3; i++) {
            // Pull-up after 10 and again after 20 rows; 23 rows are then expected, months 0
            // through 22, so equal amounts in successive months must not be taken for a repeated
            // page.
            for (int rows : new int[]{10, 20}) {
                Ui.waitForRows(lists[i], rows);
                ((SmartRefreshLayout) pulls[i]).autoLoadmore();
            }
            Ui.waitForRows(lists[i], 23);
            assertEquals(month(22), Ui.cell(lists[i], 22, months[i]));
        }
    }
}
