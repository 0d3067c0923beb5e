/*
 * Checks that the personal info URL is built from the app.url system property, then calls
 * SocialInsuranceInfoModel directly for a known person and opens its screen for a person the data
 * lacks.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;


import com.landania.tsb.liuanapp.bean.SocailInsuranceInfo;
import com.landania.tsb.liuanapp.model.emodel.SocialInsuranceInfoModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SocialInsuranceInfoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    @Test
    public void modelReturnsThePersonsRowsFromTheStandIn() throws Exception {
        // The endpoint must equal the app.url property plus /sbservice/grjbxx, so the property has
        // to be set for the test run.
        assertEquals(System.getProperty("app.url") + "/sbservice/grjbxx", Config.GRJBXX);
        Ui.signIn(Ui.ZHANG);
        // A single slot filled by either callback, success with the row list or failure with the
        // message text; the wait ends on whichever arrives first.
        Object[] result = new Object[1];
        new SocialInsuranceInfoModel().getInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object object) {
                result[0] = object;
            }

            @Override
            public void failed(String text) {
                result[0] = text;
            }
        });
        Ui.waitUntil("rows", () -> result[0] != null);
        SocailInsuranceInfo info = ((List<SocailInsuranceInfo>) result[0]).get(0);
        assertEquals("张三", info.getAac003());
        assertEquals("3415000101", info.getAac001());
        assertEquals("市建设工程有限公司", info.getAae044());
    }

    @Test
    public void personTheDataLacksGetsTheAppsNotFoundMessage() throws Exception {
        // A card id and name not in the data, with empty third and fourth fields; only the screen
        // is built, and the not-found dialog is expected.
        Ui.signIn(new String[] {"110101199001010010", "无此人", "", ""});
        Robolectric.buildActivity(SocialInsuranceInfoActivity.class).setup();
        Ui.waitForDialog("未查询到相关信息");
    }
}
