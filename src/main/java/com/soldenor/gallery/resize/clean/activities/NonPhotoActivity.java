/*
 * Walks external storage on an RxJava io thread, keeps each file that keep accepts, and groups
 * them in fileGroups by formatted modification day; on the main thread the days are sorted newest
 * first and flattened into displayList for FileAdapter. Selection lives in three places kept in
 * step: each model's selected flag, selectedFiles, and the byte total selectedSize, which the
 * adapter callbacks, SelectAll and the filter callback all update before refreshing the bottom
 * bar, titles and menu. The date filter only sets fromDate, toDate and filterByDate and rebuilds
 * displayList. The protected hooks let another screen reuse this one with its own layout, title,
 * file test and filter sheet.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.FileAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.DeleteDialog;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.databinding.ActivityNonPhotoBinding;
import com.soldenor.gallery.resize.clean.databinding.ClenupBtnLayoutBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.databinding.NoDataLayoutBinding;
import com.soldenor.gallery.resize.clean.databinding.ToolbarLayoutBinding;
import com.soldenor.gallery.resize.clean.model.FileGroupModel;
import com.soldenor.gallery.resize.clean.model.FileModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the files on external storage that are neither images nor videos (documents, audio,
 * archives, apps...), grouped by day, so the user can open, select and delete them.
 * BigFileActivity lists other files through the same screen.
 */
