/*
 * Runs the screenshot, non-photo and big-file screens end to end under Robolectric. Each test
 * writes files with chosen sizes and modification times under external storage, presses a
 * main-screen button and builds the screen from the intent that button starts. It then reads the
 * adapter's rows, ticks rows, and drives the clean-up and filter sheets. The IO scheduler is
 * swapped for a trampoline before each test and restored after it, so each screen's walk of
 * storage has already finished when open returns. Rows are compared as "#day" titles followed by
 * file names.
 */
package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.BigFileActivity;
import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.NonPhotoActivity;
import com.soldenor.gallery.resize.clean.activities.ScreenShotActivity;
import com.soldenor.gallery.resize.clean.adapter.FileAdapter;
import com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter;
import com.soldenor.gallery.resize.clean.model.FileModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The screenshot, non-photo and big file screens, opened from the main screen on files the tests make. */
@RunWith(RobolectricTestRunner.class)
public class FileListsTest {
    /**
     * DAY is in milliseconds and MB in bytes, so 6 * MB is 6,291,456 bytes.
     */
    private static final long DAY = 24 * 3600 * 1000L, MB = 1024 * 1024L;
    /**
     * JUnit makes a new instance for every test, so each test dates its files from its own start.
     * The expected titles come from this same value, so both format to the same day.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void walkOnCallingThread() {
        // A trampoline runs each task at once on the thread that schedules it, so the walk runs
        // inside setup and the idle calls rather than in the background.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the real IO scheduler so later test classes are not affected.
        RxJavaPlugins.reset();
    }

    private static File file(String path, long length, long date) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        // setLength sizes the file without writing its content, so the 6 MB files used by the size
        // filter cost nothing to create.
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(length);
        }
        // Failing here stops the test early, because every expected day title depends on this time
        // having been set.
        assertTrue(f.setLastModified(date));
        return f;
    }

    private static String day(long date) {
        // Builds the same text rows() produces for a title: '#' followed by the date formatted
        // with DATE_FORMAT.
        return "#" + AppConstants.DATE_FORMAT.format(date);
    }

    /** Presses the main screen's button and opens the screen it starts; the walk ends before this returns. */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        // Granted before any screen is built, so the main screen and the screen it opens both see
        // the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clears any start recorded during setup, so the next read returns only the activity the
        // button starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so any extras the main screen sets reach
        // it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs main-thread work posted during setup, such as delivering the walk's results to the
        // list.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The list as shown: "#day" for a title, else the file's name. */
    private static List<String> rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recycle)).getAdapter();
        // Anything that is not a FileAdapter is cast to OptimiseAdapter, so a screen using a third
        // adapter type fails here with a ClassCastException.
        List<Object> list = adapter instanceof FileAdapter ? ((FileAdapter) adapter).getAdapterList() : ((OptimiseAdapter) adapter).getAdapterList();
        List<String> rows = new ArrayList<>();
        for (Object row : list) {
            // Rows that are neither titles nor FileModel are taken to be ImageModel.
            rows.add(row instanceof TitleModel ? "#" + ((TitleModel) row).getGroupName()
                    : row instanceof FileModel ? ((FileModel) row).getName() : ((ImageModel) row).getName());
        }
        return rows;
    }

    private static void click(Activity activity, int position, int viewId) {
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        // Robolectric does not lay out views by itself. A 10,000-pixel height binds a view holder
        // for every row of these short lists; an unbound position would make the next line throw
        // NullPointerException.
        recycle.measure(0, 0);
        recycle.layout(0, 0, 1080, 10000);
        View row = recycle.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Dialog latestDialog() {
        // Idles first, so a dialog shown through posted work exists before it is looked up.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void cleanUp(Activity activity) {
        activity.findViewById(R.id.cardCleanUp).performClick();
        latestDialog().findViewById(R.id.cardDelete).performClick();
        // Lets the deletion and the list refresh finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void screenshotsListsScreenshotFoldersOnlyAndDeletesTheChosen() throws IOException {
        // Only files under the two Screenshots folders should be listed. The camera photo and the
        // PDF are controls that must stay off the list.
        File a = file("DCIM/Screenshots/a.png", 2000, now);
        File b = file("Pictures/Screenshots/b.jpg", 3000, now - 2 * DAY);
        File camera = file("DCIM/Camera/c.jpg", 4000, now - DAY);
        file("Download/d.pdf", 5000, now);

        ScreenShotActivity screen = open(R.id.btnScreenshot, ScreenShotActivity.class);
        assertEquals(Arrays.asList(day(now), "a.png", day(now - 2 * DAY), "b.jpg"), rows(screen));

        // Position 0 is today's title, so position 1 is a.png.
        click(screen, 1, R.id.CheckedImage);
        assertEquals("(1) Select", title(screen));
        cleanUp(screen);
        assertFalse(a.exists());
        assertTrue(b.exists() && camera.exists());
        // Today's title goes away with its only file, leaving b's day.
        assertEquals(Arrays.asList(day(now - 2 * DAY), "b.jpg"), rows(screen));
        // After clean-up the title shows the screen name again in place of the selection count.
        assertEquals("Screenshots", title(screen));
    }

    @Test
    public void nonPhotoListsOtherFilesOpensOneAndDeletesTheChosen() throws IOException {
        File pdf = file("Documents/report.pdf", 2000, now);
        File txt = file("Download/notes.txt", 100, now - 3 * DAY);
        File mp3 = file("Music/song.mp3", 3000, now - 3 * DAY - 1000);
        // The photo, the video and the file in the dot-folder are controls that must not appear
        // among non-photo files.
        file("DCIM/Camera/photo.jpg", 3000, now);
        file("Movies/clip.mp4", 3000, now);
        file(".thumbs/cache.bin", 3000, now);

        NonPhotoActivity screen = open(R.id.btnNonPhoto, NonPhotoActivity.class);
        // notes.txt is one second newer than song.mp3 and comes first within their shared day.
        assertEquals(Arrays.asList(day(now), "report.pdf", day(now - 3 * DAY), "notes.txt", "song.mp3"), rows(screen));
        List<Object> list = ((FileAdapter) ((RecyclerView) screen.findViewById(R.id.recycle)).getAdapter()).getAdapterList();
        // Index 4 is song.mp3; its type is checked against its .mp3 extension.
        assertEquals("audio/mpeg", ((FileModel) list.get(4)).getType());

        click(screen, 1, 0);
        latestDialog().findViewById(R.id.btnOpen).performClick();
        // The started intent carries the real view intent in EXTRA_INTENT, the way a chooser does,
        // so the test unwraps it.
        Intent view = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data is a content URI under the app's ".provider" authority, not a plain file path.
        assertEquals(screen.getPackageName() + ".provider", view.getData().getAuthority());

        // Position 3 is notes.txt, under the second day title.
        click(screen, 3, R.id.CheckedImage);
        cleanUp(screen);
        assertFalse(txt.exists());
        assertTrue(pdf.exists() && mp3.exists());
        assertEquals(Arrays.asList(day(now), "report.pdf", day(now - 3 * DAY), "song.mp3"), rows(screen));
    }

    @Test
    public void bigFilesListsAboveTheFilterSizeAndDeletesAChosenDay() throws IOException {
        File movie = file("Download/movie.mkv", 6 * MB, now);
        File backup = file("Backups/backup.zip", 3 * MB, now - 3 * DAY);
        // The 6 MB movie is over the starting ">5 MB" filter. The 3 MB backup and the 1 MB file
        // are not.
        File small = file("Download/small.txt", MB, now);

        BigFileActivity screen = open(R.id.btnBigFile, BigFileActivity.class);
        assertEquals(Arrays.asList(day(now), "movie.mkv"), rows(screen));

        shadowOf(screen).clickMenuItem(R.id.filter);
        Dialog sheet = latestDialog();
        assertEquals("File Size : >5 MB", ((TextView) sheet.findViewById(R.id.txtSize)).getText().toString());
        ((SeekBar) sheet.findViewById(R.id.seekbar)).setProgress(2);
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(day(now), "movie.mkv", day(now - 3 * DAY), "backup.zip"), rows(screen));

        // Ticking today's title selects its one file. The "(1)" count then shows that files are
        // counted, not titles.
        click(screen, 0, R.id.groupChecked);
        assertEquals("(1) Select", title(screen));
        cleanUp(screen);
        assertFalse(movie.exists());
        assertTrue(backup.exists() && small.exists());
        assertEquals(Arrays.asList(day(now - 3 * DAY), "backup.zip"), rows(screen));
    }

    @Test
    public void moreThanThreeYearsShowsOnlyTheOlderFiles() throws IOException {
        // 1500 days is over four years and 100 days is under one, so only old.pdf passes.
        file("Documents/old.pdf", 100, now - 1500 * DAY);
        file("Download/new.txt", 100, now - 100 * DAY);
        NonPhotoActivity screen = open(R.id.btnNonPhoto, NonPhotoActivity.class);

        shadowOf(screen).clickMenuItem(R.id.filter);
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.cardMoreThree).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(day(now - 1500 * DAY), "old.pdf"), rows(screen));
    }

    @Test
    public void dateFilterShowsCustomRangeOrFromAStartThenAllAfterReset() throws IOException {
        file("Download/new.txt", 100, now);
        file("Download/old.txt", 100, now - 365 * DAY);
        NonPhotoActivity screen = open(R.id.btnNonPhoto, NonPhotoActivity.class);
        List<String> all = Arrays.asList(day(now), "new.txt", day(now - 365 * DAY), "old.txt");
        assertEquals(all, rows(screen));

        shadowOf(screen).clickMenuItem(R.id.filter);
        Dialog sheet = latestDialog();
        // With no dates picked, the custom range keeps today's file and drops the one from a year
        // ago.
        sheet.findViewById(R.id.cardCustom).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(all.subList(0, 2), rows(screen));

        // The unFilter item opens the sheet that holds the reset button.
        shadowOf(screen).clickMenuItem(R.id.unFilter);
        sheet = latestDialog();
        sheet.findViewById(R.id.btnReset).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(all, rows(screen));

        shadowOf(screen).clickMenuItem(R.id.filter);
        sheet = latestDialog();
        // This card also keeps today's file and drops the one from 365 days ago.
        sheet.findViewById(R.id.cardSix).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(all.subList(0, 2), rows(screen));
    }
}
