/*
 * Opens one image file full screen from a path passed in the launching intent, loading it with
 * Glide after first checking that the file still exists, and closes at once with a short message
 * when it does not.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityImagePreviewBinding;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

/**
 * Shows the image of "ImagePath" in a zoomable view, titled by "Title" when given.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    ActivityImagePreviewBinding binding;
    String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);

        imagePath = getIntent().getStringExtra("ImagePath");
        setToolbar();

        // The file can have been deleted since the list that opened this screen was built, so the
        // path is checked before loading.
        if (AppConstants.CheckFileExist(imagePath)) {
            Glide.with(this).load(imagePath).into(binding.imgs);
        } else {
            Toast.makeText(this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            // Closes the screen so the user is not left on an empty view.
            finish();
        }
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // The action bar's own title is blanked because the title is shown in the layout's
        // txtTitle view.
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        String title = getIntent().getStringExtra("Title");
        // Without a "Title" extra, txtTitle keeps whatever text the layout gives it.
        if (title != null) {
            binding.toolbar.txtTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so menu selections are always treated as handled here.
        return true;
    }
}