public class NonPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The views of whichever layout setContentLayout showed.
     */
    ToolbarLayoutBinding toolbar;
    ClenupBtnLayoutBinding llBottomLayout;
    NoDataLayoutBinding noLayout;
    RecyclerView recycle;
    RelativeLayout rlNoData;
    /**
     * Null until the first walk has finished; the menu handler and the clean-up click check it
     * before touching the list.
     */
    FileAdapter adapter;
    /**
     * Sum in bytes of the sizes of the files in selectedFiles, raised or lowered by one file's
     * size each time a file changes state.
     */
    long selectedSize = 0;
    /**
     * Files kept so far by the walk, written on the io thread and shown in the progress dialog.
     */
    int runningCount = 0;
    /**
     * The filter sheet's last values, handed back to it on the next opening so it shows the same
     * choice; startDate and endDate are the dates its calendars open on.
     */
    long filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, startDate, endDate;
    /**
     * The shown days: from fromDate (0 for all) on, up to toDate only for a custom range.
     */
    long fromDate = 0, toDate = 0;
    int filterType = 0;
    /**
     * cancelled is read by the walk between entries and set by Pause, by onFilesLoaded and by
     * onDestroy.
     */
    boolean filterByDate = false, cancelled = false;
    /**
     * Null until onCreateOptionsMenu has run.
     */
    MenuItem filterMenuItem, unFilterMenuItem, selectAllMenuItem, unSelectAllMenuItem;
    /**
     * Flat list for the adapter: each TitleModel is followed by the FileModels of its day.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    /**
     * Reused for every opening of the filter sheet, reset from startDate and endDate each time.
     */
    Calendar startCalendar, endCalendar;
    List<FileModel> selectedFiles = new ArrayList<>();
    /**
     * One group per formatted day; a group is only added together with its first file, so every
     * group holds at least one file, which the sorting and setAllList rely on when they read
     * get(0).
     */
    List<FileGroupModel> fileGroups = new ArrayList<>();
    /**
     * Holds the walk's subscription so onDestroy can drop its pending result.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    Dialog progressDialog;
    DialogProgressBinding progressBinding;

    /**
     * The MIME type of the file's extension, "" when it is unknown.
     */
    public static String GetMimeType(File file) {
        // getMimeTypeFromExtension returns null for an extension it does not know; mapping that to
        // "" lets keep call startsWith without a null check, so such files count as neither image
        // nor video.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(AppConstants.GetFileType(file.getPath()));
        return mimeType == null ? "" : mimeType;
    }

    /**
     * Shows this screen's layout and hands its views to setViews.
     */
    protected void setContentLayout() {
        ActivityNonPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_non_photo);
        setViews(binding.toolbar, binding.llBottomLayout, binding.noLayout, binding.recycle, binding.rlNoData);
    }

    /**
     * Every other method reaches the views only through these fields, so whatever layout is shown
     * must hand its views over here before setToolbar or the walk run.
     */
    void setViews(ToolbarLayoutBinding toolbar, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData) {
        this.toolbar = toolbar;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
    }

    /**
     * The toolbar's title while nothing is selected.
     */
    protected String screenTitle() {
        return "Non-Photo Files";
    }

    /**
     * Whether the walk lists this file: here each non-empty file whose type is not an image or a
     * video.
     */
    protected boolean keep(File file, String mimeType) {
        // Empty files are always dropped. For example a type of "audio/mpeg" or "" is kept, while
        // "image/png" or "video/mp4" is dropped.
        return file.length() > 0 && !mimeType.startsWith("image") && !mimeType.startsWith("video");
    }

    /**
     * Shows a dialog that back cannot dismiss, with the indeterminate bar and a running count
     * only, so Pause is the one way out before the walk ends. The walk runs from the storage root
     * on an io thread and its result is delivered on the main thread to onFilesLoaded.
     */
    @SuppressLint("ResourceType")
    void LoadAllFiles() {
        progressDialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        // Pause stops the walk; the files found so far are shown.
        progressBinding.btnPause.setOnClickListener(view -> cancelled = true);
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // fromCallable must emit a non-null value, so the walk returns true only to produce the
        // single emission that triggers onFilesLoaded.
        disposables.add(Observable.fromCallable(() -> {
                    FetchFiles(Environment.getExternalStorageDirectory());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onFilesLoaded()));
    }

    /**
     * Walks dir depth-first, skipping dot-named entries, and groups by day each file that keep
     * lets through.
     */
    public void FetchFiles(File dir) {
        // listFiles gives null for an unreadable folder or a non-folder; the walk then simply goes
        // on with the siblings.
        File[] listFile = dir.listFiles();
        if (listFile == null) {
            return;
        }
        for (File file : listFile) {
            // Checked before each entry at every depth, so one Pause makes each level of the
            // recursion return in turn.
            if (cancelled) {
                return;
            }
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                FetchFiles(file);
                continue;
            }
            String mimeType = GetMimeType(file);
            if (keep(file, mimeType)) {
                long date = file.lastModified();
                // The group key is the day string, so all files modified on the same day share a
                // group. indexOf finds the existing group only if FileGroupModel's equality
                // compares that name.
                FileGroupModel model = new FileGroupModel(AppConstants.DATE_FORMAT.format(date));
                int dateIndex = fileGroups.indexOf(model);
                if (dateIndex != -1) {
                    model = fileGroups.get(dateIndex);
                } else {
                    fileGroups.add(model);
                }
                model.getFileModelList().add(new FileModel(file.getName(), file.getAbsolutePath(), mimeType, file.length(), date));
                runningCount++;
                // Views may only be changed on the main thread, so the count is posted there
                // rather than set from the io thread.
                runOnUiThread(() -> progressBinding.txtRunning.setText("(" + runningCount + ")"));
            }
        }
    }

    /**
     * Runs on the main thread after the walk: days and files newest first, then the list is shown.
     */
    public void onFilesLoaded() {
        progressDialog.dismiss();
        cancelled = true;
        for (FileGroupModel model : fileGroups) {
            // Each day's files are sorted first so that get(0) is that day's newest file for the
            // next sort.
            Collections.sort(model.getFileModelList(), (obj1, obj2) -> Long.compare(obj2.getDate(), obj1.getDate()));
        }
        // Days are ordered by their newest file. For example a day whose files were modified at
        // 10:00 and 15:00 sorts by 15:00, ahead of an earlier day whatever its times.
        Collections.sort(fileGroups, (obj1, obj2) -> Long.compare(obj2.getFileModelList().get(0).getDate(), obj1.getFileModelList().get(0).getDate()));
        // A later walk keeps the adapter that the first one made.
        if (adapter == null) {
            setAdapter();
        }
        // displayList is filled from the sorted groups and then checked for emptiness, in that
        // order, so the empty view reflects the shown list.
        setAllList();
        CheckNoData();
    }

    private void setAdapter() {
        // Every position the adapter reports is an index into displayList.
        adapter = new FileAdapter(this, displayList, new FileAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                if (displayList.get(position) instanceof FileModel) {
                    // Only a file row opens the sheet; a tap on a day title does nothing here.
                    new OpenItemBottomSheet(NonPhotoActivity.this, (FileModel) displayList.get(position)).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean ischecked) {
                if (displayList.get(position) instanceof TitleModel) {
                    // The group is found again by the title's name, which is the same day string
                    // used as the key during the walk.
                    int groupPos = fileGroups.indexOf(new FileGroupModel(((TitleModel) displayList.get(position)).getGroupName()));
                    if (groupPos != -1) {
                        // The day's files follow its title in displayList.
                        for (int i = 0; i < fileGroups.get(groupPos).getFileModelList().size(); i++) {
                            position++;
                            // The cast holds because setAllList always adds a whole day right
                            // after its title. For example a title at 4 with three files visits 5,
                            // 6 and 7.
                            FileModel model = (FileModel) displayList.get(position);
                            // Only files whose state actually changes move into or out of
                            // selectedFiles, so no file is added twice and the size is never
                            // counted twice.
                            if (ischecked && !model.isSelected()) {
                                selectedFiles.add(model);
                                selectedSize += model.getSize();
                            } else if (!ischecked && model.isSelected()) {
                                selectedFiles.remove(model);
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
                // isSelected is read as the state after the tap: a file that is now selected is
                // added with its size, one that is not is removed.
                if (displayList.get(position) instanceof FileModel) {
                    FileModel model = (FileModel) displayList.get(position);
                    if (model.isSelected()) {
                        selectedFiles.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedFiles.remove(model);
                        selectedSize -= model.getSize();
                    }
                    VisibleNext();
                    // The file's day title and the menu are then brought in line with the new
                    // selection.
                    CheckGroupAllSelected(model);
                }
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar.toolbar);
        getSupportActionBar().setTitle("");
        toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.txtTitle.setText(screenTitle());
    }

    /**
     * While any shown file is unselected, the unSelectAll item (select everything) is shown,
     * otherwise selectAll (clear the selection).
     */
    public void CheckAllSelectedOrNot() {
        // Titles are ignored; with no files shown, allMatch gives true, so selectAll is shown.
        boolean allSelected = displayList.stream().allMatch(a -> !(a instanceof FileModel) || ((FileModel) a).isSelected());
        // The menu may not exist yet when a callback arrives early.
        if (selectAllMenuItem != null) {
            selectAllMenuItem.setVisible(allSelected);
            unSelectAllMenuItem.setVisible(!allSelected);
        }
    }

    /**
     * Ticks the day's title when all its files are selected, and unticks it otherwise.
     */
    public void CheckGroupAllSelected(FileModel model) {
        // The day string is rebuilt with the same format as in the walk, so it matches the group's
        // key.
        String groupName = AppConstants.DATE_FORMAT.format(model.getDate());
        int groupIndex = fileGroups.indexOf(new FileGroupModel(groupName));
        if (groupIndex != -1) {
            // The day counts as all selected only when every one of its files is in selectedFiles.
            boolean allSelected = selectedFiles.containsAll(fileGroups.get(groupIndex).getFileModelList());
            for (int pos = 0; pos < displayList.size(); pos++) {
                if (displayList.get(pos) instanceof TitleModel && ((TitleModel) displayList.get(pos)).getGroupName().equals(groupName)) {
                    ((TitleModel) displayList.get(pos)).setSelected(allSelected);
                    adapter.notifyItemChanged(pos);
                }
            }
        }
        CheckAllSelectedOrNot();
    }

    public void CheckNoData() {
        // Counts titles too, but a title is only ever added with its files, so a non-empty list
        // always shows at least one file.
        if (displayList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            noLayout.txtNoFiles.setVisibility(View.VISIBLE);
        }
    }

    public void VisibleNext() {
        // For example two selected files show "(2) Select" in the toolbar and their formatted
        // total in the bottom bar.
        if (selectedFiles.size() > 0) {
            llBottomLayout.llNext.setVisibility(View.VISIBLE);
            llBottomLayout.llSelect.setVisibility(View.GONE);
            llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            toolbar.txtTitle.setText("(" + selectedFiles.size() + ") Select");
        } else {
            // With nothing selected the total starts again from 0, whatever the running sum had
            // reached.
            selectedSize = 0;
            llBottomLayout.llNext.setVisibility(View.GONE);
            llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            toolbar.txtTitle.setText(screenTitle());
        }
    }

    /**
     * Sets every shown file to the given state and keeps the selection and its size in step.
     */
    private void SelectAll(boolean select) {
        // Titles are set directly; files change only when their state differs, so selectedFiles
        // and selectedSize gain or lose each file once.
        for (Object object : displayList) {
            if (object instanceof TitleModel) {
                ((TitleModel) object).setSelected(select);
            } else {
                FileModel model = (FileModel) object;
                if (model.isSelected() != select) {
                    model.setSelected(select);
                    if (select) {
                        selectedFiles.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedFiles.remove(model);
                        selectedSize -= model.getSize();
                    }
                }
            }
        }
        // Every row may have changed, so the whole list is refreshed at once.
        adapter.notifyDataSetChanged();
        selectAllMenuItem.setVisible(select);
        unSelectAllMenuItem.setVisible(!select);
        VisibleNext();
    }

    @Override
    public void onClick(View v) {
        // Nothing happens before the walk has finished or while nothing is selected.
        if (v.getId() == R.id.cardCleanUp && selectedFiles.size() > 0 && adapter != null) {
            // When the dialog reports that the deletion finished, the activity takes the size it
            // passes back and rebuilds displayList from fileGroups before refreshing the bar and
            // the empty view.
            new DeleteDialog(this, selectedFiles, fileGroups, displayList, selectedSize, 5, (isAllDeleted, selectedSize) -> {
                if (isAllDeleted) {
                    NonPhotoActivity.this.selectedSize = selectedSize;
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
        // Must come first: setToolbar, the walk and the click listener all use the fields it
        // fills.
        setContentLayout();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        setToolbar();
        // The filter sheet opens on today until a custom range is chosen.
        startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        endDate = startDate;
        LoadAllFiles();
        llBottomLayout.cardCleanUp.setOnClickListener(this);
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
        // cancelled makes the io walk stop at its next entry, and dispose drops the result so
        // onFilesLoaded does not run on a destroyed screen.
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
            // Filter and unFilter open the same sheet; the sheet's result decides which of the two
            // is shown next.
            showFilterSheet();
        } else if (item.getItemId() == R.id.selectAll) {
            SelectAll(false);
        } else if (item.getItemId() == R.id.unSelectAll) {
            SelectAll(true);
        }
        return true;
    }

    /**
     * Opens the filter sheet, here without its file-size option.
     */
    protected void showFilterSheet() {
        // Passes false and 0 so the sheet's file-size option stays out.
        showFilterSheet(false, 0);
    }

    void showFilterSheet(boolean showFileSize, long fileSizeBytes) {
        // Without a start date, the sheet opens six months back.
        startCalendar.setTimeInMillis(startDate <= 0 ? AppConstants.GetSixMonth() : startDate);
        endCalendar.setTimeInMillis(endDate);
        // Hands the sheet the saved values, so it reopens showing the last filter, with this
        // object's callback for the result.
        new FilterBottomSheet(this, new FilterDateCallback(), startCalendar, endCalendar, filterByDate, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, showFileSize, fileSizeBytes).show(getSupportFragmentManager(), "");
    }

    /**
     * Takes the size chosen in the filter sheet, which this screen does not use.
     */
    protected void onFilterSize(long fileSizeBytes) {
    }

    /**
     * Rebuilds the flat list from the days that the date filter lets through, with unselected
     * titles.
     */
    public void setAllList() {
        displayList.clear();
        for (FileGroupModel model : fileGroups) {
            // All files of a group share one day, and after sorting get(0) is the newest one, so
            // it stands for the whole group.
            long day = AppConstants.GetOnlyDate(model.getFileModelList().get(0).getDate());
            // Without a custom range only the lower bound applies: with fromDate 0 every day is
            // shown, and with a fromDate every day on or after fromDate's day is shown. A custom
            // range also drops days after toDate's day.
            if ((fromDate == 0 || day >= AppConstants.GetOnlyDate(fromDate)) && (!filterByDate || day <= AppConstants.GetOnlyDate(toDate))) {
                displayList.add(new TitleModel(model.getGroupName(), false));
                displayList.addAll(model.getFileModelList());
            }
        }
        // The adapter is handed the same list object again after it has been refilled.
        adapter.setList(displayList);
    }

    /**
     * Takes the sheet's result: a custom range, a lower bound, or all (start 0), then hands the
     * size to onFilterSize. The selection is cleared.
     */
    public class FilterDateCallback implements FilterBottomSheet.FilterDate {

        /**
         * Saves the sheet's values, sets the new bounds, clears the selection and rebuilds the
         * list, then hands the size to onFilterSize last.
         */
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
            NonPhotoActivity.this.filterType = filterType;
            // Only a custom range sets an upper bound; the other choices filter by start alone.
            filterByDate = isCustomRange;
            fromDate = start;
            toDate = end;
            // Flags are cleared before the list is emptied so that files the new filter hides are
            // not left marked as selected.
            for (FileModel model : selectedFiles) {
                model.setSelected(false);
            }
            selectedFiles.clear();
            setAllList();
            // With the selection cleared, unSelectAll is the item that is shown.
            unSelectAllMenuItem.setVisible(true);
            selectAllMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();
            onFilterSize(fileSizeBytes);
        }
    }
}
