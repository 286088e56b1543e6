/*
 * Walks external storage on an RxJava io thread and keeps each non-empty image with a listed
 * extension whose parent folder's name contains "screenshot", reading only its pixel size and
 * grouping it in imageGroups by formatted modification day. On the main thread the groups and
 * their images are sorted newest first, a three-column grid adapter is created, and the groups are
 * flattened into displayList with one title per day. Selection lives in each model's flag,
 * selectedImages and the byte total selectedSize, which the adapter callbacks, SelectAll and the
 * filter callback keep in step before refreshing the bottom bar, titles and menu.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.OptimiseAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.DeleteDialog;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.databinding.ActivityScreenShotBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageGroupModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the images kept in screenshot folders on external storage, grouped by day, so the user can
 * select and delete them.
 */
public class ScreenShotActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Extensions an entry must have, as returned by AppConstants.GetFileType, to be listed.
     */
    static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp");
    ActivityScreenShotBinding binding;
    /**
     * Null until the walk finishes; the menu handler and the clean-up click check it.
     */
    OptimiseAdapter adapter;
    /**
     * Sum in bytes of the sizes of the images in selectedImages, changed by one image's size at
     * each state change.
     */
    long selectedSize = 0;
    int runningCount = 0;
    /**
     * The filter sheet's last values, handed back on its next opening; startDate and endDate are
     * the dates its calendars open on.
     */
    long filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, startDate, endDate;
    /**
     * The shown days: from fromDate (0 for all) on, up to toDate only for a custom range.
     */
    long fromDate = 0, toDate = 0;
    int filterType = 0;
    /**
     * cancelled is read by the walk between entries and set by Pause, by onScreenShotsLoaded and
     * by onDestroy.
     */
    boolean filterByDate = false, cancelled = false;
    /**
     * Null until onCreateOptionsMenu has run.
     */
    MenuItem filterMenuItem, unFilterMenuItem, selectAllMenuItem, unSelectAllMenuItem;
    /**
     * Flat list for the adapter: each TitleModel is followed by the ImageModels of its group.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    Calendar startCalendar, endCalendar;
    List<ImageModel> selectedImages = new ArrayList<>();
    /**
     * One group per formatted day, added only together with its first image, so no group is ever
     * empty.
     */
    List<ImageGroupModel> imageGroups = new ArrayList<>();
    /**
     * Holds the walk's subscription so onDestroy can drop its pending result.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    Dialog progressDialog;
    DialogProgressBinding progressBinding;

    /**
     * Shows a dialog that back cannot dismiss, with the indeterminate bar and a running count,
     * then runs the walk from the storage root on an io thread; the single emission reaches
     * onScreenShotsLoaded on the main thread.
     */
    @SuppressLint("ResourceType")
    private void LoadAllScreenShots() {
        progressDialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        // Pause stops the walk; the screenshots found so far are shown.
        progressBinding.btnPause.setOnClickListener(view -> cancelled = true);
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // fromCallable must emit a non-null value, so the walk returns true only to trigger the
        // callback once.
        disposables.add(Observable.fromCallable(() -> {
                    FetchScreenShots(Environment.getExternalStorageDirectory());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onScreenShotsLoaded()));
    }

    /**
     * Walks dir depth-first, skipping dot-named entries, and groups by day each image whose folder
     * is a screenshots folder ("Screenshots", "ScreenShot", ...).
     */
    public void FetchScreenShots(File dir) {
        // listFiles gives null for an unreadable folder; the walk then goes on with the siblings.
        File[] listFile = dir.listFiles();
        if (listFile == null) {
            return;
        }
        for (File file : listFile) {
            // Checked before each entry at every depth, so one Pause unwinds the whole recursion.
            if (cancelled) {
                return;
            }
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                FetchScreenShots(file);
                continue;
            }
            String type = AppConstants.GetFileType(file.getPath());
            // dir is the folder holding the file, lowercased with Locale.ROOT so the match does
            // not depend on the device language. For example "Screenshots" and "ScreenShot" both
            // contain "screenshot", while "Camera" does not.
            if (file.length() > 0 && IMAGE_TYPES.contains(type) && dir.getName().toLowerCase(Locale.ROOT).contains("screenshot")) {
                long dateTaken = file.lastModified();
                String groupName = AppConstants.DATE_FORMAT.format(dateTaken);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the bounds are decoded, so no pixel memory is allocated; an image that
                // cannot be decoded leaves -1 in outWidth and outHeight.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                // The type string is built from the extension, for example "image/png" for a "png"
                // file.
                ImageModel image = new ImageModel(file.getAbsolutePath(), file.getName(), file.length(), dateTaken, groupName, String.valueOf(options.outWidth), String.valueOf(options.outHeight), 100, "image/" + type);
                ImageGroupModel model = new ImageGroupModel(groupName);
                // indexOf finds the existing group only if ImageGroupModel's equality compares the
                // day name.
                int dateIndex = imageGroups.indexOf(model);
                if (dateIndex != -1) {
                    model = imageGroups.get(dateIndex);
                } else {
                    // Only a new group gets a time, taken from its first image found; every image
                    // in it shares the same formatted day, so that time stands for the day when
                    // sorting and filtering.
                    model.setLongDate(dateTaken);
                    imageGroups.add(model);
                }
                model.addImage(image);
                runningCount++;
                // Views may only be changed on the main thread, so the count is posted there.
                runOnUiThread(() -> progressBinding.txtRunning.setText("(" + runningCount + ")"));
            }
        }
    }

    /**
     * Runs on the main thread after the walk: groups newest first, then the list is shown.
     */
    public void onScreenShotsLoaded() {
        progressDialog.dismiss();
        cancelled = true;
        // Groups sort by their stored time rather than by their first image, so this sort does not
        // depend on the image sort below.
        Collections.sort(imageGroups, (obj1, obj2) -> Long.compare(obj2.getLongDate(), obj1.getLongDate()));
        for (ImageGroupModel model : imageGroups) {
            Collections.sort(model.getImageModelList(), (obj1, obj2) -> Long.compare(obj2.getDate(), obj1.getDate()));
        }
        // A new adapter and layout manager are made at the end of every walk.
        setAdapter();
        setAllList();
        CheckNoData();
    }

    private void setAdapter() {
        // Every position the adapter reports is an index into displayList.
        adapter = new OptimiseAdapter(this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                if (displayList.get(position) instanceof ImageModel) {
                    // Only an image row opens the sheet; a tap on a day title does nothing here.
                    new OpenItemBottomSheet(ScreenShotActivity.this, (ImageModel) displayList.get(position), 3, false).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean ischecked) {
                if (displayList.get(position) instanceof TitleModel) {
                    // The group is found again by the title's name, the same day string used as
                    // its key during the walk.
                    int groupPos = imageGroups.indexOf(new ImageGroupModel(((TitleModel) displayList.get(position)).getGroupName()));
                    if (groupPos != -1) {
                        // The group's images follow its title in displayList.
                        List<ImageModel> modelList = imageGroups.get(groupPos).getImageModelList();
                        for (int i = 0; i < modelList.size(); i++) {
                            position++;
                            // The cast holds because setAllList adds a whole group right after its
                            // title. For example a title at 0 with two images visits 1 and 2.
                            ImageModel model = (ImageModel) displayList.get(position);
                            // Only images whose state changes move into or out of selectedImages,
                            // so the size is never counted twice.
                            if (ischecked && !model.isSelected()) {
                                selectedImages.add(model);
                                selectedSize += model.getSize();
                            } else if (!ischecked && model.isSelected()) {
                                selectedImages.remove(model);
                                selectedSize -= model.getSize();
                            }
                            model.setSelected(ischecked);
                            adapter.notifyItemChanged(position);
                        }
                        VisibleNext();
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int position) {
                // isSelected is read as the state after the tap: an image now selected is added
                // with its size, otherwise it is removed.
                if (displayList.get(position) instanceof ImageModel) {
                    ImageModel model = (ImageModel) displayList.get(position);
                    if (model.isSelected()) {
                        selectedImages.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedImages.remove(model);
                        selectedSize -= model.getSize();
                    }
                    VisibleNext();
                    // The day title and the menu are then brought in line with the new selection.
                    CheckGroupAllSelected(model);
                }
            }
        }, false, false);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title row spans the three columns.
                return adapter.getItemViewType(position) == 1 ? 1 : 3;
            }
        });
        binding.recycle.setLayoutManager(manager);
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Screenshots");
    }

    /**
     * While any shown image is unselected, the unSelectAll item (select everything) is shown,
     * otherwise selectAll (clear the selection).
     */
    public void CheckAllSelectedOrNot() {
        // Titles are ignored; with no images shown, allMatch gives true, so selectAll is shown.
        boolean allSelected = displayList.stream().allMatch(a -> !(a instanceof ImageModel) || ((ImageModel) a).isSelected());
        // The menu may not exist yet when a callback arrives.
        if (selectAllMenuItem != null) {
            selectAllMenuItem.setVisible(allSelected);
            unSelectAllMenuItem.setVisible(!allSelected);
        }
    }

    /**
     * Ticks the day's title when all its images are selected, and unticks it otherwise.
     */
    public void CheckGroupAllSelected(ImageModel model) {
        // The group name stored on the image at walk time is the group's key.
        int groupIndex = imageGroups.indexOf(new ImageGroupModel(model.getGroupName()));
        if (groupIndex != -1) {
            // The day counts as all selected only when every one of its images is in
            // selectedImages.
            boolean allSelected = selectedImages.containsAll(imageGroups.get(groupIndex).getImageModelList());
            for (int pos = 0; pos < displayList.size(); pos++) {
                if (displayList.get(pos) instanceof TitleModel && ((TitleModel) displayList.get(pos)).getGroupName().equals(model.getGroupName())) {
                    ((TitleModel) displayList.get(pos)).setSelected(allSelected);
                    adapter.notifyItemChanged(pos);
                }
            }
        }
        CheckAllSelectedOrNot();
    }

    public void CheckNoData() {
        // Titles are only added with their images, so a non-empty list always shows at least one
        // image.
        if (displayList.size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    public void VisibleNext() {
        // For example three selected images show "(3) Select" and their formatted total.
        if (selectedImages.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedImages.size() + ") Select");
        } else {
            // With nothing selected the total starts again from 0.
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Screenshots");
        }
    }

    /**
     * Sets every shown image to the given state and keeps the selection and its size in step.
     */
    private void SelectAll(boolean select) {
        // Titles are set directly; images change only when their state differs, so each is added
        // or removed once.
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof TitleModel) {
                ((TitleModel) displayList.get(i)).setSelected(select);
            } else {
                ImageModel model = (ImageModel) displayList.get(i);
                if (model.isSelected() != select) {
                    model.setSelected(select);
                    if (select) {
                        selectedImages.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedImages.remove(model);
                        selectedSize -= model.getSize();
                    }
                }
            }
        }
        // Every row may have changed, so the whole grid is refreshed.
        adapter.notifyDataSetChanged();
        selectAllMenuItem.setVisible(select);
        unSelectAllMenuItem.setVisible(!select);
        VisibleNext();
    }

    @Override
    public void onClick(View v) {
        // Nothing happens before the walk has finished or while nothing is selected.
        if (v.getId() == R.id.cardCleanUp && selectedImages.size() > 0 && adapter != null) {
            // When the dialog reports that the deletion finished, the activity takes the size it
            // passes back and rebuilds displayList from imageGroups before refreshing the bar and
            // the empty view.
            new DeleteDialog(this, selectedImages, imageGroups, displayList, selectedSize, (isAllDeleted, selectedSize) -> {
                if (isAllDeleted) {
                    ScreenShotActivity.this.selectedSize = selectedSize;
                    setAllList();
                    VisibleNext();
                    CheckNoData();
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        setToolbar();
        // The filter sheet opens on today until a custom range is chosen.
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = startDate;
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);
        // The walk starts before the clean-up listener is set; the click is ignored until images
        // are selected.
        LoadAllScreenShots();
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filterMenuItem = menu.findItem(R.id.filter);
        unFilterMenuItem = menu.findItem(R.id.unFilter);
        selectAllMenuItem = menu.findItem(R.id.selectAll);
        unSelectAllMenuItem = menu.findItem(R.id.unSelectAll);
        // Nothing is selected and no filter is set at first, so selectAll and unFilter start
        // hidden.
        selectAllMenuItem.setVisible(false);
        unFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // cancelled stops the io walk at its next entry, and dispose drops its result so
        // onScreenShotsLoaded does not run on a destroyed screen.
        cancelled = true;
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (adapter == null) {
            // The other items need the list, which exists once the walk has finished.
            return true;
        } else if (item.getItemId() == R.id.filter || item.getItemId() == R.id.unFilter) {
            // Without a start date, the sheet opens six months back.
            startCalendar.setTimeInMillis(startDate <= 0 ? AppConstants.GetSixMonth() : startDate);
            endCalendar.setTimeInMillis(endDate);
            // Hands the sheet the saved values so it reopens showing the last filter; the last two
            // arguments leave out the file-size option.
            new FilterBottomSheet(this, new FilterDateCallback(), startCalendar, endCalendar, filterByDate, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, false, 0).show(getSupportFragmentManager(), "");
        } else if (item.getItemId() == R.id.selectAll) {
            SelectAll(false);
        } else if (item.getItemId() == R.id.unSelectAll) {
            SelectAll(true);
        }
        return true;
    }

    /**
     * Rebuilds the flat list from the groups that the date filter lets through, with unselected
     * titles.
     */
    public void setAllList() {
        displayList.clear();
        for (ImageGroupModel model : imageGroups) {
            // The group's stored time is cut to its day before comparing with the bounds.
            long day = AppConstants.GetOnlyDate(model.getLongDate());
            // Without a custom range only the lower bound applies: fromDate 0 shows every day,
            // otherwise days on or after fromDate's day. A custom range also drops days after
            // toDate's day.
            if ((fromDate == 0 || day >= AppConstants.GetOnlyDate(fromDate)) && (!filterByDate || day <= AppConstants.GetOnlyDate(toDate))) {
                displayList.add(new TitleModel(model.getGroupName(), false));
                displayList.addAll(model.getImageModelList());
            }
        }
        // The list can be rebuilt before the adapter exists; it then only fills displayList, which
        // the adapter takes when created.
        if (adapter != null) {
            adapter.setList(displayList);
        }
    }

    /**
     * Takes the sheet's result: a custom range, a lower bound, or all (start 0). The selection is
     * cleared.
     */
    public class FilterDateCallback implements FilterBottomSheet.FilterDate {

        @Override
        public void GetFilterDate(long start, long end, boolean isCustomRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int filterType, long fileSizeBytes, boolean isReset) {
            // A reset puts the sheet's dates back to today; a custom range is kept for the next
            // opening.
            if (isReset) {
                startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                endDate = startDate;
            } else if (isCustomRange) {
                startDate = start;
                endDate = end;
            }
            // After a reset the plain filter icon returns; any other result shows unFilter to mark
            // an active filter.
            filterMenuItem.setVisible(isReset);
            unFilterMenuItem.setVisible(!isReset);
            filterSixMonths = sixMonthsTime;
            filterTwelveMonths = twelveMonthsTime;
            filterTwoYears = twoYearsTime;
            filterThreeYears = threeYearsTime;
            filterMoreThreeYears = moreThreeYearsTime;
            ScreenShotActivity.this.filterType = filterType;
            // Only a custom range sets an upper bound; the other choices filter by start alone.
            filterByDate = isCustomRange;
            fromDate = start;
            toDate = end;
            // Flags are cleared before the list is emptied, so images the new filter hides are not
            // left marked as selected.
            for (ImageModel model : selectedImages) {
                model.setSelected(false);
            }
            selectedImages.clear();
            setAllList();
            // With the selection cleared, unSelectAll is the item shown.
            unSelectAllMenuItem.setVisible(true);
            selectAllMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }
}
