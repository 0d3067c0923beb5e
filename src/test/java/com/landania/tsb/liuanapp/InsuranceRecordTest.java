/*
 * Checks the insurance record screens against served data: personal details from the services tab
 * and, with a photo, from the home grid; insured periods; contribution base and details; pension
 * benefits and payments; and the message for a person without rows. Screens are opened by tile
 * index, and row() renders rows straight from the adapter. pull() drags the list's parent to
 * reload from the top or to load the next page at the end. The paged lists here grow by 10 up to
 * 22 rows, after which a pull at the end shows a no-more toast.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.BanSheBaoActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShiYeMainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ZhiGongYangLaoActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InsuranceRecordTest {
    /**
     * A second person, whose pension records are checked below.
     */
    private static final String[] LI = {"341502195806200020", "李四", "10002", "13800002222"};

    /**
     * Builds the next started screen from its intent's class name alone, so the intent's extras
     * are not passed.
     */
    private static Activity started() {
        Ui.idle();
        try {
            return Robolectric.buildActivity(Class.forName(shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String month(int back) {
        // Six-digit year and month, back months before now; month(21) is 21 months back, the month
        // on row 21 of a newest-first list.
        return LocalDate.now().minusMonths(back).format(DateTimeFormatter.ofPattern("yyyyMM"));
    }

    /** The texts of the views, joined by spaces. */
    private static String texts(View root, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Each id must name a TextView under root; a space precedes each text once some text
            // has been built.
            s.append(s.length() == 0 ? "" : " ").append(((TextView) root.findViewById(id)).getText());
        }
        return s.toString();
    }

    private static String shown(Activity a, int... ids) {
        // ids[0] must be a field that the loaded record fills with non-empty text.
        Ui.waitUntil("record", () -> !texts(a.getWindow().getDecorView(), ids[0]).isEmpty());
        return texts(a.getWindow().getDecorView(), ids);
    }

    /** Row i as the adapter fills it. */
    private static String row(ListView lv, int i, int... ids) {
        // A null convertView makes the adapter build the row afresh, so rows below the visible
        // ones can be read.
        return texts(lv.getAdapter().getView(i, null, lv), ids);
    }

    /** A drag down from the list's top (or up from its end) across its refresh layout. */
    private static ListView pull(ListView lv, boolean down) {
        // Starts the drag at the list's edge; the 50 ms on the looper clock let the scroll settle.
        lv.setSelection(down ? 0 : lv.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int[] ys = down ? new int[]{10, 150, 300, 300} : new int[]{300, 150, 10, 10};
        for (int i = 0; i < 4; i++) {
            // Raw actions: 0 (down) at i 0, 1 (up) at i 3, and 2 (move) in between; a down pull
            // runs y 10, 150, 300, 300, and an up pull runs the reverse, both at x 100.
            MotionEvent e = MotionEvent.obtain(0, 0, i == 0 ? 0 : i == 3 ? 1 : 2, 100, ys[i], 0);
            ((View) lv.getParent()).dispatchTouchEvent(e);
            // Returns the event to MotionEvent's pool.
            e.recycle();
        }
        Ui.idle();
        return lv;
    }

    private static void waitForNewDialog(Dialog before, String text) {
        // The dialog must be newer than before and carry the text, so a leftover dialog does not
        // count; a null before accepts any dialog.
        Ui.waitUntil(text, () -> ShadowDialog.getLatestDialog() != before && text.equals(Ui.dialogText()));
    }

    @Test
    public void personalDataFromTheServicesTab() {
        Ui.signIn(Ui.ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_service.performClick();
        Ui.idle();
        Ui.click(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyServiceFragment)
                .findFirst().get().getView().findViewById(R.id.rl_c_jbxx));
        assertEquals("张三 3415000101 男 汉族 341502199003150013 市建设工程有限公司 否 参保缴费 S34150000001",
                shown(started(), R.id.tv_social_xm, R.id.tv_social_grbh, R.id.tv_social_xb, R.id.tv_social_mz, R.id.tv_social_sfz,
                        R.id.tv_social_dwmc, R.id.tv_social_ryzt, R.id.tv_social_cbzt, R.id.tv_social_sbkh));
    }

    @Test
    public void personalDataWithPhotoFromTheHomeGrid() throws Exception {
        Ui.signIn(Ui.ZHANG);
        Activity a = Ui.openTile(BanSheBaoActivity.class, 0);
        assertEquals("张三 男 汉 341502199003150013 1990-03-15 13800001111 S34150000001",
                shown(a, R.id.tv_social_xm, R.id.tv_social_xb, R.id.tv_social_mz, R.id.tv_social_shbzhm, R.id.tv_social_csrq,
                        R.id.tv_social_phone, R.id.tv_social_sbkh));
        // The served photo decodes to a bitmap 16 pixels wide.
        assertEquals(16, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgPhoto)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void insuredPeriodsOfTheMenusTypeAndPullDownReloads() throws Exception {
        Ui.signIn(Ui.ZHANG);
        ListView lv = Ui.waitForRows(Ui.openTile(ZhiGongYangLaoActivity.class, 0).findViewById(R.id.lv_insured), 2);
        int[] ids = {R.id.tv_insured_dwbh, R.id.tv_insured_dwmc, R.id.tv_insured_cbxz, R.id.tv_insured_cbzt,
                R.id.tv_insured_ksny, R.id.tv_insured_zzny};
        // The current period has no end month, so the empty last cell leaves a trailing space.
        assertEquals("3415100001 市建设工程有限公司 企业职工基本养老保险 参保缴费 201207 ", row(lv, 0, ids));
        assertEquals("3415100088 市第二建筑公司 企业职工基本养老保险 暂停缴费 200909 201206", row(lv, 1, ids));
        // The count stays 2 after the reload, so only a new adapter object proves the list was
        // replaced.
        ListAdapter first = lv.getAdapter();
        pull(lv, true);
        Ui.waitUntil("reload", () -> lv.getAdapter() != first && lv.getAdapter().getCount() == 2);
    }

    @Test
    public void contributionBaseOfTheMenusType() throws Exception {
        Ui.signIn(Ui.ZHANG);
        ListView lv = Ui.waitForRows(Ui.openTile(ShiYeMainActivity.class, 1).findViewById(R.id.lv_cardinal_information), 1);
        // The period starts in January of this year, built as getYear() followed by 01.
        assertEquals("3415000101 341502199003150013 张三 " + LocalDate.now().getYear() + "01 至今 失业保险 5200.00",
                row(lv, 0, R.id.tv_pub_jsxx_grbh, R.id.tv_pub_jsxx_zjhm, R.id.tv_pub_jsxx_name, R.id.tv_pub_jsxx_ksny,
                        R.id.tv_pub_jsxx_zzny, R.id.tv_pub_jsxx_cbxz, R.id.tv_pub_jsxx_jfjs));
    }

    @Test
    public void contributionDetailsPageUpToTheEnd() throws Exception {
        Ui.signIn(Ui.ZHANG);
        ListView lv = Ui.waitForRows(Ui.openTile(ZhiGongYangLaoActivity.class, 2).findViewById(R.id.lv_sscontrdetail), 10);
        int[] ids = {R.id.tv_sscontri_grbh, R.id.tv_sscontri_xzmc, R.id.tv_sscontri_fkssq, R.id.tv_sscontri_dwyjje,
                R.id.tv_sscontri_gryjje, R.id.tv_sscontri_yjzje, R.id.tv_sscontri_jfzt};
        assertEquals("3415000101 企业职工基本养老保险 " + month(0) + " 832.00 416.00 1248.00 未到账", row(lv, 0, ids));
        // Each pull at the end loads the next page: 20 rows, then the last 2 for a total of 22.
        Ui.waitForRows(pull(lv, false), 20);
        Ui.waitForRows(pull(lv, false), 22);
        assertEquals("3415000101 企业职工基本养老保险 " + month(21) + " 768.00 384.00 1152.00 已到账", row(lv, 21, ids));
        // Past the 22nd row nothing more comes: the toast shows and the count stays at 22.
        pull(lv, false);
        Ui.waitUntil("end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(22, lv.getAdapter().getCount());
        // A pull from the top keeps only the first page of 10.
        Ui.waitForRows(pull(lv, true), 10);
    }

    @Test
    public void pensionBenefits() throws Exception {
        Ui.signIn(LI);
        ListView lv = Ui.waitForRows(Ui.openTile(ZhiGongYangLaoActivity.class, 3).findViewById(R.id.lv_daiyu), 1);
        assertEquals("1978-09-01 2013-06-30 2860.50",
                row(lv, 0, R.id.tv_zgyanglao_dymx_cjgzsj, R.id.tv_zgyanglao_dymx_ltxsj, R.id.tv_zgyanglao_dymx_txje));
    }

    @Test
    public void pensionPaymentsPageOnAfterARefreshUpToTheEnd() throws Exception {
        Ui.signIn(LI);
        ListView lv = Ui.waitForRows(Ui.openTile(ZhiGongYangLaoActivity.class, 4).findViewById(R.id.lv_zhigong_fafang), 10);
        int[] ids = {R.id.tv_zgyanglao_ffmx_dyffny, R.id.tv_zgyanglao_ffmx_dyffje, R.id.tv_zgyanglao_ffmx_yhzh};
        assertEquals(month(0) + " 2860.50 6222 0213 **** 5566", row(lv, 0, ids));
        Ui.waitForRows(pull(lv, false), 20);
        // Pulling down after two pages goes back to 10 rows, and the next pull at the end loads
        // page two again.
        Ui.waitForRows(pull(lv, true), 10);
        Ui.waitForRows(pull(lv, false), 20);
        // Row 10, the first row of page two, is month(10), with an amount one cent below
        // month(0)'s.
        assertEquals(month(10) + " 2860.49 6222 0213 **** 5566", row(lv, 10, ids));
        Ui.waitForRows(pull(lv, false), 22);
        pull(lv, false);
        Ui.waitUntil("end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(22, lv.getAdapter().getCount());
    }

    @Test
    public void aPersonWithNoRowsSeesTheAppsMessageAndMayPullAgain() throws Exception {
        Ui.signIn(new String[]{"341502198511080037", "王五", "10003", "13800003333"});
        Activity a = Ui.openTile(ShiYeMainActivity.class, 2);
        waitForNewDialog(null, "暂无数据");
        // The list keeps no adapter when there are no rows.
        assertNull(((ListView) a.findViewById(R.id.lv_sscontrdetail)).getAdapter());
        // Kept so each later wait needs a dialog newer than this one.
        Dialog first = ShadowDialog.getLatestDialog();
        ListView lv = Ui.openTile(ZhiGongYangLaoActivity.class, 3).findViewById(R.id.lv_daiyu);
        waitForNewDialog(first, "暂无数据");
        first = ShadowDialog.getLatestDialog();
        // Pulling the empty list down asks again and shows another new message, still without an
        // adapter.
        pull(lv, true);
        waitForNewDialog(first, "暂无数据");
        assertNull(lv.getAdapter());
    }
}
