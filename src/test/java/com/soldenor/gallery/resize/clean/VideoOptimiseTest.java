package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.MainActivity;
import com.soldenor.gallery.resize.clean.activities.PlayVideoActivity;
import com.soldenor.gallery.resize.clean.activities.VideoCompressActivity;
import com.soldenor.gallery.resize.clean.activities.VideoOptimiseActivity;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Video optimise (browse by day, the video's sheet, delete, date filter) and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoOptimiseTest {
    static final long HOUR = 3_600_000L;
    /**
     * The day value AppConstants.GetOnlyDate gives for now; clips are stamped at offsets from it
     * so they fall on known days.
     */
    final long today = AppConstants.GetOnlyDate(System.currentTimeMillis());
    File first, second, old;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static map, which outlives the test's own
        // external storage folder; a stale entry would refuse this test's files.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // As in the compress tests, io work runs inline on the calling thread, so loading ends
        // before the calls in a test return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        first = new File(movies, "first.mp4");
        // inheritIO sends ffmpeg's error text to the test output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", first.getAbsolutePath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        second = new File(movies, "second.mp4");
        old = new File(movies, "old.mp4");
        // The copies share size and content, so only their dates tell the tiles apart.
        Files.copy(first.toPath(), second.toPath());
        Files.copy(first.toPath(), old.toPath());
        // second is an hour newer than first and lists above it in today's group.
        stamp(first, today + HOUR);
        stamp(second, today + 2 * HOUR);
        // 400 days back plus an hour puts old in a separate, older day group.
        stamp(old, today - 400 * 24 * HOUR + HOUR);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Sets the file's date and registers the facts of the ffmpeg clip: 1 s, 160 x 120. */
    private static void stamp(File video, long modified) {
        video.setLastModified(modified);
        String path = video.getAbsolutePath();
        // Keys are absolute paths, the form the sheet shows and the tests compare against.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
    }

    private static VideoOptimiseActivity open(Intent intent) {
        VideoOptimiseActivity screen = Robolectric.buildActivity(VideoOptimiseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The list laid out, so that its rows are bound. */
    private static RecyclerView list(VideoOptimiseActivity screen) {
        RecyclerView recycler = screen.findViewById(R.id.recycle);
        // 480 x 4000 fits every row of these few tiles, so each position has a bound holder; an
        // unbound one would make row return null's itemView and fail.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView recycler, int position) {
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tile at the position and returns the sheet it opens. */
    private static Dialog sheet(VideoOptimiseActivity screen, int position) {
        // The list is laid out before the tap so the row exists; idling lets the sheet show.
        row(list(screen), position).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void browseGroupsVideosByDayAndTheSheetShowsFactsCompressAndPlay() {
        // Granting the permission up front keeps the main screen from asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Activities the main screen started at launch are dropped, so the next one read is the
        // one the button opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btnVideoOptimise).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoOptimiseActivity.class.getName(), next.getComponent().getClassName());
        VideoOptimiseActivity screen = open(next);

        RecyclerView recycler = list(screen);
        // Five rows: today's header, second, first, the header for old's day, and old.
        assertEquals(5, recycler.getAdapter().getItemCount());
        assertEquals(AppConstants.DATE_FORMAT.format(today), text(row(recycler, 0), R.id.groupNumber));
        assertEquals(AppConstants.DATE_FORMAT.format(old.lastModified()), text(row(recycler, 3), R.id.groupNumber));
        // Row 1 is second, the newest clip; its tile shows the registered size, the file size and
        // the video badge.
        View tile = row(recycler, 1);
        assertEquals("160 x 120", text(tile, R.id.txtWidthHeight));
        assertEquals(AppConstants.formatSize(second.length()), text(tile, R.id.txtSize));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.imgVideo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rlNoData).getVisibility());

        // Row 2 is first; the expected created date is formatted with milliseconds cut off.
        Dialog sheet = sheet(screen, 2);
        assertEquals("first.mp4", text(sheet.getWindow().getDecorView(), R.id.txtFileName));
        assertEquals("video/mp4", text(sheet.getWindow().getDecorView(), R.id.txtFileType));
        assertEquals(AppConstants.formatSize(first.length()), text(sheet.getWindow().getDecorView(), R.id.txtFileSize));
        assertEquals(AppConstants.FULL_DATE_FORMAT.format(first.lastModified() / 1000 * 1000), text(sheet.getWindow().getDecorView(), R.id.txtFileCreated));
        assertEquals(first.getAbsolutePath(), text(sheet.getWindow().getDecorView(), R.id.txtFilePath));
        // Compress hands the clip's ImageModel to the compress screen under "Model".
        sheet.findViewById(R.id.btnCompress).performClick();
        Intent compress = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoCompressActivity.class.getName(), compress.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), compress.<ImageModel>getParcelableExtra("Model").getPath());

        // A fresh sheet for the same tile; its open button starts the player with the same model.
        sheet(screen, 2).findViewById(R.id.btnCompressOpen).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), play.<ImageModel>getParcelableExtra("Model").getPath());
    }

    @Test
    public void deleteRemovesTheFileAndItsTileAndTheRestRegroups() {
        VideoOptimiseActivity screen = open(null);
        // Row 1 is second; deleting asks again in a second dialog before the file goes.
        sheet(screen, 1).findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(second.exists());
        assertTrue(first.exists());
        RecyclerView recycler = list(screen);
        // Four rows remain, and first now sits at position 1 under today's header.
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals(AppConstants.formatSize(first.length()), text(row(recycler, 1), R.id.txtSize));
        // The sheet at position 1 now belongs to first, so the positions and the data moved
        // together.
        assertEquals(first.getAbsolutePath(), text(sheet(screen, 1).getWindow().getDecorView(), R.id.txtFilePath));
    }

    @Test
    public void dateFilterHidesOlderDaysAndResetShowsAllAgain() {
        VideoOptimiseActivity screen = open(null);
        shadowOf(screen).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        Dialog filter = ShadowDialog.getLatestDialog();
        // This choice drops the 400-day-old clip, leaving today's header and its two tiles.
        filter.findViewById(R.id.cardSix).performClick();
        filter.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = list(screen);
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals(AppConstants.DATE_FORMAT.format(today), text(row(recycler, 0), R.id.groupNumber));

        shadowOf(screen).clickMenuItem(R.id.unFilter);
        ShadowLooper.idleMainLooper();
        // Reset brings back all five rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReset).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void noVideosShowsTheNoDataLayout() {
        // All three clips go before the screen loads, so the query finds nothing.
        first.delete();
        second.delete();
        old.delete();
        VideoOptimiseActivity screen = open(null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlNoData).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoVideos).getVisibility());
    }

    @Test
    public void failedLoadClosesTheProgressDialog() {
        // A null provider for the media authority makes the load fail; the progress dialog shown
        // for it must still be dismissed.
        ShadowContentResolver.registerProviderInternal("media", null);
        open(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playerPlaysTheModelsFileSeeksPausesAndShares() throws Exception {
        // The player shadow learns that first lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoOptimiseActivity screen = open(null);
        sheet(screen, 2).findViewById(R.id.btnCompressOpen).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        PlayVideoActivity player = controller.get();
        // The total shows as minutes and seconds, and the seek bar's maximum is the length in
        // milliseconds.
        assertEquals("00:01", text(player.findViewById(android.R.id.content), R.id.totalDuration));
        SeekBar seekBar = player.findViewById(R.id.seekbar);
        assertEquals(1000, seekBar.getMax());

        VideoView video = player.findViewById(R.id.videoView);
        // Playback starts on its own once the screen is set up.
        assertTrue(video.isPlaying());
        // The media framework's part: the clip is prepared and reports its length.
        MediaPlayer prepared = new MediaPlayer();
        prepared.setDataSource(first.getAbsolutePath());
        prepared.prepare();
        // The VideoView's listener is called by hand with that prepared player, which is how the
        // screen learns the clip is ready.
        shadowOf(video).getOnPreparedListener().onPrepared(prepared);

        player.findViewById(R.id.playerPause).performClick();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.playPause).getVisibility());
        seekBar.setProgress(600);
        // The seek applies when the drag ends, taking the bar's value as milliseconds.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(600, video.getCurrentPosition());

        // The player shares with a plain ACTION_SEND, not wrapped in a chooser, under the app's
        // provider authority.
        shadowOf(player).clickMenuItem(R.id.share);
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(player.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Movies/first.mp4"));

        // Prepared again, as on coming back to the screen, then closed: no progress loop stays.
        shadowOf(video).getOnPreparedListener().onPrepared(prepared);
        controller.pause().stop().destroy();
        // Two seconds of main-looper time pass, enough for a repeating progress update to post
        // again if any were still running, including one started by the second prepare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Zero means nothing is left scheduled on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void playerOnAMissingFileToastsAndCloses() {
        // The "url" extra names a file that was never written.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("url", new File(Environment.getExternalStorageDirectory(), "Movies/gone.mp4").getAbsolutePath());
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        assertEquals("File Not Exist..!", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}
