/*
 * Shows the compressed images handed over in the launching intent and lets the user drop entries
 * or preview either version of an image. On save, it copies the remaining compressed files into
 * the gallery folder and records each copy in the stored history. A save goes from the menu,
 * through a storage permission check on Android 10 and below, to SaveCompressedImage. That method
 * loads the stored history and runs saveCompressedImages on an IO thread, and onImagesSaved gets
 * the result on the main thread. compressedImages is the same list the adapter shows, so entries
 * removed in the list are not saved.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.CompressResultAdapter;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompressResultBinding;
import com.soldenor.gallery.resize.clean.model.CompressedImageModel;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CompressResultActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    ActivityCompressResultBinding binding;
    /**
     * The adapter holds this same list instance, so a removal in Cancel both updates the list and
     * shrinks what saveCompressedImages copies.
     */
    List<CompressedImageModel> compressedImages = new ArrayList<>();
    MenuItem saveMenuItem, shareMenuItem;
    CompressResultAdapter adapter;
    /**
     * Holds the save subscription so onDestroy can dispose it before a late result reaches a
     * finished screen.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each save fills this with the stored history first and then appends one entry per copied
     * file, so the whole list can be written back in one call.
     */
    List<HistoryModel> historyList = new ArrayList<>();

    /**
     * Opens the preview screen. No result from it is read here.
     */
    BetterActivityResult<Intent, ActivityResult> previewLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CompressResultActivity.this, R.layout.activity_compress_result);

        // The caller must put a "FileList" extra in the intent. If it is missing, addAll gets null
        // and throws.
        compressedImages.addAll(getIntent().getParcelableArrayListExtra("FileList"));

        setToolbar();
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compress_menu, menu);
        saveMenuItem = menu.findItem(R.id.save);
        shareMenuItem = menu.findItem(R.id.share);
        // Only the save action is offered. saveMenuItem is kept so the save code and CheckNoData
        // can hide and show it later.
        shareMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.save) {
            // On API 29 (Q) and below, storage permission is needed before copying. Above that,
            // the save starts at once.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                    // The save stops here. If the user grants the permission, onPermissionsGranted
                    // sees request code 100 and starts the save again.
                    ActivityCompat.requestPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE, 100);
                    return true;
                }
                SaveCompressedImage();
            } else {
                SaveCompressedImage();
            }
            return true;
        } else {
            // Any other menu item is consumed without an action.
            return true;
        }

    }

    private void SaveCompressedImage() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Hiding save while a copy runs stops a second save from starting at the same time.
        // onImagesSaved shows it again in both outcomes.
        saveMenuItem.setVisible(false);
        historyList.addAll(AppPref.getHistoryList());

        // A thrown error is turned into false, so onImagesSaved handles an exception the same way
        // as an image that failed to copy.
        disposables.add(Observable.fromCallable(() -> saveCompressedImages ())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImagesSaved, error -> onImagesSaved(false)));
    }

    /**
     * Runs off the main thread. It returns a non-null Boolean because RxJava's fromCallable treats
     * a null result as an error: true when every image was copied.
     */
    public Boolean saveCompressedImages() {
        // The results are ANDed together. For three images where only the second fails, the value
        // goes true, false, false. An empty list returns true, so the history is stored unchanged
        // and the screen closes.
        boolean allSaved = true;

        for (int position = 0; position < compressedImages.size(); position++) {

            boolean isDownloaded = false;
            CompressedImageModel data = compressedImages.get(position);

            // API 29 takes the SaveImage branch even though it also went through the permission
            // check. Both helpers get only the file name and the context.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                isDownloaded = AppConstants.SaveImage(new File(data.getCompressedFile()).getName(), this);
            } else {
                isDownloaded = AppConstants.saveImageFileBelow28(new File(data.getCompressedFile()).getName(), this);
            }

            allSaved &= isDownloaded;
            if (isDownloaded) {

                // The history path is built from the image download folder plus the compressed
                // file's name, not from the temporary file's own path.
                String filePath = AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + (new File(data.getCompressedFile())).getName();
                File savedFile = new File(filePath);


                HistoryModel model = new HistoryModel();
                model.setName(savedFile.getName());
                model.setPath(savedFile.getAbsolutePath());
                // Size, date and existence are all read from that rebuilt path, so they describe
                // the copy and not the temporary file.
                model.setSize(AppConstants.getFileSize(savedFile.getAbsolutePath()));
                model.setDate(AppConstants.getDateAndTime(savedFile.getAbsolutePath()));
                model.setExist(AppConstants.CheckFileExist(savedFile.getAbsolutePath()));
                model.setFileType(AppConstants.P_OTIMIZE);
                historyList.add(model);
            }
        }

        return allSaved;
    }

    /**
     * Persists the history and leaves the screen. Leaving also deletes the temporary files. When
     * not every image was copied, the failure is shown and the screen, its temporary files and the
     * stored history stay as they were, so save can be tried again.
     */
    public void onImagesSaved(Boolean allSaved) {
        // observeOn brings this onto the main thread, so the view and menu changes are allowed
        // here.
        saveMenuItem.setVisible(true);
        binding.progressBar.setVisibility(View.GONE);
        if (!allSaved) {
            // Dropping both the loaded and the new entries means a retry reloads the stored
            // history fresh, with no duplicated entries.
            historyList.clear();
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Saved Compressed Image Successfully...!", Toast.LENGTH_SHORT).show();
        AppPref.setHistoryList(historyList);
        // Goes through onBackPressed so the temporary files are deleted before the screen
        // finishes.
        onBackPressed();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 100, the save request, restarts the save.
        if (requestCode == 100) {
            SaveCompressedImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a denial is permanent. Otherwise nothing happens
        // and the user can tap save again.
        if (EasyPermissions.somePermissionPermanentlyDenied(CompressResultActivity.this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission library calls onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compress Result");
    }

    @Override
    public void onBackPressed() {
        // Every exit from this screen passes through here: the toolbar back arrow, the back key,
        // and a successful save. So the temporary files are removed in each of these cases.
        AppConstants.deleteTempFile(this);
        finish();
    }

    private void setAdapter() {

        adapter = new CompressResultAdapter(this, compressedImages, new CompressResultAdapter.OnImageClick() {
            @Override
            public void Cancel(int position) {
                // The removal must come before notifyItemRemoved with the same position, so the
                // adapter's shared list already has the new size when the change is reported.
                compressedImages.remove(position);
                adapter.notifyItemRemoved(position);
                CheckNoData();
            }

            @Override
            public void Open(int position, boolean isCompressed) {

                Intent intent = new Intent(CompressResultActivity.this, ImagePreviewActivity.class);

                if (isCompressed) {
                    intent.putExtra("Title", "Compressed Image");
                    // The compressed path is sent as a String as it is stored. The original is
                    // stored as an object, so it is turned into a path with getPath.
                    intent.putExtra("ImagePath", compressedImages.get(position).getCompressedFile());
                } else {

                    intent.putExtra("Title", "Original Image");
                    intent.putExtra("ImagePath", compressedImages.get(position).getOriginalFile().getPath());
                }
                previewLauncher.launch(intent);
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycle.setAdapter(adapter);

    }

    /**
     * When the list is empty, save is hidden and the no-data layout is shown. It reads
     * saveMenuItem, which is set in onCreateOptionsMenu.
     */
    public void CheckNoData() {

        if (compressedImages.size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            saveMenuItem.setVisible(false);
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }
}
