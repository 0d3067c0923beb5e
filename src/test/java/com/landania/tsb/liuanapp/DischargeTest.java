/*
 * Opens the discharge records from the services tab through AppointmentTest's helpers, pages
 * through them 10 at a time until the app reports no more, and checks every field of the detail
 * screen a row opens.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.DetailDisChargeActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.DischargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DischargeTest {
    /**
     * An instance, since AppointmentTest's setUp and tearDown are instance methods that keep the
     * saved locale in a field.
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
    public void recordsComePagedAndARowOpensAllItsFields() {
        DischargeActivity a = AppointmentTest.tile(R.id.rl_c_cyxj, DischargeActivity.class);
        // The list holds 10 rows, then 20, then 22; the third load-more finds nothing further.
        for (int n : new int[]{10, 20, 22}) {
            Ui.waitForRows(a.lv, n);
            ((SmartRefreshLayout) a.refreshLayout).autoLoadmore();
        }
        Ui.waitUntil("the end", () -> "暂无更多数据！".equals(Ui.toastText()));
        assertEquals(22, a.lv.getAdapter().getCount());
        // Row 10 is the first row of the second page.
        assertEquals("ZY230511", Ui.cell(a.lv, 10, R.id.tv_discharge_zyh));
        a.lv.performItemClick(null, 21, 0);
        Ui.idle();

        // Every child of the field container is read as a TextView, in layout order.
        ViewGroup fields = (ViewGroup) AppointmentTest.open(DetailDisChargeActivity.class).tv_discharge_zs.getParent();
        String shown = "";
        for (int i = 0; i < fields.getChildCount(); i++) {
            shown += ((TextView) fields.getChildAt(i)).getText() + "|";
        }
        // Admission is 331 days and discharge 327 days before today, which makes a four-day stay.
        assertEquals("右下腹痛1天|无手术史|急性阑尾炎|右下腹压痛、反跳痛|急性阑尾炎|行腹腔镜阑尾切除术|急性阑尾炎术后|切口愈合良好|两周内避免剧烈运动|"
                + "H01|ZY230522|张三|" + Ui.ZHANG[0] + "|男|普外科|30床|" + LocalDate.now().minusDays(331) + " 10:51:00|"
                + LocalDate.now().minusDays(327) + " 09:30:00|孙强|", shown);
    }
}
