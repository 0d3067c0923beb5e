/*
 * Launches the app through its package's launcher intent under Robolectric and checks that
 * MainActivity opens on pager page 0, with the medical radio button checked and a MedicalFragment
 * as that page. It then taps the personal and service buttons and checks that each moves the
 * ViewPager to page 2 or page 1 and resumes the matching fragment. Finally it moves the pager back
 * by hand, which shows that buttons and pager stay in step in both directions.
 */
package com.landania.tsb.liuanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MainActivity;
import com.landania.tsb.liuanapp.view.medicalservice.eview.activity.MyServiceFragment;
import com.landania.tsb.liuanapp.view.medicalservice.eview.fragment.MedicalFragment;
import com.landania.tsb.liuanapp.view.personalcenter.eview.fragment.PersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityOnHomeTabAndRadioButtonsSwitchTabs() {
        // The package manager answers from the merged manifest, so this fails if another activity
        // becomes the launcher; passing the same intent to buildActivity starts the screen as a
        // launcher tap would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.landania.tsb.liuanapp");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals("六安人社", ((TextView) main.findViewById(R.id.tv_public_title)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.rb_medical.isChecked());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof MedicalFragment);

        main.rb_personnal.performClick();
        // A click posts the page change and the fragment transactions to the main looper; idling
        // runs them before the pager and the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonalFragment && f.isResumed()));

        main.rb_service.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyServiceFragment && f.isResumed()));

        // Changing the page directly, not through a button, checks the other direction: the
        // pager's page change must check the matching radio button again.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.rb_medical.isChecked());
    }
}
