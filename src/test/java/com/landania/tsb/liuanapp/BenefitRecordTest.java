/*
 * Signs in, opens each benefit screen through tile index 3 of its insurance menu, and compares the
 * first list row, its cells joined with single spaces, with the expected date and amounts.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.GongShangDaiYuActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.GongShangMainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShengYuDaiYuActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShengYuMainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShiYeDaiYuActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.ShiYeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 张三's maternity, unemployment and work-injury benefits, each opened from its menu's fourth tile. */
@RunWith(RobolectricTestRunner.class)
public class BenefitRecordTest {

    /**
     * Joins the cells of row 0 in the order of ids, so three ids give "a b c"; no space is added
     * while the text is still empty, so an empty first cell leaves no leading space.
     */
    static String row(ListView lv, int... ids) {
        Ui.waitForRows(lv, 1);
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() == 0 ? "" : " ").append(Ui.cell(lv, 0, id));
        }
        return s.toString();
    }

    @Test
    public void maternityBenefitShowsTheRow() throws Exception {
        // Each test signs in itself, as the class has no setup method.
        Ui.signIn(Ui.ZHANG);
        ShengYuDaiYuActivity a = Ui.openTile(ShengYuMainActivity.class, 3);
        assertEquals("2019-05-12 98 15288.00", row(a.lv_daiyu, R.id.tv_shengyu_daiyu_sysj, R.id.tv_shengyu_daiyu_cjts,
                R.id.tv_shengyu_daiyu_syjt));
    }

    @Test
    public void unemploymentBenefitShowsTheRow() throws Exception {
        Ui.signIn(Ui.ZHANG);
        ShiYeDaiYuActivity a = Ui.openTile(ShiYeMainActivity.class, 3);
        assertEquals("2011-08-01 3 3 4230.00", row(a.lv_daiyu, R.id.tv_shiye_daiyu_sysj, R.id.tv_shiye_daiyu_yingxsdyys,
                R.id.tv_shiye_daiyu_yixsdyys, R.id.tv_shiye_daiyu_ylqje));
    }

    @Test
    public void workInjuryBenefitShowsTheRow() throws Exception {
        Ui.signIn(Ui.ZHANG);
        GongShangDaiYuActivity a = Ui.openTile(GongShangMainActivity.class, 3);
        assertEquals("2016-04-18 21600.00 0.00", row(a.lv_daiyu, R.id.tv_gongshang_daiyu_gsfssj,
                R.id.tv_gongshang_daiyu_scbzj, R.id.tv_gongshang_daiyu_dqdy));
    }
}
