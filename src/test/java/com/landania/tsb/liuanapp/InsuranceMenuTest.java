/*
 * Checks which screen each insurance tile starts. The services tab, the older MyServiceFragment_BF
 * and the home grid must each open one menu per tile. Then each menu is built on its own, and
 * every grid tile's stored xzlx value and started screen are compared with an expectation.
 * opened() consumes started intents and rejects a second one, so a tap may start at most one
 * screen.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.blankj.utilcode.util.SPUtils;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment_BF;
import com.landania.tsb.liuanapp.view.medicalservice.eview.fragment.MedicalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsuranceMenuTest {
    private static final String PKG = "com.landania.tsb.liuanapp.view.medicalservice.eview.activity.";

    /** The screen started since the last call, which must be the only one. */
    private static String opened() {
        // Takes one started intent and requires none after it; returns null when nothing started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull("a second screen opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // For example, PKG + "ShengYuMainActivity" gives "ShengYuMain"; every occurrence of
        // Activity is dropped.
        return intent == null ? null : intent.getComponent().getClassName().replace(PKG, "").replace("Activity", "");
    }

    private static Fragment tab(MainActivity main, Class<?> cls) {
        // get() throws when that fragment has not been added, which is why its tab is clicked
        // first.
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
    }

    /** Taps each tile of the menu in turn; each expectation is "xzlx stored (or -) screen". */
    private static void menu(String name, String... tiles) throws Exception {
        // For example, "ZhiGongYiLiao" builds PKG + "ZhiGongYiLiaoActivity".
        Activity menu = Robolectric.buildActivity(Class.forName(PKG + name + "Activity").asSubclass(Activity.class)).setup().get();
        GridView grid = menu.findViewById(R.id.gv_sscontrbution);
        // The tile count must equal the number of expectations, so an added or removed tile fails
        // here.
        assertEquals(name, tiles.length, grid.getAdapter().getCount());
        for (int i = 0; i < tiles.length; i++) {
            // Reset before each tap, so a tile that stores no xzlx reads "-": pension tile 0 gives
            // "11 InsuredInfo" and tile 3 gives "- ZhiGongYangLaoDaiYu".
            SPUtils.getInstance().put("xzlx", "-");
            // A freshly built tile view is passed as the clicked view, with position and id both
            // set to i.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Ui.idle();
            assertEquals(name + " tile " + i, tiles[i], SPUtils.getInstance().getString("xzlx") + " " + opened());
        }
    }

    @Test
    public void servicesTabAndHomeGridOpenTheMenusWhoseTilesOpenTheirScreensOnce() throws Exception {
        Ui.signIn(Ui.ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paired with menus by index; the last two are clicked only on MyServiceFragment.
        int[] ids = {R.id.rl_yanglaobixo_zg, R.id.rl_yiliaobaoxian_zg, R.id.rl_shengyubaoxian, R.id.rl_shiyebaoxian,
                R.id.rl_gongshangbaoxian, R.id.rl_yanglaobixo_jgsy, R.id.rl_yanglaobixo_cxjm, R.id.rl_yiliaobaoxian_cx,
                R.id.rl_c_jbxx, R.id.rl_c_jbxx3};
        String[] menus = {"ZhiGongYangLao", "ZhiGongYiLiao", "ShengYuMain", "ShiYeMain", "GongShangMain", "JiGuanShiYeYangLao",
                "JuMingYangLao", "JuMingYiLiao", "SocialInsuranceInfo", "Sbk_SocialInsuranceInfo"};
        main.rb_service.performClick();
        Ui.idle();
        for (int i = 0; i < ids.length; i++) {
            Ui.click(tab(main, MyServiceFragment.class).getView().findViewById(ids[i]));
            assertEquals(menus[i], opened());
        }
        // commitNow adds the older fragment at once, so its view exists for the clicks below.
        MyServiceFragment_BF old = new MyServiceFragment_BF();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, old).commitNow();
        for (int i = 0; i < 8; i++) {
            Ui.click(old.getView().findViewById(ids[i]));
            assertEquals(menus[i], opened());
        }
        main.rb_medical.performClick();
        Ui.idle();
        Ui.click(tab(main, MedicalFragment.class).getView().findViewById(R.id.bsb));
        assertEquals("BanSheBao", opened());
        Ui.click(tab(main, MedicalFragment.class).getView().findViewById(R.id.zrc));
        assertEquals("ZhaoRenCai", opened());

        // Twelve tiles, none of which stores xzlx; the last three open PublicWebView.
        menu("BanSheBao", "- Sbk_SocialInsuranceInfo", "- JiGuanShiYeYangLao", "- ZhiGongYiLiao", "- ZhiGongYangLao",
                "- JuMingYiLiao", "- JuMingYangLao", "- ShengYuMain", "- GongShangMain", "- ShiYeMain", "- PublicWebView",
                "- PublicWebView", "- PublicWebView");
        menu("ZhaoRenCai", "- PublicWebView", "- PublicWebView");
        menu("ZhiGongYangLao", "11 InsuredInfo", "11 CardinalInformation", "11 SsContributionDetail", "- ZhiGongYangLaoDaiYu",
                "- ZhiGongYangLaoFaFang");
        menu("ZhiGongYiLiao", "31 InsuredInfo", "31 CardinalInformation", "31 SsContributionDetail", "- MedicalPersonInfo",
                "31 MedicalDetail");
        menu("ShengYuMain", "51 InsuredInfo", "51 CardinalInformation", "51 SsContributionDetail", "- ShengYuDaiYu");
        menu("ShiYeMain", "21 InsuredInfo", "21 CardinalInformation", "21 SsContributionDetail", "- ShiYeDaiYu");
        menu("GongShangMain", "41 InsuredInfo", "41 CardinalInformation", "41 SsContributionDetail", "- GongShangDaiYu");
        menu("JiGuanShiYeYangLao", "- JiGuanYangLaoDaiYu", "- JiGuanYangLaoFaFang");
        menu("JuMingYangLao", "- JuMingYangLaoCanBaoInfo", "- JuMingYangLaoJiaoFeiInfo", "- JuMingYangLaoFaFang");
        // The third tile stores 31, not 38, before opening MedicalDetail.
        menu("JuMingYiLiao", "38 InsuredInfo", "38 SsContributionDetail", "31 MedicalDetail");
    }
}
