/*
 * Plays one local video file in a VideoView with a play/pause overlay, a seek bar and a share
 * action. The path comes from the "Model" parcelable when present and from the "url" extra
 * otherwise; if the file is missing, the activity shows a toast and finishes. Once the player is
 * prepared, setVideoProgress starts a handler loop that moves the seek bar and the position text
 * once a second, and releasing the seek bar seeks the video. Playback pauses and resumes with the
 * activity, and onDestroy drains the handler.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityPlayVideoBinding;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.MyApp;

import java.io.File;

public class PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPlayVideoBinding playerBinding;

    String videoPath;
    long duration;
    /**
     * Position in milliseconds as returned by VideoView, used for both the position text and the
     * seek bar progress.
     */
    double playbackPosition;

    /**
     * Both flags are read from intent extras and used only for the toolbar title.
     */
    boolean displayTitle, compressed;
    ImageModel imageModel;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);

        imageModel = getIntent().getParcelableExtra("Model");

        displayTitle = getIntent().getBooleanExtra("isDisplayTitle", false);
        compressed = getIntent().getBooleanExtra("isCompressed", false);

        // A parcelable model takes priority over the url string.
        videoPath = imageModel != null ? imageModel.getPath() : getIntent().getStringExtra("url");

        setToolbar();

        if (AppConstants.CheckFileExist(videoPath)) {
            // Sets the seek bar range and the total time before playback starts; onPrepared later
            // replaces this with the player's own duration.
            duration = AppConstants.getTimingFile(this, videoPath);
            playerBinding.seekbar.setMax((int) duration);
            playerBinding.totalDuration.setText(AppConstants.formatTime(duration));
            setPlayer();
        } else {
            Toast.makeText(this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            // finish does not return from onCreate, so Clicks below still runs on this path.
            finish();
        }

        Clicks();
    }

    private void Clicks() {
        playerBinding.playerPause.setOnClickListener(this);
    }

    private void setPlayer() {
        playerBinding.videoView.setVideoPath(videoPath);
        playerBinding.videoView.start();

        // The overlay stays hidden while the video plays and appears again on completion or pause.
        playerBinding.playPause.setVisibility(View.GONE);
        playerBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                duration = mediaPlayer.getDuration();
                // Progress tracking starts only after preparation, when getDuration and
                // getCurrentPosition return real values.
                setVideoProgress();
            }
        });

        playerBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playerBinding.playPause.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(playerBinding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        playerBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        // Example: displayTitle true with compressed false gives "Original Video"; displayTitle
        // false gives "Video Player" whatever compressed holds.
        playerBinding.toolbar.txtTitle.setText(displayTitle ? compressed ? "Compressed Video" : "Original Video" : "Video Player");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compress_menu, menu);
        // The save item of the shared menu is hidden, which leaves share.
        menu.findItem(R.id.save).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.share) {
            if (!TextUtils.isEmpty(videoPath)) {
                share();
            }
        }
        return true;
    }

    public void share() {
        // The authority, package name plus ".provider", must match the app's FileProvider
        // declaration; the read grant lets the receiving app open the content URI.
        Uri fileURI = FileProvider.getUriForFile(
                MyApp.getContext(),
                MyApp.getContext().getPackageName() + ".provider",
                new File(videoPath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileURI);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("video/*");
        startActivity(shareIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        playerBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, and it restarts playback after onPause.
        playerBinding.videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playerBinding.videoView.stopPlayback();
        // Removes every pending callback, which ends the progress loop so it no longer touches the
        // views.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.playerPause) {
            // A tap toggles playback, and the overlay shows only while the video is paused.
            if (playerBinding.videoView.isPlaying()) {
                playerBinding.videoView.pause();
                playerBinding.playPause.setVisibility(View.VISIBLE);
            } else {
                playerBinding.videoView.start();
                playerBinding.playPause.setVisibility(View.GONE);
            }
        }
    }

    public void setVideoProgress() {
        playbackPosition = playerBinding.videoView.getCurrentPosition();
        playerBinding.totalDuration.setText(AppConstants.formatTime(duration));
        playerBinding.currentPos.setText(AppConstants.formatTime((long) playbackPosition));
        playerBinding.seekbar.setMax((int) duration);

        // The runnable posts itself again every 1000 ms. Each call to this method drops the earlier
        // loop before starting its own, and onDestroy drops the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    playbackPosition = playerBinding.videoView.getCurrentPosition();
                    playerBinding.currentPos.setText(AppConstants.formatTime((long) playbackPosition));
                    // Progress and max use the same millisecond scale: at 30000 ms into a 120000
                    // ms video, the thumb sits a quarter of the way along.
                    playerBinding.seekbar.setProgress((int) playbackPosition);
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }, 1000);

        playerBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The video seeks only when the thumb is released; onProgressChanged is empty, so
                // dragging alone does not move the video.
                playbackPosition = seekBar.getProgress();
                playerBinding.videoView.seekTo((int) playbackPosition);
            }
        });
    }
}
