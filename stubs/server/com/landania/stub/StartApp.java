package com.landania.stub;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landania.tsb.liuanapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, with the stand-in servers (the test Application
 * starts them), opens the LAUNCHER activity of the manifest and prints what its first screen
 * shows. Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("stand-in servers: " + System.getProperty("app.url"));
        System.out.println("screen: " + launcher.getSimpleName());
        System.out.println("title: " + ((TextView) screen.findViewById(R.id.tv_public_title)).getText());
        RadioGroup tabs = screen.findViewById(R.id.rg_main);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            System.out.println("tab " + (i + 1) + ": " + tab.getText() + (tab.isChecked() ? " (shown)" : ""));
        }
    }
}
