/*
 * Plugs the big-file layout and a size rule into NonPhotoActivity, which does the listing. The
 * filter sheet's size choice comes back through onFilterSize and restarts the walk with the new
 * threshold.
 */
package com.soldenor.gallery.resize.clean.activities;

import androidx.databinding.DataBindingUtil;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityBigFileBinding;

import java.io.File;

/**
 * Lists the files on external storage that are bigger than a size chosen in the filter sheet
 * (5 MB at first), grouped by day, so the user can open, select and delete them. The rest of the
 * screen is NonPhotoActivity's.
 */
public class BigFileActivity extends NonPhotoActivity {
    /**
     * Only files bigger than this are listed.
     */
    long fileSizeBytes = 5 * 1024 * 1024L;

    @Override
    protected void setContentLayout() {
        ActivityBigFileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_big_file);
        setViews(binding.toolbar, binding.llBottomLayout, binding.noLayout, binding.recycle, binding.rlNoData);
    }

    @Override
    protected String screenTitle() {
        return "Big Files";
    }

    /**
     * Lists each file bigger than fileSizeBytes, whatever its type.
     */
    @Override
    protected boolean keep(File file, String mimeType) {
        // The test is strictly greater, so at the start a file of exactly 5 MB (5,242,880 bytes)
        // is left out.
        return file.length() > fileSizeBytes;
    }

    /**
     * Opens the filter sheet with its file-size option on fileSizeBytes.
     */
    @Override
    protected void showFilterSheet() {
        showFilterSheet(true, fileSizeBytes);
    }

    @Override
    protected void onFilterSize(long fileSizeBytes) {
        // Picking the size already in force does nothing, and the current list stays as it is.
        if (fileSizeBytes != this.fileSizeBytes) {
            // A new size needs a new walk, which shows the list when it ends.
            this.fileSizeBytes = fileSizeBytes;
            fileGroups.clear();
            runningCount = 0;
            cancelled = false;
            LoadAllFiles();
        }
    }
}
