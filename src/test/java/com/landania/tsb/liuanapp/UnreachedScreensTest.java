/*
 * Starts directly, under Robolectric, the screens that no other screen launches, and checks what
 * each one shows. These are the social-insurance grid and its tiles' targets, the
 * contribution-base list, the benefit list and its empty reload, the contribution menu's tiles and
 * the record lists they open, the end of registration, and the web sign-in page. Accounts are
 * written to storage with Ui.signIn before a screen loads. List contents arrive off the main
 * thread, so reads wait through Ui.waitUntil. The small helpers read a row's TextView by id, build
 * a row from a list's adapter, and tap a grid tile.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.base.TestActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MedicalPersonInfoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShiYeMainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SocialAllActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SocialBaseActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SsContributionActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SsContributionDetailActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhiGongYangLaoCanBaoActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.LoginNewActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterMoreInfoActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterPhoneActivity;

import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing in the app starts, started directly as the manifest allows. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the row has no such view; either one fails the test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row fresh from the adapter, with no recycled view, so it reflects the adapter's
     * data rather than what is laid out on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a grid tile and returns the screen it starts. */
    private static Intent tap(Activity activity, AdapterView<?> grid, int position) {
        // performItemClick needs a view, so one is built from the adapter; the id argument here is
        // 0, unlike Ui.openTile, which passes the position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        Ui.idle();
        // Takes the next intent started from this activity off the shadow's queue, so each tap
        // reads its own intent; the result is null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ListView waitForRows(ListView list) {
        // Ends at the first nonempty adapter; callers then check the exact count.
        Ui.waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void socialAllGridShowsItsFourTitledTilesThatOpenTheQueries() {
        Ui.signIn(Ui.ZHANG);
        SocialAllActivity activity = Robolectric.buildActivity(SocialAllActivity.class).setup().get();
        assertEquals("社会保险", activity.tv_title.getText().toString());
        assertEquals(4, activity.gv_socalall.getAdapter().getCount());
        assertEquals("医保账户信息", text(activity.gv_socalall.getAdapter().getView(2, null, activity.gv_socalall), R.id.tv_grid));
        assertEquals(MedicalPersonInfoActivity.class.getName(), tap(activity, activity.gv_socalall, 2).getComponent().getClassName());
    }

    @Test
    public void socialBaseListsTheContributionBasesOpenPeriodsUntilNow() {
        Ui.signIn(Ui.ZHANG);
        SocialBaseActivity activity = Robolectric.buildActivity(SocialBaseActivity.class).setup().get();
        ListView list = waitForRows(activity.findViewById(R.id.lv_socialbase));
        // The newest period runs up to now, so the expected text is built from today's year Y: row
        // 0 must read Y01-至今 and row 1 must read (Y-1)01-(Y-1)12.
        int year = LocalDate.now().getYear();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3415000101", text(row(list, 0), R.id.tv_socialall_grbh));
        assertEquals(year + "01-至今", text(row(list, 0), R.id.tv_socialall_ksny));
        assertEquals((year - 1) + "01-" + (year - 1) + "12", text(row(list, 1), R.id.tv_socialall_ksny));
        assertEquals("4800.00", text(row(list, 1), R.id.tv_socialall_yljs));
    }

    @Test
    public void zhiGongYangLaoCanBaoListsPublicInstitutionBenefitsAndReloadsWithoutAnyShown() {
        // This second account gets a benefit row; Ui.ZHANG, signed in below, gets none and so
        // produces the empty-data dialog.
        Ui.signIn(new String[]{"341502195806200020", "李四", "10002", "13800002222"});
        ZhiGongYangLaoCanBaoActivity activity = Robolectric.buildActivity(ZhiGongYangLaoCanBaoActivity.class).setup().get();
        assertEquals("待遇信息", activity.tv_title.getText().toString());
        View row = row(waitForRows(activity.lv_daiyu), 0);
        assertEquals("1978-09-01", text(row, R.id.tv_jgsyyl_dyxx_cjgzrq));
        assertEquals("退休", text(row, R.id.tv_jgsyyl_dyxx_ltxlb));
        assertEquals("正常发放", text(row, R.id.tv_jgsyyl_dyxx_dyffzt));
        assertEquals("2300.00", text(row, R.id.tv_jgsyyl_dyxx_qzjbtxf));

        Ui.signIn(Ui.ZHANG);
        activity = Robolectric.buildActivity(ZhiGongYangLaoCanBaoActivity.class).setup().get();
        Ui.waitForDialog("暂无数据");
        // The empty-data dialog from the first load is kept so that the reload's wait needs a new
        // dialog with the same text; otherwise the old one would end the wait at once.
        Dialog before = ShadowDialog.getLatestDialog();
        ((SmartRefreshLayout) activity.refreshLayout).autoRefresh();
        Ui.waitUntil("reload", () -> ShadowDialog.getLatestDialog() != before && "暂无数据".equals(Ui.dialogText()));
        // After the empty reload, the list still has no adapter set.
        assertNull(activity.lv_daiyu.getAdapter());
    }

    /** The title and the rows of the screen: every row of the one insurance type. */
    private static String records(SsContributionDetailActivity records, int rows, String type) {
        // Waits for exactly that many rows and then checks each row's insurance type, so a tile
        // that listed records of another type fails.
        Ui.waitForRows(records.lv, rows);
        for (int i = 0; i < rows; i++) {
            assertEquals(type, text(row(records.lv, i), R.id.tv_sscontri_xzmc));
        }
        return records.tv_title.getText().toString();
    }

    /** Opens the records the tile starts, checks them and goes back; returns their title. */
    private static String tapRecords(SsContributionActivity grid, int tile, int rows, String type) {
        Intent detail = tap(grid, grid.gv_sscontrbution, tile);
        assertEquals(SsContributionDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<SsContributionDetailActivity> screen = Robolectric.buildActivity(SsContributionDetailActivity.class, detail).setup();
        String title = records(screen.get(), rows, type);
        // The records screen is taken through pause, stop and destroy before the next tile is
        // tapped, so each tile's screen is started and ended on its own.
        screen.pause().stop().destroy();
        return title;
    }

    /** Each tile shows its own type; a menu open afterwards shows the menu's; one page stays one on pull-up. */
    @Test
    public void ssContributionTilesOpenTheirTypesRecords() throws Exception {
        Ui.signIn(Ui.ZHANG);
        SsContributionActivity activity = Robolectric.buildActivity(SsContributionActivity.class).setup().get();
        assertEquals("缴费信息", activity.tv_title.getText().toString());
        assertEquals(6, activity.gv_sscontrbution.getAdapter().getCount());
        // Tile 3 lists 8 unemployment records and tile 0 lists 10 pension records, and each title
        // follows the tile that was tapped, so the second title shows the first one was not kept.
        assertEquals("失业缴费信息", tapRecords(activity, 3, 8, "失业保险"));
        assertEquals("养老缴费信息", tapRecords(activity, 0, 10, "企业职工基本养老保险"));

        // Opened from the unemployment menu instead, the same records screen shows the menu's own
        // title.
        SsContributionDetailActivity records = Ui.openTile(ShiYeMainActivity.class, 2);
        assertEquals("缴费明细", records(records, 8, "失业保险"));
        ((SmartRefreshLayout) records.refreshLayout).autoLoadmore();
        Ui.waitUntil("the end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(8, records.lv.getCount());
    }

    @Test
    public void registerMoreInfoUseNowClosesItselfAndTheRegistrationPages() {
        // The phone page is started first so the test can check that the button closes it as well
        // as the more-info page.
        Activity register = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        RegisterMoreInfoActivity activity = Robolectric.buildActivity(RegisterMoreInfoActivity.class).setup().get();
        assertEquals("注册", activity.tv_title.getText().toString());
        Ui.click(activity.findViewById(R.id.btn_use_now));
        assertTrue(activity.isFinishing());
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginNewShowsTheSignInPageAndTestActivityItsImage() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ViewGroup box = login.findViewById(R.id.example_webview);
        // The web view is the box's first child; its last loaded URL must be the sign-in page
        // under Config.LOGINNEW with the page query followed by further parameters.
        String page = shadowOf((WebView) box.getChildAt(0)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(Config.LOGINNEW + "login/index.html?page=LOGIN_SELECT&"));
        // Fetches that page over HTTP to check that it calls the app's personLogin bridge method.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string()
                .contains("mobilex.exec('personLogin'"));

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // A non-null drawable shows that TestActivity set its image.
        assertNotNull(((ImageView) test.findViewById(R.id.iv_test)).getDrawable());
    }
}
