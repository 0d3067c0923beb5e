package com.landania.tsb.liuanapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do as a user does: tap, wait for the stand-in's answer, read the screen. */
public final class Ui {
    /** The first person of stubs/data.json: ID number, name, userId, phone, password. */
    public static final String[] ZHANG = {"341502199003150013", "张三", "10001", "13800001111", "123456"};

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Idles the main looper until the condition holds; the stand-in answers on OkHttp's threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what + "; dialog: '" + dialogText() + "', toast: '" + toastText() + "'");
    }

    /** The text of the latest SweetAlert dialog, "" if none. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog == null ? null : dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text);
        return content == null ? "" : content.getText().toString();
    }

    public static void waitForDialog(String text) {
        waitUntil("dialog " + text, () -> text.equals(dialogText()));
    }

    /** The text of the latest toast: utilcode shows its own view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message == null ? "" : message.getText().toString();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the menu, taps its grid tile and starts the screen the tap opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openTile(Class<? extends Activity> menu, int tile) throws Exception {
        GridView grid = Robolectric.buildActivity(menu).setup().get().findViewById(R.id.gv_sscontrbution);
        grid.performItemClick(grid.getAdapter().getView(tile, null, grid), tile, tile);
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    public static ListView waitForRows(ListView list, int rows) {
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** The text of the row's view with that id, as the list's adapter fills it. */
    public static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** Taps the date field and sets the day in the picker it opens. */
    public static void pickDate(View field, LocalDate day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** Stores the account as the sign-in does. */
    public static void signIn(String[] person) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("cardId", person[0]);
        sp.put("name", person[1]);
        sp.put("userId", person[2]);
        sp.put("phoneNum", person[3]);
    }
}
