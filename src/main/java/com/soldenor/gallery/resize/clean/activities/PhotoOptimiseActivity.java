/*
 * Lists the device's photos from MediaStore in groups headed by their formatted modification date,
 * lets the user select them, and sends the selection to ImageCompressOptionActivity. LoadAllImages
 * runs loadImagesInBackground on an io thread. That method fills imageGroups and then builds the
 * flat displayList, in which each TitleModel header is followed by its group's ImageModels.
 * onImagesLoaded then builds the three-column adapter on the main thread. Selection changes from
 * the adapter, the menu and the filter sheet all update the shared selectedImages and
 * selectedTotalSize, then call VisibleNext to refresh the bottom bar and the title. imageGroups
 * always holds the full loaded set, and displayList is rebuilt from it for each filter or delete.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.databinding.ActivityPhotoOptimiseBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogDeleteBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageGroupModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Hosts every list and all selection state, and also serves as the click listener for the Next
 * card.
 */
public class PhotoOptimiseActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPhotoOptimiseBinding binding;
    OptimiseAdapter adapter;
    /**
     * Assigned only in onCreateOptionsMenu, so these are null before the menu exists;
     * CheckAllSelectedOrNot and the filter callback toggle them and need the menu to have been
     * created first.
     */
    MenuItem selectAllMenuItem, unSelectAllMenuItem, filterMenuItem, unFilterMenuItem;
    /**
     * Counts each cursor row processed, including rows skipped for zero size; it is written on the
     * io thread and read by the posted runnables that update the progress text.
     */
    int loadedCount;
    /**
     * Set by the progress dialog's Pause button to end the cursor loop early, so only the images
     * read so far are shown.
     */
    boolean isPaused = false;
    /**
     * Flat adapter data: for each shown group, a TitleModel header followed by that group's
     * ImageModels; the positions the adapter passes back index into this list.
     */
    ArrayList<Object> displayList;
    ArrayList<ImageModel> selectedImages;
    /**
     * Kept as a field so onDestroy can close it if loading stopped before the loop closed it.
     */
    Cursor cursor;
    /**
     * Holds every loaded group whatever the filter; filtering and deleting rebuild displayList
     * from it.
     */
    List<ImageGroupModel> imageGroups;
    CompositeDisposable disposables;
    BetterActivityResult<Intent, ActivityResult> activityResultLauncher;
    /**
     * Running sum of getSize() over selectedImages, shown formatted by VisibleNext and reset to 0
     * there whenever nothing is selected.
     */
    long selectedTotalSize = 0;

    Calendar startCalendar;
    Calendar endCalendar;
    /**
     * The last filter choices, handed back to FilterBottomSheet so that it opens with them.
     */
    long startDate, endDate, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears;
    int filterType = -1;
    boolean isDateRange;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_optimise);

        // create instance for all list
        displayList = new ArrayList<>();
        selectedImages = new ArrayList<>();
        imageGroups = new ArrayList<>();
        loadedCount = 0;
        isDateRange = false;
        disposables = new CompositeDisposable();
        activityResultLauncher = BetterActivityResult.registerActivityForResult(this);

        //filter data initialise
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        filterSixMonths = 0;
        filterTwelveMonths = 0;
        filterTwoYears = 0;
        filterThreeYears = 0;
        filterMoreThreeYears = 0;
        filterType = 0;
        // Start and end both begin as today's value from GetOnlyDate, and FilterDialogShow uses
        // them as the picker's initial range.
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());

        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);

        // Runs after the binding and lists exist, because LoadAllImages and its callbacks use
        // both.
        setToolbar();
        LoadAllImages();
        Clicks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        selectAllMenuItem = menu.findItem(R.id.selectAll);
        unSelectAllMenuItem = menu.findItem(R.id.unSelectAll);
        filterMenuItem = menu.findItem(R.id.filter);
        unFilterMenuItem = menu.findItem(R.id.unFilter);

        // At first only unSelectAll is shown; in onOptionsItemSelected that item marks every
        // displayed image as selected.
        unFilterMenuItem.setVisible(false);
        selectAllMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            // Filtering works on loaded groups, so the press is ignored until the adapter has been
            // built.
            if (adapter == null) return true;
            FilterDialogShow();
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter == null) return true;
            FilterDialogShow();
        } else if (item.getItemId() == R.id.selectAll) {
            selectAllMenuItem.setVisible(false);
            unSelectAllMenuItem.setVisible(true);
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) displayList.get(i);
                    model.setSelected(false);
                    displayList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel model = (ImageModel) displayList.get(i);
                    if (model.isSelected()) {
                        model.setSelected(false);
                        displayList.set(i, model);
                        adapter.notifyItemChanged(i);
                        selectedImages.remove(model);
                        selectedTotalSize -= model.getSize();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            selectAllMenuItem.setVisible(true);
            unSelectAllMenuItem.setVisible(false);
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) displayList.get(i);
                    model.setSelected(true);
                    displayList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel model = (ImageModel) displayList.get(i);
                    if (!model.isSelected()) {
                        model.setSelected(true);
                        displayList.set(i, model);
                        adapter.notifyItemChanged(i);
                        selectedImages.add(model);
                        selectedTotalSize += model.getSize();
                        VisibleNext();
                    }
                }
            }
        }

        return true;
    }

    private void FilterDialogShow() {
        // With no stored start date the picker opens at AppConstants.GetSixMonth(); otherwise it
        // opens at the last chosen start.
        startCalendar.setTimeInMillis((startDate <= 0) ? AppConstants.GetSixMonth() : startDate);
        endCalendar.setTimeInMillis(endDate);

        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(this, new FilterDateListener(), startCalendar, endCalendar, isDateRange, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, false, 0L);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Photo Optimization");
    }

    private void Clicks() {
        binding.llBottomLayout.cardNext.setOnClickListener(this);
    }

    @SuppressLint("ResourceType")
    private void LoadAllImages() {

        // The progress dialog cannot be cancelled; its Pause button is the only way to stop
        // loading early from the screen.
        Dialog dialog = new Dialog(this);
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PhotoOptimiseActivity.this), R.layout.dialog_progress, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        binding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPaused = true;
            }
        });

        loadedCount = 0;

        // The query and grouping run on the io scheduler; the adapter is built on the main thread
        // once loading returns, or fails, which shows no images. The disposable is kept so
        // onDestroy can drop the callback.
        disposables.add(Observable.fromCallable(() -> loadImagesInBackground(binding, dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImagesLoaded, error -> {
                    // Dismisses the dialog here because a failure in the background method can
                    // happen before its own dismissal runs; the adapter is then built from
                    // whatever displayList holds.
                    dialog.dismiss();
                    onImagesLoaded(false);
                }));
    }

    @SuppressLint("Range")
    public Boolean loadImagesInBackground(DialogProgressBinding progressBinding, Dialog dialog) {
        // Queries all external images with no selection, newest modification first, so groups are
        // created in that order.
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.SIZE},
                null,
                null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // The total is fixed when the query returns and is the denominator of the percentage shown
        // in the progress bar.
        int total = cursor.getCount();
        // This method runs on the io scheduler, so every view update is posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + total + ")");
            }
        });
        // Stops at the last row or as soon as Pause sets isPaused.
        while (cursor.moveToNext() && !isPaused) {
            try {
                String realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent,
                // which is the exception caught below.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                String type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                String width = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                String height = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));

                // Rows with size 0 are left out of every group but still counted in loadedCount,
                // so the progress still reaches the total.
                if (size > 0) {
                    // MediaStore's DATE_MODIFIED is in seconds; multiplying by 1000 gives the
                    // milliseconds that DATE_FORMAT and ImageModel take, e.g. 1,500 s becomes
                    // 1,500,000 ms.
                    dateModified = dateModified * 1000;
                    // A probe group keyed by the formatted date; contains and indexOf find a
                    // matching group through ImageGroupModel's own comparison of instances.
                    ImageGroupModel groupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateModified));
                    // The first image with a new date key creates the group and seeds it with that
                    // image and its key fields.
                    if (!imageGroups.contains(groupModel)) {

                        List<ImageModel> models = groupModel.getImageModelList();
                        models.add(new ImageModel(realPath, name, size, dateModified, AppConstants.DATE_FORMAT.format(dateModified)
                                , TextUtils.isEmpty(width) ? "0" : width, TextUtils.isEmpty(height) ? "0" : height, 50, type));
                        // The path is overwritten for each image added, so with the descending
                        // cursor it ends as the path of the group's oldest image.
                        groupModel.setPath(realPath);
                        groupModel.incrementCount();
                        groupModel.setGroupName(AppConstants.DATE_FORMAT.format(dateModified));
                        groupModel.setDate(AppConstants.DATE_FORMAT.format(dateModified));
                        groupModel.setLongDate(dateModified);

                        imageGroups.add(groupModel);
                    } else {
                        // The group for this date already exists, so the image is appended and the
                        // count raised.
                        int index = imageGroups.indexOf(groupModel);
                        imageGroups.get(index).setPath(realPath);
                        imageGroups.get(index).incrementCount();

                        imageGroups.get(index).addImage(
                                new ImageModel(realPath, name, size, dateModified, imageGroups.get(index).getGroupName()
                                        , TextUtils.isEmpty(width) ? "0" : width, TextUtils.isEmpty(height) ? "0" : height, 50, type)
                        );
                    }
                }

                loadedCount++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBinding.txtRunning.setText("(" + loadedCount);
                        // Integer percent of rows processed, e.g. 250 of 1000 gives 25; when total
                        // is 0 the loop never runs, so there is no division by zero.
                        progressBinding.progressBar.setProgress((loadedCount * 100) / total);
                    }
                });
                Log.d("YOUR_TAG", "LoadAllImages: " + realPath + " || " + name + " || " + width);
            } catch (IllegalArgumentException e) {
                if (cursor != null)
                    cursor.close();
                e.printStackTrace();
            }

        }
        // Closes the cursor once the loop ends, whether it reached the end or was paused.
        if (cursor != null) {
            cursor.close();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
        // Flattens the groups into displayList only once all rows are read; the adapter reads the
        // list only after onImagesLoaded runs on the main thread.
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel groupModel = imageGroups.get(i);
            displayList.add(new TitleModel(groupModel.getGroupName(), false));
            displayList.addAll(groupModel.getImageModelList());
        }
        return false;
    }

    /**
     * Runs on the main thread after the background work. It marks loading as over and shows either
     * the grid or the empty view.
     */
    public void onImagesLoaded(Boolean isRealImages) {
        isPaused = true;
        setAdapter();
        CheckNoData();
    }

    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayList, new ItemListener(), false, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(gridLayoutManager);
        // View type 1 takes one of the three columns; every other type spans the whole row, so
        // each header starts a new line of the grid.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter.getItemViewType(position) != 1 ? 3 : 1);
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Disposing drops a pending onImagesLoaded, so it cannot touch views after the activity is
        // gone.
        if (disposables != null) {
            disposables.dispose();
        }
        // Closes the cursor when loading was interrupted and left it open.
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardNext) {
            // Continues only when at least one image is selected and the adapter has been built;
            // otherwise it shows a toast.
            if (selectedImages.size() > 0 && adapter != null) {
                Intent intent = new Intent(this, ImageCompressOptionActivity.class);
                // The selection goes to the next screen under the key "MultiList", which that
                // screen has to read with the same key.
                intent.putParcelableArrayListExtra("MultiList", selectedImages);
                activityResultLauncher.launch(intent);
            } else {
                Toast.makeText(this, "No Images Found For Optimise..!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Receives the adapter's callbacks; every position it gets is an index into displayList.
     */
    public class ItemListener implements OptimiseAdapter.ItemUncheckedListener {

        @Override
        public void OnItemClick(int position) {
            // Taps on headers are ignored; only images open the item sheet.
            if (displayList.get(position) instanceof ImageModel) {
                ImageModel imageModel = (ImageModel) displayList.get(position);
                OpenItemBottomSheet openItemBottomSheet = new OpenItemBottomSheet(PhotoOptimiseActivity.this, imageModel, 0, false, false, true, new OpenItemBottomSheet.OnItemDelete() {
                    @Override
                    public void OnDelete() {
                        // The image is removed only after the user confirms in this dialog.
                        Dialog dialog = new Dialog(PhotoOptimiseActivity.this, R.style.dialogTheme);
                        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PhotoOptimiseActivity.this), R.layout.dialog_delete, null, false);
                        dialog.setContentView(binding.getRoot());
                        dialog.setCancelable(true);
                        dialog.show();

                        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // The file is deleted first, then the model is removed from its
                                // group. Its size is subtracted only if it was selected, and
                                // displayList is rebuilt from all groups by setAllList, which
                                // replaces any filtered view with the full list.
                                AppConstants.DeleteImageFile(PhotoOptimiseActivity.this, new File(imageModel.getPath()));
                                DeleteFromImageModelList(imageModel);
                                if (selectedImages.remove(imageModel)) {
                                    selectedTotalSize -= imageModel.getSize();
                                }
                                VisibleNext();
                                setAllList();
                            }
                        });
                    }
                });
                openItemBottomSheet.show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void onGroupCheckChange(int position, boolean isChecked) {
            if (displayList.get(position) instanceof TitleModel) {

                TitleModel titleModel = (TitleModel) displayList.get(position);
                // Finds the group by the header's name, which is the same key used when the groups
                // were built.
                int index = imageGroups.indexOf(new ImageGroupModel(titleModel.getGroupName()));
                if (index != -1) {
                    List<ImageModel> models = imageGroups.get(index).getImageModelList();
                    // Visits as many rows after the header as the group has images; in the full
                    // list those rows are exactly that group's images, e.g. a header at 4 with 3
                    // images covers positions 5, 6 and 7.
                    for (int i = 0; i < models.size(); i++) {
                        Object object = displayList.get(position + 1);
                        if (object instanceof ImageModel) {
                            ImageModel model = (ImageModel) object;
                            // When checking, only images not yet selected are added, so the list
                            // and the size total get no duplicates.
                            if (isChecked) {
                                if (!model.isSelected()) {
                                    selectedImages.add(model);
                                    selectedTotalSize += model.getSize();

                                    VisibleNext();
                                }
                            } else {
                                selectedImages.remove(model);
                                selectedTotalSize -= model.getSize();
                                VisibleNext();
                            }

                            model.setSelected(isChecked);
                            displayList.set(position + 1, model);
                            adapter.notifyItemChanged(position + 1);
                        }
                        // Advancing position each pass is what makes position + 1 step through the
                        // rows after the header.
                        position++;
                    }
                    // The group's all-selected flag is recomputed from the images' own flags
                    // instead of being copied from isChecked.
                    boolean allSelected = CheckAllModelList(models);
                    ImageGroupModel groupModel = imageGroups.get(index);
                    groupModel.setAllSelected(allSelected);
                    imageGroups.set(index, groupModel);

                }
                // Refreshes the select menu items now that a whole group may have changed.
                CheckAllSelectedOrNot();
            }
        }

        @Override
        public void onItemUnchecked(int position) {
            if (displayList.get(position) instanceof ImageModel) {
                ImageModel model = (ImageModel) displayList.get(position);
                if (model.isSelected()) {
                    selectedImages.add(model);
                    selectedTotalSize += model.getSize();
                } else {
                    selectedImages.remove(model);
                    selectedTotalSize -= model.getSize();
                }

                VisibleNext();
                // Keeps the group header's check box in step with the single image that just
                // changed.
                CheckGroupAllSelected(model);
            }
        }

    }

    /**
     * A group counts as all selected when selectedImages contains each of its images; an empty
     * group passes, since containsAll of an empty list is true. The header is updated only if
     * getIndexOf finds it in displayList.
     */
    public void CheckGroupAllSelected(ImageModel imageModel) {
        int index = imageGroups.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (index != -1) {
            List<ImageModel> models = imageGroups.get(index).getImageModelList();
            int titleIndex = getIndexOf(imageModel.getGroupName());

            ImageGroupModel groupModel = imageGroups.get(index);
            if (selectedImages.containsAll(models)) {
                groupModel.setAllSelected(true);

                if (titleIndex != -1 && displayList.get(titleIndex) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(titleIndex);
                    titleModel.setSelected(true);
                    displayList.set(titleIndex, titleModel);
                    adapter.notifyItemChanged(titleIndex);
                }
            } else {
                groupModel.setAllSelected(false);

                if (titleIndex != -1 && displayList.get(titleIndex) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(titleIndex);
                    titleModel.setSelected(false);
                    displayList.set(titleIndex, titleModel);
                    adapter.notifyItemChanged(titleIndex);
                }
            }

            imageGroups.set(index, groupModel);
        }
        // Runs whether or not the group was found, so the menu always reflects the groups' flags.
        CheckAllSelectedOrNot();
    }

    /**
     * Linear scan that returns the first header with a matching name, or -1 when none is shown.
     */
    public int getIndexOf(String groupName) {
        int index = -1;
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof TitleModel) {
                if (((TitleModel) displayList.get(i)).getGroupName().equals(groupName)) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * True when no model is unselected; an empty list therefore returns true.
     */
    public boolean CheckAllModelList(List<ImageModel> models) {
        ImageModel imageModel = models.stream()
                .filter(model -> !model.isSelected())
                .findFirst()
                .orElse(null);
        return imageModel == null;
    }

    /**
     * If any group is not fully selected, unSelectAll (which selects every image) is shown;
     * otherwise selectAll (which clears them) is shown. With no groups at all, selectAll is shown.
     */
    public void CheckAllSelectedOrNot() {
        ImageGroupModel imageGroupModel = imageGroups.stream()
                .filter(group -> !group.isAllSelected())
                .findFirst()
                .orElse(null);
        if (imageGroupModel != null) {
            selectAllMenuItem.setVisible(false);
            unSelectAllMenuItem.setVisible(true);
        } else {
            selectAllMenuItem.setVisible(true);
            unSelectAllMenuItem.setVisible(false);
        }

    }

    public void VisibleNext() {
        if (selectedImages.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedTotalSize));
            // Shows the count in the title, e.g. three selected images gives "(3) Select".
            binding.toolbar.txtTitle.setText("(" + selectedImages.size() + ") Select");
        } else {
            // Zeroes the total whenever the selection empties, so the next selection sums from
            // zero.
            selectedTotalSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Photo Optimization");
        }

    }

    public void DeleteFromImageModelList(ImageModel imageModel) {
        // Rebuilds the group key by formatting the image's millisecond date with DATE_FORMAT, the
        // same way the key was made during loading.
        int index = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(imageModel.getDate())));
        if (index != -1) {
            ImageGroupModel groupModel = imageGroups.get(index);
            List<ImageModel> models = imageGroups.get(index).getImageModelList();
            models.remove(imageModel);
            groupModel.setImageModelList(models);

            imageGroups.set(index, groupModel);

            // Drops a group that has no images left, so setAllList emits no header without images
            // under it.
            if (groupModel.getImageModelList().size() <= 0) {

                try {
                    imageGroups.remove(groupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds the full list from every group, with headers unchecked, and hands the same list
     * object to the adapter.
     */
    public void setAllList() {
        displayList.clear();
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel groupModel = imageGroups.get(i);
            displayList.add(new TitleModel(groupModel.getGroupName(), false));
            displayList.addAll(groupModel.getImageModelList());
        }
        adapter.setList(displayList);
    }

    public class FilterDateListener implements FilterBottomSheet.FilterDate {

        @Override
        public void GetFilterDate(long startDate, long endDate, boolean isDateRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int filterType, long sizeFilter, boolean isReset) {
            // A reset returns both dates to today and shows the filter icon again; any other
            // result shows the unfilter icon.
            if (isReset) {
                PhotoOptimiseActivity.this.startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                PhotoOptimiseActivity.this.endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                filterMenuItem.setVisible(true);
                unFilterMenuItem.setVisible(false);
            } else {
                filterMenuItem.setVisible(false);
                unFilterMenuItem.setVisible(true);
            }
            PhotoOptimiseActivity.this.filterSixMonths = sixMonthsTime;
            PhotoOptimiseActivity.this.filterTwelveMonths = twelveMonthsTime;
            PhotoOptimiseActivity.this.filterTwoYears = twoYearsTime;
            PhotoOptimiseActivity.this.filterThreeYears = threeYearsTime;
            PhotoOptimiseActivity.this.filterMoreThreeYears = moreThreeYearsTime;
            PhotoOptimiseActivity.this.filterType = filterType;
            PhotoOptimiseActivity.this.isDateRange = isDateRange;
            // Built from imageGroups and not from displayList, so each filter applies to the full
            // set instead of narrowing the last result.
            ArrayList<Object> filterDisplayList = new ArrayList<>();

            // A date range keeps groups whose day value falls between start and end, with both
            // ends included, so a group dated on the start day is shown.
            if (isDateRange) {
                PhotoOptimiseActivity.this.startDate = startDate;
                PhotoOptimiseActivity.this.endDate = endDate;

                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel groupModel = imageGroups.get(i);
                    if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate)
                            && AppConstants.GetOnlyDate(groupModel.getLongDate()) <= AppConstants.GetOnlyDate(endDate)) {
                        filterDisplayList.add(new TitleModel(groupModel.getGroupName(), false));
                        // Each shown image is deselected, matching the clearing of selectedImages
                        // below.
                        groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        filterDisplayList.addAll(groupModel.getImageModelList());
                    }
                }

            } else {
                // A start date of 0 means there is no lower bound, so every group is shown.
                if (startDate == 0) {
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel groupModel = imageGroups.get(i);
                        filterDisplayList.add(new TitleModel(groupModel.getGroupName(), false));
                        groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        filterDisplayList.addAll(groupModel.getImageModelList());
                    }
                } else {
                    // A preset keeps groups dated on or after startDate, with no upper bound.
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel groupModel = imageGroups.get(i);
                        if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                            filterDisplayList.add(new TitleModel(groupModel.getGroupName(), false));
                            groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                            filterDisplayList.addAll(groupModel.getImageModelList());
                        }
                    }
                }
            }

            // Clears the selection; VisibleNext below then zeroes the size total and restores the
            // plain title.
            selectedImages.clear();
            displayList.clear();
            displayList.addAll(filterDisplayList);
            adapter.setList(filterDisplayList);

            // Nothing is selected after a filter, so the item that selects every image is the one
            // shown.
            unSelectAllMenuItem.setVisible(true);
            selectAllMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();

        }
    }


    /**
     * Reads the adapter's list, so it may run only once setAdapter has built the adapter; an empty
     * list shows the no-images layout.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }
}
