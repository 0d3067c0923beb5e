/*
 * Drives the certification screen with a name and an ID number. It covers the toast for an empty
 * field, the service's refusal for a name that does not match the ID, and, for a match, the
 * face-check dialog that the SDK opens. The passing path advances the main looper's clock until
 * the detections close that dialog and the success dialog appears. The failing path cancels the
 * face dialog instead and waits for the refusal.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.SurCertifiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 生存认证, started directly: face-check service login, the face SDK's check, its report. */
@RunWith(RobolectricTestRunner.class)
public class SurCertifiTest {

    /**
     * Every test opens the screen this way and checks its title first, so a wrong layout fails
     * here rather than at a later view lookup.
     */
    private SurCertifiActivity open() {
        SurCertifiActivity activity = Robolectric.buildActivity(SurCertifiActivity.class).setup().get();
        assertEquals("生存认证", activity.tv_title.getText().toString());
        return activity;
    }

    /** Starts the certification; waits for the face SDK's dialog or the service's refusal. */
    private Dialog cert(SurCertifiActivity activity, String name, String id) {
        // The dialog shown before the tap is kept so that the wait only ends on a new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.edt_name.setText(name);
        activity.edt_id.setText(id);
        Ui.click(activity.findViewById(R.id.btn_surcert_cert));
        // A SweetAlert dialog only counts once its text is set, since it can be on screen before
        // the answer fills it; any other new dialog is taken as the face check.
        Ui.waitUntil("answer", () -> ShadowDialog.getLatestDialog() != before && (!(ShadowDialog.getLatestDialog()
                instanceof SweetAlertDialog) || !Ui.dialogText().isEmpty()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void nameAndIdOfAnInsuredPersonPassTheFaceCheckAndAreCertified() {
        SurCertifiActivity activity = open();
        Dialog face = cert(activity, Ui.ZHANG[1], Ui.ZHANG[0]);
        // Robolectric grants no camera permission, so the toast appears, yet the face dialog still
        // shows and detection still runs on the looper's clock.
        assertEquals("未获得相机权限", Ui.toastText());
        assertTrue(face.isShowing());
        // three detections, one each 500 ms (ContinueSuccessDetectNum 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(face.isShowing());
        // At 1000 ms the dialog is still up; the next 500 ms completes the third detection and
        // closes it, after which the success dialog must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(face.isShowing());
        Ui.waitForDialog("认证成功");
    }

    @Test
    public void emptyFieldsWrongNameAndCancelledFaceCheckAreRefused() {
        SurCertifiActivity activity = open();
        activity.edt_name.setText(Ui.ZHANG[1]);
        Ui.click(activity.findViewById(R.id.btn_surcert_cert));
        assertEquals("姓名和身份证号不能为空", Ui.toastText());
        // The empty-field check refuses before any request is made, so no dialog has been shown at
        // all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        cert(activity, "李四", Ui.ZHANG[0]);
        assertEquals("未查询到相关信息", Ui.dialogText());

        Dialog face = cert(activity, Ui.ZHANG[1], Ui.ZHANG[0]);
        // Cancelling the face dialog, rather than letting detection finish, must end in the
        // failure dialog.
        face.cancel();
        Ui.waitForDialog("认证未通过");
    }
}
