package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.SpalshCode;
import com.soldenor.gallery.resize.clean.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Starts the app from its manifest's launcher intent and follows it to the main screen, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherIntentReachesMainScreenThroughSplashes() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);

        Activity splash = open(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        View start = splash.findViewById(R.id.start);
        assertEquals(View.VISIBLE, start.getVisibility());
        splash.findViewById(R.id.terms_and_conditions).performClick();
        assertEquals("Terms and Conditions", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        start.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isfirst", true));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity code = open(next);
        assertEquals(SpalshCode.class, code.getClass());

        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Activity main = open(shadowOf(code).getNextStartedActivity());
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void laterLaunchSkipsStartAndOpensSplashCodeAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isfirst", false).commit();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(View.GONE, splash.findViewById(R.id.start).getVisibility());
        assertEquals(SpalshCode.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each splash opens the main screen once: a later launch, after a pause, a rotation, or an ad with its return. */
    @Test
    public void everySplashOpensTheMainScreenOnce() {
        Robolectric.buildActivity(SpalshCode.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, mainScreensStarted());

        Robolectric.buildActivity(SpalshCode.class).setup().pause().resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, mainScreensStarted());

        Robolectric.buildActivity(SpalshCode.class).setup().recreate();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, mainScreensStarted());

        // The ad stops the splash; its dismissal and the return both hand on.
        ActivityController<SpalshCode> withAd = Robolectric.buildActivity(SpalshCode.class).setup().pause().stop();
        withAd.get().callFirstPage();
        withAd.restart();
        assertEquals(1, mainScreensStarted());
    }

    private static int mainScreensStarted() {
        int count = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            count += MainActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }
}
