/*
 * Reads both paths from the intent extras and shows a Glide frame of each with its formatted size.
 * Either one opens in PlayVideoActivity through the activity-result launcher. The toolbar's own
 * title view carries the screen name while the action bar title stays blank, and the home arrow
 * goes back.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompareBinding;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;

/**
 * Shows the source video of "VideoPath" and its compressed copy of "outputPath" one above the
 * other with their sizes; each opens in the player.
 */
public class CompareActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityCompareBinding binding;
    String videoPath, outputPath;

    /**
     * Built as a field initializer, so the launcher exists before onCreate runs; play uses it
     * later.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compare);
        setToolbar();
        defaultSets();
        binding.imgPlayOriginal.setOnClickListener(this);
        binding.imgPlayCompressed.setOnClickListener(this);
    }

    private void defaultSets() {
        videoPath = getIntent().getStringExtra("VideoPath");
        outputPath = getIntent().getStringExtra("outputPath");

        Glide.with(this).load(videoPath).into(binding.imgOriginal);
        // The compressed file may have been rewritten at the same path, so it skips the caches.
        Glide.with(this).load(outputPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imgCompressed);
        // Both labels go through getFileSize and then formatSize, so the two sizes read in one
        // format and can be compared directly.
        binding.txtOriginalSize.setText("Original : " + AppConstants.formatSize(AppConstants.getFileSize(videoPath)));
        binding.txtCompressedSize.setText("Compressed : " + AppConstants.formatSize(AppConstants.getFileSize(outputPath)));
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compare");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the back arrow does anything, yet every item is reported as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The two play buttons map to the two paths, and only the compressed one passes true.
        if (v.getId() == R.id.imgPlayOriginal) {
            play(videoPath, false);
        } else if (v.getId() == R.id.imgPlayCompressed) {
            play(outputPath, true);
        }
    }

    /**
     * Both launches carry the same extras except isCompressed, which is true only for the output
     * file.
     */
    private void play(String path, boolean compressed) {
        Intent intent = new Intent(this, PlayVideoActivity.class);
        intent.putExtra("url", path);
        intent.putExtra("isDisplayTitle", true);
        intent.putExtra("isCompressed", compressed);
        activityLauncher.launch(intent);
    }
}
