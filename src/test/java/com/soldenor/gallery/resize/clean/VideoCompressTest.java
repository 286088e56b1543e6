/*
 * Drives the video compress flow end to end under Robolectric, with real ffmpeg and ffprobe
 * processes making and measuring the clips. setUp renders a lossless one-second 320 x 240 clip on
 * external storage and gives its probed facts to the metadata shadow, so the app's
 * MediaMetadataRetriever reads true values. Helpers open the compress screen, tap rows of its size
 * sheet and confirm a name, and return the intent for the conversion screen. Tests check the
 * argument list in that intent, run it through the conversion screen, and follow the output to the
 * result, compare, player and share screens.
 */
package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.CompareActivity;
import com.soldenor.gallery.resize.clean.activities.ConvertScreenActivity;
import com.soldenor.gallery.resize.clean.activities.PlayVideoActivity;
import com.soldenor.gallery.resize.clean.activities.ResultActivity;
import com.soldenor.gallery.resize.clean.activities.VideoCompressActivity;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {
    private File video;

    @Before
    public void setUp() throws Exception {
        // A trampoline runs each io-scheduled task at once on the subscribing thread, so the app's
        // background loading has finished when the calls in a test return; tearDown puts the
        // default back so it does not reach other test classes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // One external storage root, as on a device: Robolectric gives its public folders another.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        // lavfi testsrc renders a synthetic 1 s pattern at 10 frames per second, and -qp 0 makes
        // libx264 encode losslessly. The source is therefore large, and
        // conversionWritesTheChosenSizeAndOpensResult relies on that to expect a smaller output;
        // -y overwrites a clip left by an earlier test.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10",
                "-c:v", "libx264", "-qp", "0", video.getPath());
        // Registered under the same path string the intent carries, so the shadow's metadata
        // matches what the compress screen asks for.
        register(video);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Stderr is merged into this one stream, and all of it is read before waiting, so a chatty
        // process cannot stall on a full pipe while the test waits for its exit.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // A nonzero exit fails the test with the tool's own output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Width, height and length in ms of a video, as ffprobe reads them. */
    private static int[] probe(File file) throws Exception {
        // With nw=1:nk=1 ffprobe prints bare values with no section headers or keys: the first
        // video stream's width and height, then the container duration, so splitting on whitespace
        // yields exactly those three tokens.
        String[] v = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=nw=1:nk=1", file.getPath()).split("\\s+");
        // The duration in seconds becomes whole milliseconds by truncation, e.g. 1.0 s gives 1000.
        return new int[]{Integer.parseInt(v[0]), Integer.parseInt(v[1]), (int) (Double.parseDouble(v[2]) * 1000)};
    }

    /** Tells the media shadow the facts the code reads through MediaMetadataRetriever. */
    private static void register(File file) throws Exception {
        int[] p = probe(file);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + p[0]);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + p[1]);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + p[2]);
    }

    private static Intent compressIntent(File file) throws Exception {
        int[] facts = probe(file);
        // Width and height come from ffprobe as strings, so the model agrees with the metadata
        // registered for the same file.
        ImageModel model = new ImageModel(file.getPath(), file.getName(), file.length(), file.lastModified(),
                "", "" + facts[0], "" + facts[1], 0, "video/mp4");
        return new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class).putExtra("Model", model);
    }

    private static VideoCompressActivity openCompress(File file) throws Exception {
        // setup() runs create, start and resume and makes the screen visible; idling the main
        // looper then runs what the screen posted during start-up, such as filling in the
        // resolution.
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class, compressIntent(file)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the size sheet and taps its row. */
    private static <A extends Activity> A pickRow(A activity, int row) {
        // Row indexes stand for the sheet's presets as the tests use them: 1 medium, 3 the
        // Messenger budget, 4 a dialog of mail presets, 5 a typed file size, 6 a custom
        // resolution, 7 the resolution list.
        activity.findViewById(R.id.llSelectSize).performClick();
        ShadowLooper.idleMainLooper();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), row);
        return activity;
    }

    private static View tapRow(RecyclerView recycler, int row) {
        // Robolectric does not lay out views inside a dialog by itself, so the recycler gets an
        // explicit 1000 x 5000 measure and layout; without it no holder is bound and
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 5000);
        View item = recycler.findViewHolderForAdapterPosition(row).itemView;
        item.performClick();
        ShadowLooper.idleMainLooper();
        return item;
    }

    /** Taps Compress, types the name and saves; returns the screen it opens, or null. */
    private static Intent compressAs(Activity activity, String name) {
        activity.findViewById(R.id.llCompress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.cardSave).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what was started since the last; null means the name was refused.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chosenTargetGivesTheCommand() throws Exception {
        VideoCompressActivity activity = openCompress(video);
        assertEquals("320 x 240", ((TextView) activity.findViewById(R.id.txtResolution)).getText().toString());
        // Row 1, the medium preset, halves each side: 320 x 240 becomes the scale=160:120 checked
        // below.
        pickRow(activity, 1);
        assertEquals(activity.getString(R.string.setmedium), ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());

        assertNull(compressAs(activity, ""));
        assertEquals("Name can't be empty", ShadowToast.getTextOfLatestToast());
        Intent next = compressAs(activity, "small");
        assertEquals(ConvertScreenActivity.class.getName(), next.getComponent().getClassName());
        String out = AppConstants.getTempDirectory(activity) + "/small.mp4";
        // The full list: overwrite, the source as input, the halved scale, libx264 at the faster
        // preset, and the temp output path last.
        assertEquals(Arrays.asList("-y", "-i", video.getPath(), "-vf", "scale=160:120", "-c:v", "libx264",
                "-preset", "faster", out), next.getStringArrayListExtra("Command"));
        // The key is spelled "OutpuPath", the spelling the conversion screen is given in
        // quitStopsTheRunAndClearsTemp too.
        assertEquals(out, next.getStringExtra("OutpuPath"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhilePreparingDropsTheUpdate() throws Exception {
        // create() alone stops short of start and resume, and destroy() ends the screen while its
        // start-up work is still pending.
        ActivityController<VideoCompressActivity> screen = Robolectric.buildActivity(VideoCompressActivity.class, compressIntent(video)).create();
        screen.destroy();
        // The posted work runs only now, after destruction, and must leave the label with its
        // empty text.
        ShadowLooper.idleMainLooper();
        assertEquals("", text(screen.get(), R.id.txtResolution));
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 s; each idles the main looper first so results
        // posted from background threads are delivered before the condition is checked again, and
        // a condition still false at the end fails the test instead of hanging it.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Converts to the medium preset through the conversion screen; returns the result screen's intent. */
    private Intent convertToMedium(String name) throws Exception {
        Intent convert = compressAs(pickRow(openCompress(video), 1), name);
        ConvertScreenActivity activity = Robolectric.buildActivity(ConvertScreenActivity.class, convert).setup().get();
        // The conversion screen runs the real command from the intent and finishes itself when
        // done, so the test polls for that; progress above zero shows updates arrived during the
        // run.
        waitUntil(activity::isFinishing);
        assertTrue(((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress() > 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void conversionWritesTheChosenSizeAndOpensResult() throws Exception {
        Intent result = convertToMedium("small");
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        File out = new File(result.getStringExtra("outputPath"));
        int[] facts = probe(out);
        assertEquals(160, facts[0]);
        assertEquals(120, facts[1]);
        // A lossy re-encode at a quarter of the lossless source's pixels must come out smaller.
        assertTrue(out.length() < video.length());
    }

    @Test
    public void quitStopsTheRunAndClearsTemp() throws Exception {
        File temp = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()));
        File out = new File(temp, "long.mp4");
        // -re makes ffmpeg read the 60 s synthetic source at its native rate, so the run lasts
        // about a minute and is surely still going when the test quits it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConvertScreenActivity.class)
                .putStringArrayListExtra("Command", new ArrayList<>(Arrays.asList("-y", "-re", "-f", "lavfi", "-i",
                        "testsrc=duration=60:size=320x240:rate=10", "-c:v", "libx264", out.getPath())))
                .putExtra("VideoPath", video.getPath()).putExtra("OutpuPath", out.getPath());
        ConvertScreenActivity activity = Robolectric.buildActivity(ConvertScreenActivity.class, intent).setup().get();
        waitUntil(out::exists);
        // Back opens a confirmation dialog whose cancel card is the one that quits.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCancel).performClick();
        assertTrue(activity.isFinishing());
        // Waiting until the JVM has no child processes left checks that no run outlives the quit;
        // the sleep and idle then let cleanup posted after it land before the folder is listed.
        waitUntil(() -> ProcessHandle.current().children().count() == 0);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // The partial output is deleted, and no result screen is started.
        assertEquals(0, temp.list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resultRenamesComparesSharesAndSaves() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = convertToMedium("small");
        File out = new File(intent.getStringExtra("outputPath"));
        // The converted file is registered too, since the result screen reads both clips'
        // resolutions through the metadata shadow.
        register(out);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("320x240", text(activity, R.id.txtResolutionOriginal));
        assertEquals("160x120", text(activity, R.id.txtResolutionCompressed));
        assertEquals(AppConstants.formatSize(out.length()), text(activity, R.id.txtSizeCompressed));

        // Leaving unsaved asks first; "No" keeps the screen.
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.cardCancel).performClick();
        assertFalse(activity.isFinishing());

        activity.onUserInteraction();
        // The rename dialog moves the file inside the temp directory, adding .mp4, so the old
        // output path is gone afterwards.
        activity.findViewById(R.id.imgEdit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("clip2");
        rename.findViewById(R.id.cardOk).performClick();
        File renamed = new File(AppConstants.getTempDirectory(app), "clip2.mp4");
        assertTrue(renamed.exists());
        assertFalse(out.exists());
        assertEquals("clip2.mp4", text(activity, R.id.txtName));

        activity.findViewById(R.id.cardCompare).performClick();
        Intent compare = shadowOf(activity).getNextStartedActivity();
        CompareActivity compareScreen = Robolectric.buildActivity(CompareActivity.class, compare).setup().get();
        assertEquals("Original : " + AppConstants.formatSize(video.length()), text(compareScreen, R.id.txtOriginalSize));
        assertEquals("Compressed : " + AppConstants.formatSize(renamed.length()), text(compareScreen, R.id.txtCompressedSize));
        // Playing the compressed side opens the player with the renamed path in "url" and
        // isCompressed set.
        compareScreen.findViewById(R.id.imgPlayCompressed).performClick();
        Intent play = shadowOf(compareScreen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(renamed.getPath(), play.getStringExtra("url"));
        assertTrue(play.getBooleanExtra("isCompressed", false));

        // Share wraps its send intent in a chooser, so the stream is read from the chooser's
        // EXTRA_INTENT; the uri's authority is the package name plus ".provider".
        activity.findViewById(R.id.cardShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());

        // Saving copies the file under its current name into the download folder for
        // AppConstants.ImageFolder and records a history entry; the entry arrives later, so the
        // test waits for it, and equal lengths show the whole file was copied.
        activity.findViewById(R.id.cardSave).performClick();
        File saved = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "clip2.mp4");
        waitUntil(() -> !AppPref.getHistoryList().isEmpty());
        assertEquals(renamed.length(), saved.length());
        HistoryModel entry = AppPref.getHistoryList().get(0);
        // The entry is tagged as a video compress and points at the saved copy, not the temp file.
        assertEquals(AppConstants.V_COMPRESS, entry.getFileType());
        assertEquals(saved.getPath(), entry.getPath());

        // Renamed again (the name comes without ".mp4"), it saves as one more entry.
        activity.findViewById(R.id.imgEdit).performClick();
        rename = ShadowDialog.getLatestDialog();
        assertEquals("clip2", ((EditText) rename.findViewById(R.id.etName)).getText().toString());
        ((EditText) rename.findViewById(R.id.etName)).setText("clip3");
        rename.findViewById(R.id.cardOk).performClick();
        renamed = new File(AppConstants.getTempDirectory(app), "clip3.mp4");
        activity.findViewById(R.id.cardSave).performClick();
        // Exactly two entries shows the first save was not recorded again.
        waitUntil(() -> AppPref.getHistoryList().size() > 1);
        assertEquals(2, AppPref.getHistoryList().size());

        // The same name again is refused; leaving now clears the temp folder.
        activity.findViewById(R.id.cardSave).performClick();
        assertEquals("File name already Exist!", ShadowToast.getTextOfLatestToast());
        // After a save, back finishes without asking and deletes the temp copy clip3.mp4 on the
        // way out.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(renamed.exists());
    }

    @Test
    public void failedSaveIsNotReportedAsSaved() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File missing = new File(AppConstants.getTempDirectory(RuntimeEnvironment.getApplication()), "gone.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("VideoPath", video.getPath()).putExtra("outputPath", missing.getPath());
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        activity.findViewById(R.id.cardSave).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.video_not_saved), ShadowToast.getTextOfLatestToast());
        // Nothing was saved, so back asks first and the screen stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    /**
     * Drops the leading "-y", "-i" and input path and the trailing output path, leaving the
     * options between them; in the Messenger list index 7 holds the -b:v value.
     */
    private static List<String> command(Intent convert) {
        List<String> command = convert.getStringArrayListExtra("Command");
        return command.subList(3, command.size() - 1);
    }

    @Test
    public void sizeBudgetGivesTheBitrate() throws Exception {
        // Messenger: 24 MB over the length rounded up to even seconds, less 128 kbps for audio.
        Intent convert = compressAs(pickRow(openCompress(video), 3), "m");
        // Width 640 with -2 lets ffmpeg pick an even height that keeps the ratio.
        assertEquals(Arrays.asList("-vcodec", "libx264", "-filter:v", "scale=640:-2", "-preset", "ultrafast",
                "-b:v", "95872000"), command(convert));

        // When that leaves 128 kbps or less, the video gets 60% of the whole budget.
        File longVideo = new File(video.getParentFile(), "long.mp4");
        // One frame per second keeps the 801 s clip small. Rounded up to 802 s, 192,000,000 bits
        // give about 239 kbps, which leaves under 128 kbps once audio is taken out.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=801:size=64x48:rate=1", longVideo.getPath());
        register(longVideo);
        convert = compressAs(pickRow(openCompress(longVideo), 3), "m");
        // 60% of about 239 kbps is 143 whole kbps, passed as 143000.
        assertEquals("143000", command(convert).get(7));

        // A clip under one second counts as two seconds, as the one-second clip does.
        File shortVideo = new File(video.getParentFile(), "short.mp4");
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=0.5:size=64x48:rate=10", shortVideo.getPath());
        register(shortVideo);
        assertEquals("95872000", command(compressAs(pickRow(openCompress(shortVideo), 3), "s")).get(7));
    }

    @Test
    public void customResolutionKeepsTheRatioWithinRange() throws Exception {
        VideoCompressActivity activity = pickRow(openCompress(video), 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.etWidth), height = dialog.findViewById(R.id.etHeight);
        assertEquals("240", height.getText().toString());
        // With the ratio locked, height follows width at 240/320: 99 gives 74.25, shown as 74, and
        // 201 below gives 150.75, shown as 150.
        width.setText("99");
        assertEquals("74", height.getText().toString());
        // 99 lies below the 100 to 7000 range, so OK toasts and keeps the dialog open.
        dialog.findViewById(R.id.cardOk).performClick();
        assertEquals("apply between 100 to 7000", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        width.setText("201");
        assertEquals("150", height.getText().toString());
        // The ratio toggle unlinks the fields, so the new height leaves the width at 201.
        dialog.findViewById(R.id.linRatio).performClick();
        height.setText("100");
        assertEquals("201", width.getText().toString());
        dialog.findViewById(R.id.cardOk).performClick();
        assertFalse(dialog.isShowing());
        // The command trims odd sizes to even ones.
        assertEquals(Arrays.asList("-vf", "scale=200:100"), command(compressAs(activity, "c")).subList(0, 2));
    }

    @Test
    public void resolutionListOffersLandscapeWidthsKeepingTheRatio() throws Exception {
        VideoCompressActivity activity = pickRow(openCompress(video), 7);
        RecyclerView popup = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(6, popup.getAdapter().getItemCount());
        View row = tapRow(popup, 1);
        // The second of six offers keeps the source's 4:3 ratio at 640 wide and goes straight into
        // the scale filter.
        assertEquals("640 x 480", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("-vf", "scale=640:480"), command(compressAs(activity, "r")).subList(0, 2));
    }

    @Test
    public void sizeDialogsRefuseWhatIsAlreadySmall() throws Exception {
        VideoCompressActivity activity = pickRow(openCompress(video), 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText size = dialog.findViewById(R.id.etFileSIze);
        // Each case pairs an input with its toast; every one, "1" included, leaves the dialog
        // open.
        String[][] cases = {{"", "Size can not be empty!"}, {"0", "Value can not be zero or Negative!"},
                {"1", "Size is Already Small"}};
        for (String[] c : cases) {
            size.setText(c[0]);
            dialog.findViewById(R.id.cardOk).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        dialog.findViewById(R.id.cardCancel).performClick();

        pickRow(activity, 4);
        dialog = ShadowDialog.getLatestDialog();
        // The linHotMail option fills in 10, which this clip also refuses as already small.
        dialog.findViewById(R.id.linHotMail).performClick();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.etSize)).getText().toString());
        dialog.findViewById(R.id.cardOk).performClick();
        assertEquals("Size is Already Small", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
