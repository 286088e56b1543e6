/*
 * Shows a compressed video beside its source and lets the user play, compare, share, rename and
 * save it, asking for confirmation before leaving unsaved. The launching screen passes the source
 * path, output path and source dimensions as intent extras, and defaultSets fills the size and
 * resolution labels from them. Saving checks the Downloads subfolder for a name clash, asks for
 * storage permission on API Q and below, then writes the file through AppConstants on an RxJava io
 * thread and appends a history entry, with onVideoSaved finishing on the main thread. The saved
 * flag set there decides whether back exits at once or shows the discard dialog, and outputPath,
 * fileName and historyList are shared between the click handlers and the background save.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityResultBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogNotSaveBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogRenameBinding;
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

public class ResultActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Main layout binding; every view of the screen is reached through it, so it must be set
     * before any other setup step.
     */
    ActivityResultBinding resultBinding;
    /**
     * Each dialog object is created once in onCreate and reused, while its content view is
     * inflated afresh on every open.
     */
    Dialog renameDialog, notSaveDialog;
    DialogRenameBinding renameBinding;
    DialogNotSaveBinding notSaveBinding;

    /**
     * videoPath is the source video and outputPath the compressed file, which moves after a
     * rename; fileName is set only when Save is tapped and is read by the background save.
     */
    String videoPath, outputPath, fileName;
    long originalSize;
    /**
     * Source dimensions from the intent extras, 0 when an extra is missing.
     */
    int width, height;

    /**
     * Holds the stored history plus the entry being added; it is reloaded at the start of every
     * save.
     */
    List<HistoryModel> historyList = new ArrayList<>();

    /**
     * Holds the pending save subscription so onDestroy can dispose it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in a field initializer, so registration happens during construction, before onCreate
     * runs.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * userInteracted is set by onUserInteraction, nameEdited by the rename text watcher, and saved
     * only by a successful save.
     */
    boolean userInteracted = false, nameEdited = false, saved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setToolbar, defaultSets and clicks all read views from this binding, so it has to come
        // first.
        resultBinding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        renameDialog = new Dialog(this, R.style.dialogTheme);
        notSaveDialog = new Dialog(this, R.style.dialogTheme);
        setToolbar();
        defaultSets();
        clicks();
    }

    private void clicks() {
        resultBinding.cardCompare.setOnClickListener(this);
        resultBinding.imgEdit.setOnClickListener(this);
        resultBinding.cardBack.setOnClickListener(this);
        resultBinding.cardSave.setOnClickListener(this);
        resultBinding.cardShare.setOnClickListener(this);
        resultBinding.imgPlay.setOnClickListener(this);
    }

    private void defaultSets() {
        videoPath = getIntent().getStringExtra("VideoPath");
        outputPath = getIntent().getStringExtra("outputPath");
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);

        // Caching is switched off in memory and on disk so that a different file at the same path
        // is decoded afresh instead of a stale preview being shown.
        Glide.with(this).load(outputPath).apply(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(resultBinding.imgs);

        originalSize = AppConstants.getFileSize(videoPath);
        resultBinding.txtSizeOriginal.setText(AppConstants.formatSize(originalSize));
        // File.length returns 0 for a missing file, so the compressed size then shows as zero.
        long compressSize = new File(outputPath).length();
        resultBinding.txtSizeCompressed.setText(AppConstants.formatSize(compressSize));

        resultBinding.txtResolutionOriginal.setText(width + "x" + height);
        String savedSize = AppConstants.formatSize(originalSize - compressSize);

        // The output resolution is read from the file itself, while the source resolution comes
        // from the intent extras.
        int outWidth = AppConstants.getVideoWidth(this, outputPath, false);
        int outHeight = AppConstants.getVideoHeight(this, outputPath, false);
        resultBinding.txtResolutionCompressed.setText(outWidth + "x" + outHeight);

        // Shows the text after the last slash, so "/a/temp/clip_01.mp4" gives "clip_01.mp4"; with
        // no slash, lastIndexOf returns -1 and the whole string is shown.
        resultBinding.txtName.setText(outputPath.substring(outputPath.lastIndexOf("/") + 1));
    }

    private void setToolbar() {
        setSupportActionBar(resultBinding.toolbar.toolbar);
        // The built-in title is blanked so only the custom txtTitle text appears.
        getSupportActionBar().setTitle("");
        resultBinding.toolbar.toolbar.setNavigationIcon(R.drawable.close_progress);
        resultBinding.toolbar.txtTitle.setText("Result");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's close icon goes through onBackPressed so the unsaved check applies to it
        // too; every item is reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only after a successful save does back call deleteTempFile and leave; otherwise the
        // discard dialog is shown.
        if (saved) {
            AppConstants.deleteTempFile(this);
            super.onBackPressed();
        } else {
            // Stops a repeated back press from stacking a second dialog.
            if (!notSaveDialog.isShowing()) {
                openDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPlay:
                Intent intent = new Intent(ResultActivity.this, PlayVideoActivity.class);
                intent.putExtra("url", outputPath);
                intent.putExtra("isPath", true);
                activityLauncher.launch(intent);
                break;
            case R.id.cardCompare:
                Intent compareIntent = new Intent(this, CompareActivity.class);
                compareIntent.putExtra("VideoPath", videoPath);
                compareIntent.putExtra("outputPath", outputPath);
                activityLauncher.launch(compareIntent);
                break;
            case R.id.cardSave:
                // Taken from the current outputPath, so a rename done earlier gives the saved
                // name.
                fileName = outputPath.substring(outputPath.lastIndexOf("/") + 1);
                if (checkSameName(fileName)) {
                    // Permission is requested only up to API Q; for example, API 29 asks for it
                    // and also uses the MediaStore lookup in checkSameName, while API 30 uses the
                    // lookup and skips the request.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (EasyPermissions.hasPermissions(ResultActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                            openDisposal();
                        } else {
                            // Code 100 is the one onPermissionsGranted matches to resume the save.
                            ActivityCompat.requestPermissions(ResultActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE, 100);
                        }
                    } else {
                        openDisposal();
                    }
                } else {
                    Toast.makeText(this, "File name already Exist!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cardBack:
            case R.id.cardCancel:
                onBackPressed();
                break;
            case R.id.cardShare:
                shareVideo();
                break;
            case R.id.imgEdit:
                if (!renameDialog.isShowing()) {
                    openRenameDialog();
                }
                break;
        }
    }

    private void shareVideo() {
        // The authority must match a provider declared as package name plus ".provider"; receiving
        // apps get a content URI rather than a raw file path.
        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(outputPath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        activityLauncher.launch(Intent.createChooser(shareIntent, "Share Video"));
    }

    /**
     * Returns true when the name is free in the Downloads subfolder named by
     * AppConstants.ImageFolder, using a MediaStore query from API Q and a direct File check below
     * it, and shows a toast when it is taken.
     */
    private boolean checkSameName(String fileName) {
        boolean res = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Passes the field, which the Save click has just set to the same value as the
            // parameter.
            if (isFileExists(this.fileName)) {
                res = false;
            }
        } else {
            File file = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + fileName);
            if (file.exists()) {
                res = false;
            }
        }
        if (!res) {
            Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
        }
        return res;
    }

    private boolean isFileExists(String fileName) {
        boolean isFileExists = false;
        ContentResolver contentResolver = getContentResolver();
        // Any row whose relative path contains "Download/<folder>/" and whose display name matches
        // counts as a clash; the LIKE wildcards on both sides also match deeper subfolders.
        Cursor cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/" + AppConstants.ImageFolder + "/%", fileName}, null);
        int size = 0;
        // A null cursor is treated as no match, so the name counts as free.
        if (cursor != null) {
            size = cursor.getCount();
            cursor.close();
        }

        if (size > 0) {
            isFileExists = true;
        }
        return isFileExists;
    }

    private void openRenameDialog() {
        // Inflating again on every open gives fresh views, so text watchers and click listeners
        // from earlier opens stay on the old views.
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        renameDialog.show();

        // The prefill leaves out ".mp4", which OK appends again.
        renameBinding.etName.setText(resultBinding.txtName.getText().toString().replaceAll("\\.mp4$", ""));
        editListener();
        renameBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDialog.dismiss();
            }
        });

        renameBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty name that was never edited just closes the dialog with no rename.
                if (!renameBinding.etName.getText().toString().isEmpty()) {
                    renameDialog.dismiss();
                    if (nameEdited) {
                        File currentFile = new File(outputPath);
                        // The new file stays in the temp directory with ".mp4" added, so typing
                        // "holiday" gives temp/holiday.mp4.
                        File updatedFile = new File(AppConstants.getTempDirectory(ResultActivity.this), renameBinding.etName.getText().toString() + ".mp4");
                        // On failure the method returns before outputPath or the label change, so
                        // the old file stays in use.
                        if (!currentFile.renameTo(updatedFile)) {
                            Toast.makeText(ResultActivity.this, R.string.rename_failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // From here on play, compare, share and save all work on the renamed file.
                        outputPath = updatedFile.getAbsolutePath();
                        Toast.makeText(ResultActivity.this, "Rename Successfully!", Toast.LENGTH_SHORT).show();
                        resultBinding.txtName.setText(renameBinding.etName.getText().toString() + ".mp4");
                    }
                } else {
                    Toast.makeText(ResultActivity.this, "File Name cannot be empty!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void editListener() {
        renameBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks the name as edited only once onUserInteraction has recorded a touch or
                // key. The prefill runs before this watcher is attached, so it never counts as an
                // edit.
                if (userInteracted) {
                    nameEdited = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the storage request made on save (code 100) to EasyPermissions, which calls
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the save request resumes the save; other codes are ignored.
        if (requestCode == 100) {
            openDisposal();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial the user is sent to the app settings; after an ordinary denial
        // nothing happens and Save can be tapped again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void openDisposal() {
        // Shown on the main thread before the work starts, and hidden again in onVideoSaved on
        // both success and failure.
        showProgressBar();
        // Stored history is loaded afresh into the in-memory list before the new entry is appended.
        // The whole list is written back in onVideoSaved.
        historyList.clear();
        historyList.addAll(AppPref.getHistoryList());
        // fromCallable runs the save on the io scheduler, and any exception is mapped to a false
        // result, so the progress bar is always hidden.
        disposables.add(Observable.fromCallable(() -> saveVideoInBackground())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onVideoSaved(result), error -> onVideoSaved(false))
        );
    }

    private void showProgressBar() {
        resultBinding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        resultBinding.progressBar.setVisibility(View.GONE);
    }

    public Boolean saveVideoInBackground() {
        // Runs on the io thread. It fills historyList, which onVideoSaved reads on the main thread
        // only after this returns; the result says whether the video was written.
        return createVideo();
    }

    /**
     * Picks the MediaStore writer from API Q up and the file writer below it, then on success adds
     * a history entry; on failure historyList is left as loaded.
     */
    public boolean createVideo() {
        boolean isVideoSaved = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isVideoSaved = AppConstants.SaveVideo(fileName, ResultActivity.this);
        } else {
            isVideoSaved = AppConstants.saveVideoFileBELOW28(fileName, ResultActivity.this);
        }
        if (isVideoSaved) {
            // The history path is built from getDownloadFolder for every API level.
            File destinationFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + fileName);

            HistoryModel model = new HistoryModel();
            model.setName(fileName);
            model.setPath(destinationFile.getAbsolutePath());
            model.setSize(AppConstants.getFileSize(destinationFile.getAbsolutePath()));
            model.setDate(AppConstants.getDateAndTime(destinationFile.getAbsolutePath()));
            model.setFileType(AppConstants.V_COMPRESS);
            // The exist flag is computed at save time from the destination path.
            model.setExist(AppConstants.CheckFileExist(destinationFile.getAbsolutePath()));
            historyList.add(model);
        }
        return isVideoSaved;
    }

    /**
     * Runs on the main thread because of observeOn, so the views and toasts here are touched from
     * the UI thread.
     */
    public void onVideoSaved(Boolean result) {
        hideProgressBar();
        // On failure saved stays false, so back keeps showing the discard dialog and nothing is
        // stored.
        if (!result) {
            Toast.makeText(ResultActivity.this, R.string.video_not_saved, Toast.LENGTH_SHORT).show();
            return;
        }
        saved = true;
        // Passes the whole reloaded list plus the new entry, so stored entries are kept alongside
        // the new one.
        AppPref.setHistoryList(historyList);
        Toast.makeText(ResultActivity.this, "Video Saved Successfully", Toast.LENGTH_SHORT).show();
    }

    private void openDialog() {
        // Inflated again on every open, like the rename dialog, so listeners bind to fresh views.
        notSaveBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_not_save, null, false);
        notSaveDialog.setContentView(notSaveBinding.getRoot());
        notSaveDialog.setCancelable(true);
        notSaveDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        notSaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notSaveDialog.show();

        notSaveBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notSaveDialog.dismiss();
            }
        });

        notSaveBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notSaveDialog.dismiss();
                // Discarding calls deleteTempFile and then finish directly, bypassing
                // onBackPressed and its saved check.
                AppConstants.deleteTempFile(ResultActivity.this);
                ResultActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending save keeps onVideoSaved from touching the views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        // Any touch or key event on the screen sets this, which lets later text changes in the
        // rename field count as edits.
        userInteracted = true;
        super.onUserInteraction();
    }
}
