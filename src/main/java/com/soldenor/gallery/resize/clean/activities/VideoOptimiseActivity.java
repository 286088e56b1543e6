/*
 * Lists every video in the device's external media store, grouped under date headers, so the user
 * can inspect, compress or delete them. onCreate starts LoadAllVideos, which queries the store on
 * an io thread, builds groupList (one ImageGroupModel per formatted date) and flattens it into
 * displayList as a header followed by its videos. Only when loading finishes is the adapter
 * created on the main thread, so the filter menu and CheckNoData must wait for it.
 * FilterDateListener and the delete flow in UncheckedItemListener both rebuild displayList from
 * groupList, which stays the full master copy. The loadingStopped flag is shared between the main
 * thread and the loader.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.databinding.ActivityVideoOptimiseBinding;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoDetailsBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogDeleteBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageGroupModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoOptimiseActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityVideoOptimiseBinding binding;
    /**
     * Volatile because the pause button, onVideosLoaded and onDestroy write it on the main thread
     * while the io-thread loop reads it.
     */
    volatile boolean loadingStopped = false;
    Cursor cursor;
    /**
     * Registered in the constructor so the launcher exists before onCreate runs.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher;
    MenuItem filterMenuItem, unFilterMenuItem;
    /**
     * The filter fields below hold the last choice from FilterBottomSheet and are passed back in
     * FilterDialogShow so the sheet reopens with it.
     */
    boolean useDateRange;
    Calendar startCalendar, endCalendar;
    long startDate, endDate;
    long filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears;
    /**
     * Starts at -1 but onCreate sets it to 0 before any filter sheet can open.
     */
    int filterType = -1;
    /**
     * Incremented on the io thread and read by posted UI runnables, so the label shows whatever
     * count exists when each runnable runs.
     */
    int loadedCount = 0;
    /**
     * Holds the load subscription so onDestroy can dispose it.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    OptimiseAdapter adapter;
    /**
     * Mixes TitleModel headers and ImageModel items in display order; adapter positions index
     * straight into it.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    /**
     * Master list, one group per DATE_FORMAT string, in first-seen order, which follows the
     * DATE_MODIFIED DESC query order.
     */
    List<ImageGroupModel> groupList = new ArrayList<>();

    public VideoOptimiseActivity() {
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        useDateRange = false;
        filterSixMonths = 0;
        filterTwoYears = 0;
    }

    private void Clicks() {

    }
    /**
     * With no stored start (zero or less) the sheet's start date falls back to
     * AppConstants.GetSixMonth(); the result comes back through FilterDateListener.
     */
    private void FilterDialogShow() {
        startCalendar.setTimeInMillis(startDate <= 0 ? AppConstants.GetSixMonth() : startDate);
        endCalendar.setTimeInMillis(endDate);
        new FilterBottomSheet(this,new FilterDateListener(),startCalendar,endCalendar,useDateRange, filterSixMonths, filterTwelveMonths, filterTwoYears,filterThreeYears,filterMoreThreeYears,filterType,false,0).show(getSupportFragmentManager(),"");
    }
    /**
     * pos must point at an ImageModel; a header position would fail the cast.
     */
    private void OpenBottomSheet(int pos) {
        ImageModel model = (ImageModel) displayList.get(pos);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        BottomsheetVideoDetailsBinding bottomsheetVideoDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_video_details, null, false);
        bottomSheetDialog.setContentView(bottomsheetVideoDetailsBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();

        bottomsheetVideoDetailsBinding.txtFileName.setText(model.getName());
        bottomsheetVideoDetailsBinding.txtFileType.setText(model.getMimeType());
        bottomsheetVideoDetailsBinding.txtFileSize.setText(AppConstants.formatSize(model.getSize()));
        bottomsheetVideoDetailsBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(model.getDate()));
        bottomsheetVideoDetailsBinding.txtFilePath.setText(model.getPath());

        bottomsheetVideoDetailsBinding.btnClose.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        // The compress button passes the video as the "Model" extra to VideoCompressActivity
        // through activityLauncher.
        bottomsheetVideoDetailsBinding.btnCompress.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            Intent intent = new Intent(VideoOptimiseActivity.this, VideoCompressActivity.class);
            intent.putExtra("Model", (ImageModel) displayList.get(pos));
            activityLauncher.launch(intent);
        });

        bottomsheetVideoDetailsBinding.btnOpen.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
    }
    /**
     * Shows a non-cancelable progress dialog, then runs loadVideosInBackground on Schedulers.io
     * and delivers the result on the main thread. On an error the dialog is only dismissed, so the
     * adapter stays null and the filter menu items do nothing.
     */
    @SuppressLint("ResourceType")
    private void LoadAllVideos() {
        Dialog dialog = new Dialog(this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Pausing sets the stop flag, which ends the row loop early; rows read so far are still
        // grouped and shown.
        progressBinding.btnPause.setOnClickListener(v -> {
            loadingStopped = true;
        });

        loadedCount = 0;
        disposables.add(Observable.fromCallable(() -> loadVideosInBackground(progressBinding, dialog)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onVideosLoaded(result), throwable -> dialog.dismiss()));
    }

    /**
     * Called only from onVideosLoaded, after displayList is filled.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayList, new UncheckedItemListener(), true, false,true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 (a video) takes one of the three columns; any other type, such as a
                // header, spans all three, so each header starts its own row followed by rows of
                // up to three videos.
                return adapter.getItemViewType(position) == 1 ? 1 : 3;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Video Optimization");
    }
    /**
     * Reads the adapter's list, so it must run after setAdapter. Header rows count toward the
     * size.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        }
        else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the group with a probe ImageGroupModel built from the same DATE_FORMAT string used
     * during loading, so the lookup depends on ImageGroupModel's equality. An index of -1 leaves
     * everything unchanged. A group left empty is removed so no header remains without videos.
     */
    public void DeleteFromImageModelList(ImageModel model) {
        int groupIndex = groupList.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));
        if (groupIndex != -1) {

            ImageGroupModel group = groupList.get(groupIndex);
            List<ImageModel> imageModelList = groupList.get(groupIndex).getImageModelList();
            imageModelList.remove(model);
            group.setImageModelList(imageModelList);

            groupList.set(groupIndex, group);
            if (groupList.get(groupIndex).getImageModelList().size() <= 0) {
                try {groupList.remove(group);} catch (Exception e) {e.printStackTrace();}
            }
        }
    }

    /**
     * Runs on the io thread; UI changes are posted with runOnUiThread. It appends to groupList and
     * displayList without clearing them, so it expects them empty. The returned value only
     * triggers onVideosLoaded.
     */
    @SuppressLint("ResourceType")
    public Boolean loadVideosInBackground(DialogProgressBinding progressBinding, Dialog dialog) {

        String[] projection = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE};
        // No selection, so every video row in the store is returned.
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

        cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);

        // Shown as "/" + total + ")", which pairs with the running "(" + count label to read, for
        // example, "(37/150)".
        int totalRows = cursor.getCount();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + totalRows + ")");
            }
        });

        // Ends at the last row or once loadingStopped is set by pause or onDestroy.
        while (cursor.moveToNext() && !loadingStopped) {
            try {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                String width = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                String height = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                // DATE_MODIFIED is in seconds; for example 90 becomes 90000 ms, the unit
                // DATE_FORMAT and the models use.
                dateModified = dateModified * 1000L;

                // Videos whose modification times format to the same DATE_FORMAT string share one
                // group.
                ImageGroupModel groupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateModified));
                // Zero-size rows are left out of every group but still counted in loadedCount for
                // the progress bar.
                if (fileSize > 0) {
                    if (groupList.contains(groupModel)) {
                        int index = groupList.indexOf(groupModel);
                        // The group's path is overwritten on each added row, so it ends as the
                        // last row added to that group. Empty width or height values become "0".
                        groupList.get(index).setPath(path);
                        groupList.get(index).incrementCount();
                        groupList.get(index).addImage(new ImageModel(path, name, fileSize, dateModified, groupList.get(index).getGroupName(), !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0", 50, mimeType));
                    } else {
                        // A new group takes its name, date string and longDate from its first row,
                        // which is the newest in that group given the descending sort; the filters
                        // later compare longDate.
                        groupModel.getImageModelList().add(new ImageModel(path, name, fileSize, dateModified, AppConstants.DATE_FORMAT.format(dateModified), (!TextUtils.isEmpty(width) ? width : "0"), (!TextUtils.isEmpty(height) ? height : "0"), 50, mimeType));
                        groupModel.setPath(path);
                        groupModel.incrementCount();
                        groupModel.setGroupName(AppConstants.DATE_FORMAT.format(dateModified));
                        groupModel.setDate(AppConstants.DATE_FORMAT.format(dateModified));
                        groupModel.setLongDate(dateModified);
                        groupList.add(groupModel);
                    }
                }
                loadedCount++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBinding.txtRunning.setText("(" + loadedCount);
                        // Whole-number percentage, e.g. 37 of 150 rows gives 3700 / 150 = 24.
                        // totalRows is never zero here, because an empty cursor never enters the
                        // loop.
                        progressBinding.progressBar.setProgress((loadedCount * 100) / totalRows);
                    }
                });
            } catch (IllegalArgumentException e) {
                // The row is skipped; the cursor stays open for the next one and is closed below.
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // The dialog belongs to the main thread, so its dismissal is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });

        // Flattens each group into a header (created with false) followed by all its videos.
        for (int x = 0; x < groupList.size(); x++) {
            ImageGroupModel model = groupList.get(x);
            displayList.add(new TitleModel(model.getGroupName(), false));
            displayList.addAll(model.getImageModelList());
        }
        return false;
    }

    /**
     * Setting the flag makes later pause taps do nothing; the adapter is built here, on the main
     * thread, from the filled displayList.
     */
    public void onVideosLoaded(Boolean result) {
        loadingStopped = true;
        setAdapter();
        CheckNoData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * startDate and endDate both begin as AppConstants.GetOnlyDate of the current time. Loading
     * starts at once, after the toolbar is set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_optimise);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        filterSixMonths = 0;
        filterTwelveMonths = 0;
        filterTwoYears = 0;
        filterThreeYears = 0;
        filterMoreThreeYears = 0;
        filterType = 0;

        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);
        setToolbar();
        LoadAllVideos();
        Clicks();
    }

    /**
     * Select-all items are hidden; unFilter stays hidden until FilterDateListener applies a filter
     * that is not a reset.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem selectAll = menu.findItem(R.id.selectAll);
        MenuItem unSelectAll = menu.findItem(R.id.unSelectAll);
        selectAll.setVisible(false);
        unSelectAll.setVisible(false);
        filterMenuItem = menu.findItem(R.id.filter);
        unFilterMenuItem = menu.findItem(R.id.unFilter);
        unFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        // The background query may still be reading the cursor if the activity ends mid-load, so
        // it is told to stop and closes the cursor itself.
        loadingStopped = true;
        if (disposables != null) disposables.dispose();
        super.onDestroy();
    }
    /**
     * Filter and unFilter open the same sheet, and neither does anything until loading has created
     * the adapter. Every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else if (item.getItemId() == R.id.filter) {
            if (adapter != null) {
                FilterDialogShow();
            }
            return true;
        }
        else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
            return true;
        }
        return true;
    }
    /**
     * Rebuilds the list from every group without the date checks that FilterDateListener applies;
     * needs a non-null adapter.
     */
    public void setAllList() {
        displayList.clear();
        for (int x = 0; x < groupList.size(); x++) {
            ImageGroupModel model = groupList.get(x);
            displayList.add(new TitleModel(model.getGroupName(), false));
            displayList.addAll(model.getImageModelList());
        }
        adapter.setList(displayList);
    }
    /**
     * Receives the sheet's choice, swaps the filter and unFilter menu icons, and stores the preset
     * values for the next opening. One of three branches is chosen: useRange keeps groups whose
     * longDate lies between start and end inclusive; otherwise a non-zero startDate keeps groups
     * on or after it; otherwise every group is kept. Both sides of each comparison pass through
     * GetOnlyDate. Kept videos have their selection cleared. For example, useRange false with a
     * non-zero start applies only the lower bound.
     */
    public class FilterDateListener implements FilterBottomSheet.FilterDate {

        @Override
        public void GetFilterDate(long startDate, long endDate, boolean useRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime,int selectFilter,long fileSizeBytes,boolean reset) {
            if (reset) {
                VideoOptimiseActivity.this.startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                VideoOptimiseActivity.this.endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                filterMenuItem.setVisible(true);
                unFilterMenuItem.setVisible(false);
            }
            else {
                filterMenuItem.setVisible(false);
                unFilterMenuItem.setVisible(true);
            }

            filterSixMonths = sixMonthsTime;
            filterTwelveMonths = twelveMonthsTime;
            filterTwoYears = twoYearsTime;
            filterThreeYears = threeYearsTime;
            filterMoreThreeYears = moreThreeYearsTime;
            filterType = selectFilter;
            useDateRange = useRange;
            // This local list shadows the field; the field is refilled from it below.
            ArrayList<Object> displayList = new ArrayList<>();

            if (useRange) {
                VideoOptimiseActivity.this.startDate = startDate;
                VideoOptimiseActivity.this.endDate = endDate;
                for (int x = 0; x < groupList.size(); x++) {
                    ImageGroupModel model = groupList.get(x);
                    if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(startDate) && AppConstants.GetOnlyDate(model.getLongDate()) <= AppConstants.GetOnlyDate(endDate)) {
                        displayList.add(new TitleModel(model.getGroupName(), false));
                        model.getImageModelList().forEach(item -> item.setSelected(false));
                        displayList.addAll(model.getImageModelList());
                    }
                }
            }
            else if (startDate != 0) {
                for (int x = 0; x < groupList.size(); x++) {
                    ImageGroupModel model = groupList.get(x);
                    if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                        displayList.add(new TitleModel(model.getGroupName(), false));
                        model.getImageModelList().forEach(item -> item.setSelected(false));
                        displayList.addAll(model.getImageModelList());
                    }
                }
            }
            else {
                for (int x = 0; x < groupList.size(); x++) {
                    ImageGroupModel model = groupList.get(x);
                    displayList.add(new TitleModel(model.getGroupName(), false));
                    model.getImageModelList().forEach(item -> item.setSelected(false));
                    displayList.addAll(model.getImageModelList());
                }
            }

            // The field is refilled with the same elements the adapter gets, so positions reported
            // back to UncheckedItemListener index the content being shown.
            VideoOptimiseActivity.this.displayList.clear();
            VideoOptimiseActivity.this.displayList.addAll(displayList);
            adapter.setList(displayList);
            CheckNoData();
        }
    }
    /**
     * Adapter callbacks are resolved against displayList; header positions fail the instanceof
     * check and are ignored.
     */
    public class UncheckedItemListener implements OptimiseAdapter.ItemUncheckedListener {
        @Override
        public void onItemUnchecked(int position) {
            if (displayList.get(position) instanceof ImageModel) {
                ImageModel model = (ImageModel) displayList.get(position);
                // The sheet's OnDelete callback asks for confirmation in a second dialog before
                // anything is removed.
                new OpenItemBottomSheet(VideoOptimiseActivity.this, model, 1, false, true,true, new OpenItemBottomSheet.OnItemDelete() {
                    @Override
                    public void OnDelete() {
                        Dialog dialog = new Dialog(VideoOptimiseActivity.this, R.style.dialogTheme);
                        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoOptimiseActivity.this), R.layout.dialog_delete, null, false);
                        dialog.setContentView(dialogDeleteBinding.getRoot());
                        dialog.setCancelable(true);
                        dialog.show();

                        dialogDeleteBinding.cardCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        // Order matters: the file is deleted, the model is removed from groupList,
                        // and only then is displayList rebuilt from groupList; rebuilding first
                        // would still show the deleted video.
                        dialogDeleteBinding.cardDelete.setOnClickListener(v -> {
                            dialog.dismiss();
                            AppConstants.DeleteImageFile(VideoOptimiseActivity.this,new File(model.getPath()));
                            DeleteFromImageModelList(model);
                            setAllList();
                        });

                    }
                }).show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void onGroupCheckChange(int position, boolean isChecked) {

        }

        @Override
        public void OnItemClick(int position) {
        }
    }
}
