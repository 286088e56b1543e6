package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.soldenor.gallery.resize.clean.activities.AdUntil;
import com.soldenor.gallery.resize.clean.activities.CompressResultActivity;
import com.soldenor.gallery.resize.clean.activities.ImageCompressOptionActivity;
import com.soldenor.gallery.resize.clean.activities.ImagePreviewActivity;
import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.OptimizedHistoryActivity;
import com.soldenor.gallery.resize.clean.activities.PhotoOptimiseActivity;
import com.soldenor.gallery.resize.clean.activities.PlayVideoActivity;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.compressor.Compressor;
import com.soldenor.gallery.resize.clean.model.CompressedImageModel;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Photo optimise: browse, compress, review and save, preview and history, on photos made here. */
@RunWith(RobolectricTestRunner.class)
public class PhotoOptimiseTest {
    /**
     * Rewritten by setUp before every test, so a test may delete or block these files freely.
     */
    File root, a, c, b;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // One storage root, as on a device (Robolectric puts the public folders elsewhere).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Read back after the override, so photos and downloads both land under this root.
        root = Environment.getExternalStorageDirectory();
        // a and c share a day, b is years older.
        a = photo(new File(root, "DCIM/Camera/a.jpg"), 400, 300, at(2023, 11, 14, 12));
        c = photo(new File(root, "DCIM/Camera/c.jpg"), 300, 400, at(2023, 11, 14, 9));
        // 200x100 and years older, so b sits alone under its own day at the end of the list.
        b = photo(new File(root, "Pictures/b.jpg"), 200, 100, at(2020, 9, 13, 12));
    }

    @Test
    public void browsePhotosByDaySelectAndSendOn() throws Exception {
        PhotoOptimiseActivity screen = openBrowse();
        RecyclerView list = screen.findViewById(R.id.recycle);
        // Positions: 0 is a's day header, 1 is a, 2 is c, 3 is b's day header and 4 is b. Days run
        // newest first, and so do photos within a day.
        assertEquals(Arrays.asList("day 14 Nov 2023", a.getName(), c.getName(), "day 13 Sep 2020", b.getName()), rows(list));

        // One photo, then its whole day.
        check(list, 4, R.id.CheckedImage);
        assertEquals(AppConstants.formatSize(b.length()), text(screen, R.id.txtSize));
        // Ticking the header of a's day adds a and c to b, giving three selected.
        check(list, 0, R.id.groupChecked);
        assertEquals("(3) Select", text(screen, R.id.txtTitle));
        assertEquals(AppConstants.formatSize(a.length() + b.length() + c.length()), text(screen, R.id.txtSize));
        // Ticking b again removes it, leaving only the newer day.
        check(list, 4, R.id.CheckedImage);
        assertEquals(AppConstants.formatSize(a.length() + c.length()), text(screen, R.id.txtSize));

        screen.findViewById(R.id.cardNext).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageCompressOptionActivity.class.getName(), next.getComponent().getClassName());
        // The selected photos are sent in list order, a before c.
        List<ImageModel> sent = next.getParcelableArrayListExtra("MultiList");
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Arrays.asList(sent.get(0).getPath(), sent.get(1).getPath()));
        // The width travels as text, taken from a's 400x300 pixels.
        assertEquals("400", sent.get(0).getWidth());
    }

    @Test
    public void photoSheetDeletesOnePhoto() throws Exception {
        PhotoOptimiseActivity screen = openBrowse();
        RecyclerView list = screen.findViewById(R.id.recycle);
        // b is selected first, so its deletion must also clear the selection.
        check(list, 4, R.id.CheckedImage);
        // Tapping a row, not its tick, opens the item sheet for that photo.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is the only fragment on this screen.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(b.getPath(), ((TextView) sheet.getDialog().findViewById(R.id.txtFilePath)).getText().toString());
        // The button with id btnCompress in this sheet opens a delete confirmation.
        sheet.getDialog().findViewById(R.id.btnCompress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists());
        // b's day header goes with it, because the day is left empty.
        assertEquals(Arrays.asList("day 14 Nov 2023", a.getName(), c.getName()), rows(list));
        // The deleted photo had been selected: the selection is empty again.
        assertEquals("Photo Optimization", text(screen, R.id.txtTitle));
    }

    @Test
    public void failedMediaQueryClosesTheProgressAndShowsNoImages() throws Exception {
        // Every query now fails, as it would without storage permission.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreStandIn() {
            @Override
            public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                throw new SecurityException("no storage permission");
            }
        });
        // Built directly, because openBrowse would wait for an adapter that is never set.
        PhotoOptimiseActivity screen = Robolectric.buildActivity(PhotoOptimiseActivity.class).setup().get();
        // The progress dialog must still close after the failed load.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlNoData).getVisibility());
    }

    @Test
    public void cleanupWithoutListenerOnlyClosesAndSheetsCloseWhenRecreated() throws Exception {
        PhotoOptimiseActivity screen = openBrowse();
        // The final false builds the sheet so that its button only closes the dialog, as the
        // checks below show. b is left on disk.
        new OpenItemBottomSheet(screen, new ImageModel(b.getPath(), b.getName(), b.length(), 0, "", "image/jpeg"), 0, false)
                .show(screen.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCompress).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(b.exists());

        // The system re-creates both sheets with no arguments, as after a rotation.
        ((RecyclerView) screen.findViewById(R.id.recycle)).findViewHolderForAdapterPosition(4).itemView.performClick();
        // Two sheets are open when the activity is re-created: b's item sheet and the filter
        // sheet.
        openFilter(screen);
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // Both re-created sheets close instead of staying on screen without their data.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dateFilterKeepsTheDaysInRange() throws Exception {
        PhotoOptimiseActivity screen = openBrowse();
        RecyclerView list = screen.findViewById(R.id.recycle);

        // A custom range of one day keeps that whole day.
        View sheet = openFilter(screen);
        sheet.findViewById(R.id.cardCustom).performClick();
        // Start and end on the same day still keep all of that day's photos.
        pickDate(sheet, R.id.cardStartDate, 2020, 9, 13);
        pickDate(sheet, R.id.cardEndDate, 2020, 9, 13);
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("day 13 Sep 2020", b.getName()), rows(list));

        sheet = openFilter(screen);
        // The All choice undoes the custom range: both headers and three photos again.
        sheet.findViewById(R.id.cardAll).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, rows(list).size());
    }

    @Test
    public void cancelTappedTwiceRemovesOneOption() throws Exception {
        RecyclerView list = openOptions().findViewById(R.id.recycle);
        // Position 0 is a in the two-photo list built by openOptions.
        View cancel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgCancel);
        cancel.performClick();
        // The second tap lands on a row already removed and must not remove the next one.
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        // One of the two options is left.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void compressWritesSmallerScaledCopiesAndOpensTheResult() throws Exception {
        CompressResultActivity result = openResult();
        List<CompressedImageModel> files = result.getIntent().getParcelableArrayListExtra("FileList");
        // One compressed file for each selected photo, in selection order.
        assertEquals(2, files.size());
        File first = new File(files.get(0).getCompressedFile());
        File second = new File(files.get(1).getCompressedFile());
        // Compressed copies go to the temp directory first, not to their final place.
        assertEquals(AppConstants.getTempDirectory(result), first.getParent());
        assertTrue(first.length() < a.length() && second.length() < c.length());
        // a was given 200 wide: 200 x 150; c an empty width, which falls back to 100: 100 x 133.
        assertEquals("200x150", size(first));
        assertEquals("100x133", size(second));
    }

    @Test
    public void saveWritesDownloadsAndHistoryAndBackClearsTemp() throws Exception {
        CompressResultActivity result = openResult();
        // Saving copies in the background, and the screen finishes once the copy is done.
        shadowOf(result).clickMenuItem(R.id.save);
        waitFor(result::isFinishing);

        // Saved copies keep the source file names in the image folder under downloads.
        File saved = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "a.jpg");
        assertTrue(saved.getPath().startsWith(root.getPath()));
        assertTrue(saved.length() > 0 && saved.length() < a.length());
        assertTrue(new File(saved.getParent(), "c.jpg").exists());
        List<HistoryModel> history = AppPref.getHistoryList();
        assertEquals(2, history.size());
        // History starts with a's saved copy.
        assertEquals(saved.getPath(), history.get(0).getPath());
        assertEquals(AppConstants.P_OTIMIZE, history.get(0).getFileType());
        // The recorded size is that of the saved copy, not of the source.
        assertEquals(saved.length(), history.get(0).getSize());
        // Temp copies are deleted once saving succeeds.
        assertEquals(0, new File(AppConstants.getTempDirectory(result)).list().length);
    }

    @Test
    public void saveCutShortOrFailedKeepsTheScreenAndItsFiles() throws Exception {
        CompressResultActivity result = openResult();
        File temp = new File(AppConstants.getTempDirectory(result));
        // Rotated before the copy's result reaches the main thread: it must not finish the old
        // screen and delete the files.
        ActivityController<CompressResultActivity> turned = Robolectric.buildActivity(CompressResultActivity.class, result.getIntent()).setup();
        shadowOf(turned.get()).clickMenuItem(R.id.save);
        // c.jpg is written last, so the copy loop is done once it exists.
        waitFor(new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "c.jpg")::exists);
        // Destroyed before the copy's result has been handled on the main thread.
        turned.pause().stop().destroy();
        // Gives the background thread time to post its result before the looper runs it.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The late result neither cleared the temp files nor finished anything.
        assertEquals(2, temp.list().length);

        // Every copy fails.
        for (File file : temp.listFiles()) {
            // With the temp files gone, every copy in the next save fails.
            file.delete();
        }
        shadowOf(result).clickMenuItem(R.id.save);
        // A hidden progress bar marks the end of the failed save.
        waitFor(() -> result.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(result.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
    }

    @Test
    public void compressFailureIsShownAndAfterAnAdTheScreenStaysUntilTheResult() throws Exception {
        // A folder where the output goes: writing it fails.
        File blocked = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), a.getName());
        // A directory takes the output file's name, so writing the compressed file there fails.
        blocked.mkdirs();
        ImageCompressOptionActivity failing = openOptions();
        failing.findViewById(R.id.btnOk).performClick();
        // Moves the clock past the ad wait, so compression starts without an ad.
        ShadowLooper.idleMainLooper(5800, TimeUnit.MILLISECONDS);
        waitFor(() -> failing.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // After the failure the button is enabled again, so the user can retry.
        assertTrue(failing.findViewById(R.id.btnOk).isEnabled());
        assertEquals(failing.getString(R.string.compress_failed), ShadowToast.getTextOfLatestToast());
        // Clears the blocker, so the second run below can write.
        blocked.delete();

        // Holds the callback the screen hands to the fake ad, so the test can end the ad itself.
        FullScreenContentCallback[] ad = new FullScreenContentCallback[1];
        // The ad's show method does nothing, so the ad only ends when the test dismisses it.
        AdUntil.interstitial = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                ad[0] = callback;
            }

            @Override
            public void show(Activity activity) {
            }
        };
        ImageCompressOptionActivity options = openOptions();
        options.findViewById(R.id.btnOk).performClick();
        // Dismissing the ad starts compression.
        ad[0].onAdDismissedFullScreenContent();
        assertFalse(options.isFinishing());
        // The button stays disabled until the result screen opens.
        assertFalse(options.findViewById(R.id.btnOk).isEnabled());
        // The screen finishes only after it has started the result screen.
        waitFor(options::isFinishing);
        assertEquals(CompressResultActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the options screen straight from a MultiList extra, the key the browse screen sends,
     * without browsing first. It holds a and c with their real pixel sizes as text.
     */
    private ImageCompressOptionActivity openOptions() {
        ArrayList<ImageModel> list = new ArrayList<>(Arrays.asList(new ImageModel(a.getPath(), a.getName(), a.length(), a.lastModified(), "", "400", "300", 50, "image/jpeg"),
                new ImageModel(c.getPath(), c.getName(), c.length(), c.lastModified(), "", "300", "400", 50, "image/jpeg")));
        return Robolectric.buildActivity(ImageCompressOptionActivity.class, new Intent().putParcelableArrayListExtra("MultiList", list)).setup().get();
    }

    @Test
    public void previewShowsTheTappedImageAndClosesOnAMissingFile() throws Exception {
        CompressResultActivity result = openResult();
        RecyclerView list = result.findViewById(R.id.recycle);
        // Tapping the compressed side of the first row opens the preview for that file.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCompress).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertEquals("Compressed Image", text(preview, R.id.txtTitle));
        // The image loads asynchronously, so this waits for the drawable.
        waitFor(() -> ((android.widget.ImageView) preview.findViewById(R.id.imgs)).getDrawable() != null);
        assertFalse(preview.isFinishing());
        // Home closes the preview.
        shadowOf(preview).clickMenuItem(android.R.id.home);
        assertTrue(preview.isFinishing());

        // Same intent, but the path now points to a file that does not exist.
        intent.putExtra("ImagePath", new File(root, "gone.jpg").getPath());
        Activity missing = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The preview finishes during setup itself and shows a toast.
        assertTrue(missing.isFinishing());
        assertEquals("File Not Exist..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsOpensSelectsAndDeletesEntries() throws Exception {
        // Four bytes are enough here, since the entry is only listed and its intent read.
        File video = new File(root, "Download/GalleryCleaner/v.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Three entries: a photo, a video, and a photo whose file never existed.
        AppPref.setHistoryList(Arrays.asList(entry(a, AppConstants.P_OTIMIZE), entry(video, AppConstants.V_COMPRESS),
                entry(new File(root, "gone.jpg"), AppConstants.P_OTIMIZE)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardOptimise).performClick();
        // Built from the intent that the cardOptimise tap started.
        OptimizedHistoryActivity screen = Robolectric.buildActivity(OptimizedHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recycle);
        // The missing file still gets a row.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("gone.jpg", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        // The missing entry is marked by its txtExist view, and the existing photo's marker stays
        // hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtExist).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtExist).getVisibility());

        // A photo entry opens with its path under ImagePath.
        assertEquals(a.getPath(), openEntry(screen, list, 0).getStringExtra("ImagePath"));
        // A video entry opens the player with its path under url.
        Intent play = openEntry(screen, list, 1);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("url"));

        // Select all, delete, then Back writes the empty list. A tick on a row still going away
        // does nothing.
        View box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.CheckedImage);
        // The menu item with id unSelectAll selects every row here, as the following delete
        // empties the list.
        shadowOf(screen).clickMenuItem(R.id.unSelectAll);
        shadowOf(screen).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        box.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlNoData).getVisibility());
        // The history list is only written back on Back, so it is checked after this call.
        screen.onBackPressed();
        assertEquals(0, AppPref.getHistoryList().size());
    }

    @Test
    public void compressorScalesDownKeepingRatioAtTheGivenQuality() throws Exception {
        Activity context = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Fitting 400x300 into 100x50 is limited by height: 50/300 of the width, 400 × 50 / 300 ≈
        // 66.7, rounds to 67.
        File low = compress(context, 50, "low");
        assertEquals("67x50", size(low));
        File high = compress(context, 90, "high");
        // The output keeps the same file name, and the two runs are kept apart only by folder.
        assertEquals(low.getName(), high.getName());
        // Lower quality gives a smaller file for the same pixels, which the noise photos make sure
        // of.
        assertTrue(low.length() < high.length());
        // Never enlarged.
        assertEquals("400x300", size(new Compressor.Builder(context).setMaxWidth(4000).setMaxHeight(4000).build().compressToFile(a)));
    }

    /**
     * Compresses a into 100x50 at the given quality, inside a cache subfolder named by folder.
     */
    private File compress(Activity context, int quality, String folder) {
        return new Compressor.Builder(context).setMaxWidth(100).setMaxHeight(50)
                .setQuality(quality).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(new File(context.getCacheDir(), folder).getPath()).build().compressToFile(a);
    }

    /**
     * Reaches the browse screen through the main screen's button with the media permission
     * granted. It returns once the photo list has an adapter and its rows are bound.
     */
    private PhotoOptimiseActivity openBrowse() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnImageCompress).performClick();
        PhotoOptimiseActivity screen = Robolectric.buildActivity(PhotoOptimiseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle);
        // The adapter is set only after the media load finishes in the background.
        waitFor(() -> list.getAdapter() != null);
        // Binds the rows, so findViewHolderForAdapterPosition finds them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Browse, select both photos of the newer day, Next, set a's width to 200 and c's to empty, OK. */
    private CompressResultActivity openResult() throws Exception {
        PhotoOptimiseActivity screen = openBrowse();
        // Position 0 is the header of a's day, so this selects a and c.
        check(screen.findViewById(R.id.recycle), 0, R.id.groupChecked);
        screen.findViewById(R.id.cardNext).performClick();
        ImageCompressOptionActivity options = Robolectric.buildActivity(ImageCompressOptionActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = options.findViewById(R.id.recycle);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtWidth)).setText("200");
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edtWidth)).setText("");
        options.findViewById(R.id.btnOk).performClick();
        // No interstitial ever loads: compression starts when the ad wait ends.
        ShadowLooper.idleMainLooper(5800, TimeUnit.MILLISECONDS);
        // Compression runs in the background, so this waits until it has started the result
        // screen.
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        Intent intent = shadowOf(options).getNextStartedActivity();
        assertEquals(CompressResultActivity.class.getName(), intent.getComponent().getClassName());
        CompressResultActivity result = Robolectric.buildActivity(CompressResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return result;
    }

    /**
     * Taps a history row, then the Open button in the dialog it shows, and returns the intent that
     * was started.
     */
    private static Intent openEntry(Activity screen, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Opens the filter sheet from the menu and returns its root view, found through its OK button.
     */
    private static View openFilter(PhotoOptimiseActivity screen) {
        shadowOf(screen).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).getRootView();
    }

    /**
     * month is 1-based here, while DatePickerDialog.updateDate takes months from 0, hence month -
     * 1.
     */
    private static void pickDate(View sheet, int card, int year, int month, int day) {
        sheet.findViewById(card).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the given tick view in a row, then idles so the selection texts update.
     */
    private static void check(RecyclerView list, int position, int box) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(box).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Titles as "day <name>", photos by file name. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = list.findViewHolderForAdapterPosition(i).itemView;
            // Only header rows have a groupNumber view, so a null here marks a photo row.
            TextView title = view.findViewById(R.id.groupNumber);
            rows.add(title != null ? "day " + title.getText() : imagePath(list, i));
        }
        return rows;
    }

    private static String imagePath(RecyclerView list, int position) {
        // Reads the path from the adapter's list rather than from the row's views.
        Object item = ((com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter) list.getAdapter()).getAdapterList().get(position);
        return new File(((ImageModel) item).getPath()).getName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String size(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth + "x" + options.outHeight;
    }

    /**
     * Builds a history entry for the file with a fixed date and the given type, leaving its size
     * unset.
     */
    private static HistoryModel entry(File file, String type) {
        HistoryModel model = new HistoryModel(file.getPath());
        model.setName(file.getName());
        model.setDate(1_700_000_000_000L);
        model.setFileType(type);
        return model;
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper each round
     * so results posted from background threads are handled. It fails with an assertion if the
     * condition is still false.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Zeroes seconds and milliseconds, so only the given fields count. Months are 0-based in
        // Calendar, and the default time zone applies.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /** A JPEG of noise, so that a lower quality shows in its size. */
    static File photo(File file, int width, int height, long modified) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Seeded with the width, so each size draws the same noise on every run.
        Random random = new Random(width);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ImageIO.write(image, "jpg", file);
        // The modification time is what the browse screen groups by day and the date filter
        // checks.
        file.setLastModified(modified);
        return file;
    }
}

