/*
 * Drives the hidden-image and hidden-video screens under Robolectric against files written under
 * external storage. Setup registers a content provider under the "media" authority, grants the
 * permission, moves external storage and clears FileProvider's root cache. Unlike FileListsTest,
 * the real IO scheduler stays in place, so open() polls until the walk hands its list to the
 * screen; the pause test swaps in a queue it runs by hand. Files get times from at(daysAgo, hour),
 * so files with the same daysAgo share one base value and fall under one day title. Helpers find
 * rows by name and dialogs by fragment type.
 */
package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.HiddenImagesActivity;
import com.soldenor.gallery.resize.clean.activities.HiddenVideosActivity;
import com.soldenor.gallery.resize.clean.activities.ImagePreviewActivity;
import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.PlayVideoActivity;
import com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.DeleteDialog;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/** Hidden images and hidden videos: the walk of external storage, day groups, clean-up, export and the date filter. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFilesTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Read only after storage is moved, so every file the test writes lies where the screens walk.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        // "media" is the authority of MediaStore content URIs, so queries the screens send there
        // reach this provider class.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // As on a device, the public Download folder lies under external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        root = Environment.getExternalStorageDirectory();
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is opened with setAccessible and read with a null
        // receiver.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void hiddenImagesFromMainScreenAreListedByDayAndCleanedUp() throws Exception {
        // a.jpg and the extensionless blob are in a dot-folder. blob can only be found by looking
        // at its content, since it has no extension.
        File a = image(".thumbs/a.jpg", "jpg", at(2, 10));
        image(".thumbs/blob", "png", at(2, 11)); // an image without extension
        // This zero-byte file has a .jpg name but is expected to be left off the list.
        write(".thumbs/empty.jpg", "", at(2, 13));
        File b = image("DCIM/.hidden/b.png", "png", at(5, 10));
        // A file in a folder without a leading dot is a control that must never be listed.
        File visible = image("DCIM/Camera/c.jpg", "jpg", at(2, 14));

        HiddenImagesActivity act = fromMain(R.id.btnHiddenImg, HiddenImagesActivity.class);
        // shown() renders each day as its title and a sorted name list, as "title[a.jpg, blob] ".
        assertEquals(day(2) + "[a.jpg, blob] " + day(5) + "[b.png] ", shown(act));

        // Ticking day 5's title selects b.png; ticking a.jpg then brings the count to two.
        row(act, day(5)).findViewById(R.id.groupChecked).performClick();
        row(act, "a.jpg").findViewById(R.id.CheckedImage).performClick();
        assertEquals("(2) Select", ((TextView) act.findViewById(R.id.txtTitle)).getText().toString());
        act.findViewById(R.id.cardCleanUp).performClick();
        dialogOf(act, DeleteDialog.class).findViewById(R.id.cardDelete).performClick();

        assertFalse(a.exists());
        assertFalse(b.exists());
        // blob was not ticked, and the visible photo was never listed, so both survive.
        assertTrue(visible.exists() && new File(root, ".thumbs/blob").exists());
        // Day 5's title goes away with its only file.
        assertEquals(day(2) + "[blob] ", shown(act));
    }

    @Test
    public void twoImagesOfTheSameSecondAreTickedAndDeletedApart() throws Exception {
        // Both files have the same time, so the test shows that selection follows the file and not
        // its time.
        File a = image(".same/a.jpg", "jpg", at(1, 10));
        File b = image(".same/b.jpg", "jpg", at(1, 10));
        HiddenImagesActivity act = open(HiddenImagesActivity.class);

        row(act, "a.jpg").findViewById(R.id.CheckedImage).performClick();
        row(act, "b.jpg").findViewById(R.id.CheckedImage).performClick();
        // A second tick on b.jpg unticks it, so only a.jpg is deleted.
        row(act, "b.jpg").findViewById(R.id.CheckedImage).performClick();
        act.findViewById(R.id.cardCleanUp).performClick();
        dialogOf(act, DeleteDialog.class).findViewById(R.id.cardDelete).performClick();

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(day(1) + "[b.jpg] ", shown(act));
    }

    @Test
    public void pauseStopsTheWalkAndShowsWhatWasFound() throws Exception {
        image(".thumbs/a.jpg", "jpg", at(1, 10));
        List<Runnable> io = new ArrayList<>();
        // Schedulers.from wraps io::add as an executor, so the walk's tasks are queued here and do
        // not run until the test runs them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        try {
            HiddenImagesActivity act = Robolectric.buildActivity(HiddenImagesActivity.class).setup().get();
            // The progress dialog is up because the walk has been queued but has not run.
            Dialog progress = ShadowDialog.getLatestDialog();
            // Pause is pressed before any walk task has run.
            progress.findViewById(R.id.btnPause).performClick();
            // Runs a copy, so tasks queued while running do not change the list being iterated.
            new ArrayList<>(io).forEach(Runnable::run);
            ShadowLooper.idleMainLooper();
            assertFalse(progress.isShowing());
            // Pausing before the walk ran leaves nothing listed and shows the empty-state view.
            assertEquals("", shown(act));
            assertEquals(View.VISIBLE, act.findViewById(R.id.rlNoData).getVisibility());
        } finally {
            // Reset in finally, so a failed assertion does not leave the queue scheduler in place
            // for later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void hiddenImageExportsToDownloadAndOpensInPreview() throws Exception {
        File a = image(".thumbs/a.jpg", "jpg", at(1, 10));
        HiddenImagesActivity act = open(HiddenImagesActivity.class);

        // A tap on the row itself, not its check box, opens the sheet whose btnCompress button is
        // labelled "Export" here.
        row(act, "a.jpg").performClick();
        Dialog sheet = dialogOf(act, OpenItemBottomSheet.class);
        assertEquals("Export", ((TextView) sheet.findViewById(R.id.txtBtnTitle)).getText().toString());
        sheet.findViewById(R.id.btnCompress).performClick();
        // The exported copy must match the source byte for byte.
        File exported = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "a.jpg");
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(exported.toPath()));
        assertEquals("Image Exported Successfully..!", ShadowToast.getTextOfLatestToast());

        // The row is tapped again to reopen the sheet before choosing the open button.
        row(act, "a.jpg").performClick();
        dialogOf(act, OpenItemBottomSheet.class).findViewById(R.id.btnCompressOpen).performClick();
        Intent preview = shadowOf(act).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the source file's own path, not the exported copy's.
        assertEquals(a.getAbsolutePath(), preview.getStringExtra("ImagePath"));
    }

    @Test
    public void hiddenVideosFromMainScreenAreListedExportedPlayedAndCleanedUp() throws Exception {
        File v1 = write(".vids/v1.mp4", "v1", at(1, 10));
        File v2 = write(".vids/v2.mkv", "v2", at(1, 11));
        // x.txt has no video extension and v5.mp4 is in a visible folder, so neither should be
        // listed. The others are in dot-folders.
        write(".vids/x.txt", "x", at(1, 13));
        File v4 = write("Movies/.private/v4.avi", "v4", at(3, 10));
        write("Movies/v5.mp4", "v5", at(1, 14));

        HiddenVideosActivity act = fromMain(R.id.btnHiddenVideos, HiddenVideosActivity.class);
        assertEquals(day(1) + "[v1.mp4, v2.mkv] " + day(3) + "[v4.avi] ", shown(act));

        row(act, "v4.avi").performClick();
        dialogOf(act, OpenItemBottomSheet.class).findViewById(R.id.btnCompress).performClick();
        // Videos export into the same ImageFolder download folder as images.
        assertEquals("v4", new String(Files.readAllBytes(new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "v4.avi").toPath())));
        assertEquals("Video Exported Successfully..!", ShadowToast.getTextOfLatestToast());
        row(act, "v4.avi").performClick();
        dialogOf(act, OpenItemBottomSheet.class).findViewById(R.id.btnCompressOpen).performClick();
        Intent play = shadowOf(act).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the whole ImageModel as a parcelable "Model" extra.
        assertEquals(v4.getAbsolutePath(), ((ImageModel) play.getParcelableExtra("Model")).getPath());

        // Ticking day 1's title selects both v1 and v2.
        row(act, day(1)).findViewById(R.id.groupChecked).performClick();
        act.findViewById(R.id.cardCleanUp).performClick();
        dialogOf(act, DeleteDialog.class).findViewById(R.id.cardDelete).performClick();
        assertFalse(v1.exists() || v2.exists());
        assertTrue(v4.exists());
        assertEquals(day(3) + "[v4.avi] ", shown(act));
    }

    @Test
    public void customRangeKeepsOnlyTheDaysInside() throws Exception {
        image(".h/new.png", "png", at(1, 10));
        image(".h/mid.png", "png", at(10, 10));
        image(".h/old.png", "png", at(400, 10));
        HiddenImagesActivity act = open(HiddenImagesActivity.class);

        shadowOf(act).clickMenuItem(R.id.filter);
        Dialog sheet = dialogOf(act, FilterBottomSheet.class);
        sheet.findViewById(R.id.cardCustom).performClick();
        // Start is 12 days ago and end is 5 days ago, both at hour 0. Only the file from day 10
        // falls between them; day 1 and day 400 fall outside.
        pickDate(sheet, R.id.cardStartDate, at(12, 0));
        pickDate(sheet, R.id.cardEndDate, at(5, 0));
        sheet.findViewById(R.id.btnOk).performClick();
        assertEquals(day(10) + "[mid.png] ", shown(act));
    }

    @Test
    public void startDateAndAllFiltersLeaveEveryDayUnselected() throws Exception {
        write(".v/a.mp4", "a", at(1, 10));
        write(".v/b.mp4", "b", at(1, 11));
        write(".v/c.mp4", "c", at(400, 10));
        write(".v/d.mp4", "d", at(400, 11));
        HiddenVideosActivity act = open(HiddenVideosActivity.class);

        // Clears every selection first, so each later check of "none selected" reflects what the
        // filter does.
        shadowOf(act).clickMenuItem(R.id.unSelectAll);
        // This card keeps day 1 and drops day 400.
        filter(act, R.id.cardTwelve);
        assertEquals(day(1) + "[a.mp4, b.mp4] ", shown(act));
        assertNoneSelected(act);
        // The clean-up shows every day again, the one the filter hid unselected too.
        row(act, "a.mp4").findViewById(R.id.CheckedImage).performClick();
        act.findViewById(R.id.cardCleanUp).performClick();
        dialogOf(act, DeleteDialog.class).findViewById(R.id.cardDelete).performClick();
        // After clean-up the list again holds the day 400 files the filter had hidden.
        assertEquals(day(1) + "[b.mp4] " + day(400) + "[c.mp4, d.mp4] ", shown(act));
        assertNoneSelected(act);

        shadowOf(act).clickMenuItem(R.id.unSelectAll);
        // This card shows both days again, with nothing ticked.
        filter(act, R.id.cardAll);
        assertEquals(day(1) + "[b.mp4] " + day(400) + "[c.mp4, d.mp4] ", shown(act));
        assertNoneSelected(act);
    }

    private static void filter(AppCompatActivity act, int card) {
        shadowOf(act).clickMenuItem(R.id.filter);
        Dialog sheet = dialogOf(act, FilterBottomSheet.class);
        sheet.findViewById(card).performClick();
        // No idle follows, so callers read the list as the OK handler left it.
        sheet.findViewById(R.id.btnOk).performClick();
    }

    private static void assertNoneSelected(Activity act) {
        for (Object o : list(act)) {
            // Title rows are skipped; only file rows are checked for a tick.
            assertFalse(o instanceof ImageModel && ((ImageModel) o).isSelected());
        }
    }

    private static void pickDate(Dialog sheet, int card, long millis) {
        sheet.findViewById(card).performClick();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Clicking the date card shows a DatePickerDialog, which is read as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from 0, the same as DatePickerDialog.updateDate, so the month
        // passes through unchanged.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the picked date. The idle after it delivers the result to
        // the sheet.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T fromMain(int button, Class<T> screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission grant here, because setUp already granted it.
        main.findViewById(button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // After checking which screen the main button starts, a fresh screen is built from its own
        // intent through open(), not from the captured one.
        return open(screen);
    }

    /** Starts the screen and waits for its walk of external storage to end. */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // Setup starts the walk on the real IO scheduler, so the list arrives later on the main
        // thread.
        T act = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycle);
        // Waits up to 400 × 25 ms, about 10 seconds, idling the main looper so the posted result
        // can set the adapter. If it never arrives, this returns anyway and list() later throws.
        for (int i = 0; i < 400 && rv.getAdapter() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return act;
    }

    private static List<Object> list(Activity act) {
        RecyclerView rv = act.findViewById(R.id.recycle);
        return ((OptimiseAdapter) rv.getAdapter()).getAdapterList();
    }

    /** Each day title shown, with the names under it in sorted order. */
    private static String shown(Activity act) {
        // Titles start a new group. A file row that came before any title would throw here,
        // because names would still be null.
        StringBuilder out = new StringBuilder();
        TreeSet<String> names = null;
        for (Object o : list(act)) {
            if (o instanceof TitleModel) {
                if (names != null) out.append(names).append(' ');
                out.append(((TitleModel) o).getGroupName());
                // A TreeSet makes the order within a day irrelevant and merges repeated names.
                names = new TreeSet<>();
            } else {
                names.add(((ImageModel) o).getName());
            }
        }
        // names stays null only when no title was met, so an empty list gives "".
        return names == null ? "" : out.append(names).append(' ').toString();
    }

    /** The laid-out row of the day title or file of this name. */
    private static View row(Activity act, String name) {
        // Idles first, so pending list changes are bound before layout.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = act.findViewById(R.id.recycle);
        // Exact 1080 × 4000 specs make Robolectric lay out and bind enough rows to find one by
        // position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<Object> list = list(act);
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            // Titles and file names are searched in one pass, and the first match wins.
            if (name.equals(o instanceof TitleModel ? ((TitleModel) o).getGroupName() : ((ImageModel) o).getName())) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(name);
    }

    private static Dialog dialogOf(AppCompatActivity act, Class<? extends DialogFragment> type) {
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = act.getSupportFragmentManager().getFragments();
        // Searches from the end, so the most recently added fragment of the given type is used.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) return ((DialogFragment) fragments.get(i)).getDialog();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static long at(int daysAgo, int hour) {
        // daysAgo * DAY is long arithmetic, so it cannot overflow. For example, at(2, 10) is
        // GetOnlyDate of the instant two days back plus 36,000,000 ms.
        return AppConstants.GetOnlyDate(System.currentTimeMillis() - daysAgo * DAY) + hour * 3_600_000L;
    }

    private static String day(int daysAgo) {
        // Formats hour 10 of that day, giving the same title text as any file written with the
        // same daysAgo.
        return AppConstants.DATE_FORMAT.format(at(daysAgo, 10));
    }

    private File image(String path, String format, long modified) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Writes a real 8 × 6 RGB image in the given format, so the file holds valid image content
        // whatever its name.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), format, file);
        file.setLastModified(modified);
        return file;
    }

    private File write(String path, String text, long modified) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // The content does not matter beyond the export check, which compares it after reading it
        // back.
        Files.write(file.toPath(), text.getBytes());
        file.setLastModified(modified);
        return file;
    }
}
