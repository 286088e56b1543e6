/*
 * Robolectric tests of the main screen. One test registers fake storage stats and grants the media
 * permission, then checks the storage figures and the intent each button starts. Another leaves
 * all-files access refused and follows the settings round trip to the permission dialog and its
 * toast. A third only opens the loading screen. Each test builds a fresh activity, and started
 * intents are read from the shadow's queue in the order they were started.
 */
package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.soldenor.gallery.resize.clean.activities.LoadingActActivity;
import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.OptimizedHistoryActivity;
import com.soldenor.gallery.resize.clean.activities.SimilarImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void storageCardsAndFeatureButtonsOnceReadMediaIsGranted() {
        // 1000 blocks of 4096 bytes, 250 free: 3,072,000 bytes used of 4,096,000.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        // The permission is granted before the activity is built, so setup already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that setup posted to the main thread, so the storage texts are filled in
        // before they are read.
        ShadowLooper.idleMainLooper();

        // The expected texts match bytes divided by 1,048,576 to one decimal: 3,072,000 gives
        // 2.93, shown as 2.9 MB. This view holds the used figure, not the free one.
        assertEquals("2.9 MB", ((TextView) main.findViewById(R.id.txtAvailableStorage)).getText().toString());
        // 4,096,000 / 1,048,576 ≈ 3.91, shown as 3.9 MB.
        assertEquals("3.9 MB", ((TextView) main.findViewById(R.id.txtTotalStorage)).getText().toString());
        assertNull("nothing opens before a button is pressed", shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btnSimilarImage).performClick();
        ShadowLooper.idleMainLooper();
        // The similar-image button needs an idle before its intent appears, unlike the cards
        // below.
        assertEquals(SimilarImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.cardOptimise).performClick();
        assertEquals(OptimizedHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.ShareWithFriend).performClick();
        // Sharing goes through a chooser, and the real ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        main.findViewById(R.id.rateUs).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().contains(main.getPackageName()));
    }

    @Test
    public void allFilesAccessRefusedShowsThePermissionDialogAndMenuHidesPremium() {
        // No permission is granted here, unlike the first test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.premium).isVisible());

        // Drops anything setup started, so the next intent read comes from the dialog call.
        shadowOf(main).clearNextStartedActivities();
        main.showPermissionNotifyDialog();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // These two calls make all-files access look refused when the result arrives.
        ShadowEnvironment.addExternalDir("primary");
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Delivers a cancelled result for the settings intent, which is what makes the activity
        // show its dialog.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling closes the dialog and leaves a toast asking for the permission.
        dialog.findViewById(R.id.cardCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Please allow the permission. Otherwise app will not work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingScreenOpensOnItsLayout() {
        LoadingActActivity loading = Robolectric.buildActivity(LoadingActActivity.class).setup().get();
        assertNotNull(loading.findViewById(R.id.loadingImage));
    }
}
