/*
 * Finds video files that sit inside hidden folders on external storage, groups them by the
 * formatted day they were last modified, and shows them in a selectable grid from which they can
 * be deleted or filtered by date. onCreate starts a background walk of the storage tree. When the
 * walk returns, the groups are sorted newest first and flattened into displayList, where each
 * group title is followed by its items, and that list is handed to OptimiseAdapter. The listener
 * callbacks keep three kinds of selection state in step: each model's selected flag, selectedList
 * with its byte total selectedSize, and each group's allSelected flag.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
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
import com.soldenor.gallery.resize.clean.databinding.ActivityHiddenVideosBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageGroupModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener only for the clean-up card. Every other control is wired through
 * anonymous listeners or the options menu.
 */
public class HiddenVideosActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityHiddenVideosBinding binding;
    OptimiseAdapter adapter;
    MenuItem filterItem, unFilterItem, selectAllItem, unSelectAllItem;
    DialogProgressBinding progressBinding;
    Dialog progressDialog;
    /**
     * selectedSize is meant to track the summed byte sizes of the items in selectedList;
     * VisibleNext zeroes it whenever that list is empty. The filter fields store the last choices
     * returned by FilterBottomSheet, so the sheet reopens with those same choices.
     */
    long selectedSize = 0, filterStartDate,
            filterEndDate, filterSixMonths, filterTwelveMonths,
            filterTwoYears, filterThreeYears, filterMoreThreeYears;
    int foundCount = 0, filterMode = -1;
    /**
     * Written on the main thread (pause button, onVideoScanFinished, onDestroy) and read by the
     * walk on an io thread. volatile makes those writes visible to the walk without locking.
     */
    volatile boolean isCancelled = false;
    boolean isDateRangeFilter = false;

    /**
     * Holds rows in display order: a TitleModel for each group, followed directly by that group's
     * ImageModel items. The group-check callback depends on this layout.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    List<ImageModel> selectedList = new ArrayList<>();
    /**
     * Holds one entry per date group, built only by the walk. It is the source from which
     * displayList is rebuilt after deletion or filtering.
     */
    List<ImageGroupModel> groupList = new ArrayList<>();
    CompositeDisposable disposables = new CompositeDisposable();

    Calendar startCalendar, endCalendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_videos);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        // The date-range options start at 0, and both filter dates start at today's day via
        // GetOnlyDate.
        filterSixMonths = 0;
        filterTwelveMonths = 0;
        filterTwoYears = 0;
        filterThreeYears = 0;
        filterMoreThreeYears = 0;
        filterMode = 0;
        filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());

        startCalendar.setTimeInMillis(filterStartDate);
        endCalendar.setTimeInMillis(filterEndDate);

        // The scan starts before the clean-up click is wired, but onClick does nothing until
        // selectedList has entries. Those entries can only appear after the adapter exists.
        setToolbar();
        LoadAllVideos();
        Clicks();
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    private void FilterDialogShow() {
        // If no start date is stored, the sheet opens at AppConstants.GetSixMonth(). onCreate
        // stores today's day, so the stored value is used in the normal case.
        startCalendar.setTimeInMillis(filterStartDate <= 0 ? AppConstants.GetSixMonth() : filterStartDate);
        endCalendar.setTimeInMillis(filterEndDate);

        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(HiddenVideosActivity.this, new FilterDateListener(), startCalendar, endCalendar, isDateRangeFilter, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterMode, false, 0);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    @SuppressLint("ResourceType")
    private void LoadAllVideos() {
        progressDialog = new Dialog(HiddenVideosActivity.this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(HiddenVideosActivity.this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();

        // Pausing only sets the flag. The walk then returns early, fromCallable completes, and
        // onVideoScanFinished still displays the groups found up to that point.
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelled = true;
            }
        });

        // Resets the live counter that the walk shows in txtRunning as it finds files.
        foundCount = 0;
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);

        // The disposable is kept so that onDestroy can drop a result that arrives after the
        // activity has gone.
        disposables.add(Observable
                .fromCallable(this::scanStorageForVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoScanFinished));
    }

    /**
     * Returns a fixed value only because fromCallable must emit a non-null item in RxJava 2.
     * onVideoScanFinished ignores it.
     */
    public Boolean scanStorageForVideos() {
        FetchHiddenVideos(Environment.getExternalStorageDirectory());
        return false;
    }

    public void onVideoScanFinished(Boolean result) {
        progressDialog.dismiss();
        // Setting the flag here means a later press of the pause button has nothing to stop.
        isCancelled = true;

        // Sorting has to happen before flattening, because the order of displayList follows the
        // order of groupList.
        SortListDateDesc();

        // Each group adds one unselected title row and then all of its items. For example, two
        // groups with 2 and 3 videos give 7 rows.
        for (int i = 0; i < groupList.size(); i++) {
            ImageGroupModel groupModel = groupList.get(i);
            displayList.add(new TitleModel(groupModel.getGroupName(), false));
            displayList.addAll(groupModel.getImageModelList());
        }


        setAdapter();
        CheckNoData();
    }

    /**
     * Orders by each group's longDate, which is the lastModified time of the first file that
     * created the group. A group stamped 200 therefore comes before one stamped 100.
     */
    private void SortListDateDesc() {

        Collections.sort(groupList, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel obj1, ImageGroupModel obj2) {
                // ## Descending order
                return Long.compare(obj2.getLongDate(), obj1.getLongDate());
            }
        });
    }

    /**
     * Recursive depth-first walk. listFiles returns null for plain files and for unreadable
     * directories, so such a call returns at once. The cancel flag is checked before the listing
     * and before each entry, which makes a pause take effect within one entry.
     */
    public void FetchHiddenVideos(File directory) {
        File[] files = directory.listFiles();
        if (files == null || isCancelled) return;
        for (File file : files) {
            if (isCancelled) return;
            // Anything that is a directory, hidden, or dot-named is descended into rather than
            // tested as a video.
            if (file.isDirectory() || file.isHidden() || (file.getName().startsWith(".") && !isCancelled)) {
                FetchHiddenVideos(file); // recursion

            } else {
                String path = file.getAbsolutePath();
                // The suffix test ignores case: "a.mp4", "a.MP4" and "a.mov" all match.
                String lowerName = file.getName().toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(".mp4") || lowerName.endsWith(".mov") || lowerName.endsWith(".mkv") || lowerName.endsWith(".wmv") || lowerName.endsWith(".m2ts") || lowerName.endsWith(".flv") || lowerName.endsWith(".f4v") || lowerName.endsWith(".swf") || lowerName.endsWith(".avi")) {
                    long lastModifiedTimeVal = file.lastModified();
                    String fileName = file.getName();
                    long size = file.length();
                    String mime = AppConstants.GetFileType(path);
                    // The extension returned by GetFileType is prefixed with "video/". An empty
                    // result gives "unknown" instead.
                    mime = !TextUtils.isEmpty(mime) ? "video/" + mime : "unknown";
                    // The new group is used as a lookup key for contains and indexOf, so matching
                    // depends on ImageGroupModel.equals. If an equal group exists, that stored
                    // instance receives the item and this one is discarded.
                    ImageGroupModel group = new ImageGroupModel(AppConstants.DATE_FORMAT.format(lastModifiedTimeVal));
                    // only files that sit inside a hidden folder count
                    if (size > 0 && path.contains("/.")) {
                        // Existing group: the item is appended and the count bumped. The group's
                        // longDate keeps the time of its first file, so sorting does not change as
                        // more files join.
                        if (groupList.contains(group)) {
                            group = groupList.get(groupList.indexOf(group));
                            group.setPath(path);
                            group.incrementCount();
                            group.addImage(new ImageModel(path, fileName, size, lastModifiedTimeVal, group.getGroupName(), mime));
                        } else {
                            // New group: it is filled with its first item and its name, date and
                            // longDate, all taken from this file, before being added to groupList.
                            group.getImageModelList().add(new ImageModel(path, fileName, size, lastModifiedTimeVal, AppConstants.DATE_FORMAT.format(lastModifiedTimeVal), mime));
                            group.setPath(path);
                            group.incrementCount();
                            group.setGroupName(AppConstants.DATE_FORMAT.format(lastModifiedTimeVal));
                            group.setLongDate(lastModifiedTimeVal);
                            group.setDate(AppConstants.DATE_FORMAT.format(lastModifiedTimeVal));
                            groupList.add(group);
                        }
                        // The counter is incremented on the io thread and read inside the posted
                        // runnable. The text can therefore show a value newer than the one at the
                        // moment of posting.
                        foundCount++;
                        runOnUiThread(() -> {
                            progressBinding.txtRunning.setText("(" + foundCount + ")");

                        });
                    }
                    Log.d("TAG", "FetchHiddenImages: " + file.getName() + " || " + path + " || " + mime);
                }

            }
        }
    }


    /**
     * Switches the bottom bar between select and next modes. For example, with 3 selected items
     * the title reads "(3) Select" and txtSize shows the formatted selectedSize.
     */
    public void VisibleNext() {
        if (selectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedList.size() + ") Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Hidden Videos");
        }
    }


    /**
     * Linear scan that returns the first title row with this name, or -1 if no row has that name,
     * for example when a filter has left that group out.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof TitleModel && ((TitleModel) displayList.get(i)).getGroupName().equals(groupName)) {
                return i;
            }
        }
        return -1;
    }

    private void setAdapter() {

        adapter = new OptimiseAdapter(HiddenVideosActivity.this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Only item rows open the preview sheet. Clicks on title rows are ignored.
                if (displayList.get(position) instanceof ImageModel) {
                    OpenItemBottomSheet openItemBottomSheet = new OpenItemBottomSheet(HiddenVideosActivity.this, (ImageModel) displayList.get(position), 2, true);
                    openItemBottomSheet.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {
                if (displayList.get(position) instanceof TitleModel) {
                    int groupIndex = groupList.indexOf(new ImageGroupModel(((TitleModel) displayList.get(position)).getGroupName()));
                    if (groupIndex != -1) {
                        List<ImageModel> childModels = groupList.get(groupIndex).getImageModelList();
                        for (int i = 0; i < childModels.size(); i++) {
                            position++;
                            if (displayList.get(position) instanceof ImageModel) {
                                ImageModel model = (ImageModel) displayList.get(position);
                                if (isChecked) {
                                    // When checking, items that are already selected are skipped,
                                    // so neither selectedList nor selectedSize counts them twice.
                                    if (!model.isSelected()) {
                                        selectedList.add(model);
                                        selectedSize += model.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedList.remove(model);
                                    selectedSize -= model.getSize();
                                    VisibleNext();
                                }
                                model.setSelected(isChecked);
                                displayList.set(position, model);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        // Recomputes the group's allSelected flag from its full model list, so the
                        // flag holds even if some rows were not item rows.
                        boolean isGroupCheck = CheckAllModelList(childModels);
                        ImageGroupModel groupModel = groupList.get(groupIndex);
                        groupModel.setAllSelected(isGroupCheck);
                        groupList.set(groupIndex, groupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int position) {
                if (displayList.get(position) instanceof ImageModel) {
                    ImageModel model = (ImageModel) displayList.get(position);
                    if (model.isSelected()) {
                        selectedList.add(model);
                        selectedSize += model.getSize();
                    } else {
                        selectedList.remove(model);
                        selectedSize -= model.getSize();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(model);
                }
            }
        }, false, true, true);

        // Three columns. The span lookup below lets a title take the whole row.
        GridLayoutManager manager = new GridLayoutManager(HiddenVideosActivity.this, 3);

        binding.recycle.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items take one column, group titles the full row
                return (adapter.getItemViewType(position) == 1 ? 1 : 3);
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Checks the adapter's own list, so it reflects what the adapter displays after a filter or
     * deletion, not what groupList holds.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes only the image bounds, without allocating pixels. BitmapFactory leaves outWidth and
     * outHeight at -1 when the file cannot be decoded, so any readable image returns true.
     */
    public static boolean isImage(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth != -1 && options.outHeight != -1;
    }


    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Hidden Videos");
    }

    @Override
    public void onClick(View view) {
        // The dialog receives the shared selection, group and display lists together with the
        // current total. On success, the callback takes the size it reports as the new
        // selectedSize and rebuilds the rows from groupList.
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedList.size());
            if (selectedList.size() > 0) {
                if (adapter != null) {
                    DeleteDialog deleteDialog = new DeleteDialog(HiddenVideosActivity.this, selectedList, groupList, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                        @Override
                        public void OnItemDelete(boolean isDeleted, long size) {
                            if (isDeleted) {
                                selectedSize = size;
                                setAllList();
                                VisibleNext();
                                CheckNoData();
                            }
                        }
                    });
                    deleteDialog.show(getSupportFragmentManager(), "");
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filterItem = menu.findItem(R.id.filter);
        unFilterItem = menu.findItem(R.id.unFilter);
        selectAllItem = menu.findItem(R.id.selectAll);
        unSelectAllItem = menu.findItem(R.id.unSelectAll);

        // At start only the filter and unSelectAll items are visible.
        selectAllItem.setVisible(false);
        unFilterItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The walk checks only this flag, so setting it makes a running scan return. dispose drops
        // the pending result, so the progress dialog is dismissed here.
        isCancelled = true;
        progressDialog.dismiss();
//        Dispose all observables when activity is destroyed
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            // Both filter items open the same sheet. They are ignored until the scan has finished
            // and the adapter exists.
            if (adapter == null) return true;
            FilterDialogShow();
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter == null) return true;
            FilterDialogShow();
        } else if (item.getItemId() == R.id.selectAll) {
            // This branch unticks every title and every selected item, removing each from
            // selectedList and selectedSize, and then shows the unSelectAll item.
            if (adapter != null) {
                selectAllItem.setVisible(false);
                unSelectAllItem.setVisible(true);
                for (int i = 0; i < displayList.size(); i++) {
                    if (displayList.get(i) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(i);
                        titleModel.setSelected(false);
                        displayList.set(i, titleModel);
                        adapter.notifyItemChanged(i);
                    } else {
                        ImageModel model = (ImageModel) displayList.get(i);
                        if (model.isSelected()) {
                            model.setSelected(false);
                            displayList.set(i, model);
                            adapter.notifyItemChanged(i);
                            selectedList.remove(model);
                            selectedSize -= model.getSize();
                            VisibleNext();

                        }
                    }
                }
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            // This branch ticks every title and every unselected item, adding each to selectedList
            // and selectedSize, and then shows the selectAll item.
            if (adapter != null) {
                selectAllItem.setVisible(true);
                unSelectAllItem.setVisible(false);
                for (int i = 0; i < displayList.size(); i++) {
                    if (displayList.get(i) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) displayList.get(i);
                        titleModel.setSelected(true);
                        displayList.set(i, titleModel);
                        adapter.notifyItemChanged(i);
                    } else {
                        ImageModel model = (ImageModel) displayList.get(i);
                        if (!model.isSelected()) {
                            model.setSelected(true);
                            displayList.set(i, model);
                            adapter.notifyItemChanged(i);
                            selectedList.add(model);
                            selectedSize += model.getSize();
                            VisibleNext();

                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * If any group is not fully selected, unSelectAll, the item that ticks everything, is shown.
     * Otherwise selectAll is shown. With an empty groupList the second case applies.
     */
    public void CheckAllSelectedOrNot() {
        ImageGroupModel unselectedGroup = groupList.stream().filter(groupModel -> !groupModel.isAllSelected()).findFirst().orElse(null);
        if (unselectedGroup != null) {
            selectAllItem.setVisible(false);
            unSelectAllItem.setVisible(true);
        } else {
            selectAllItem.setVisible(true);
            unSelectAllItem.setVisible(false);
        }
    }

    /**
     * True when no item is unselected, which includes an empty list.
     */
    public boolean CheckAllModelList(List<ImageModel> list) {
        ImageModel unselectedItem = list.stream().filter(imageModel -> !imageModel.isSelected()).findFirst().orElse(null);
        return unselectedItem == null;
    }

    /**
     * Compares the whole group against selectedList using ImageModel.equals. The title row is
     * located by name and updated only if it is currently shown.
     */
    public void CheckGroupAllSelected(ImageModel imageModel) {
        int groupIndex = groupList.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (groupIndex != -1) {
            List<ImageModel> childList = groupList.get(groupIndex).getImageModelList();

            int titleIndex = getIndexOf(imageModel.getGroupName());
            ImageGroupModel groupModel = groupList.get(groupIndex);
            if (selectedList.containsAll(childList)) {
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
            groupList.set(groupIndex, groupModel);

        }
        CheckAllSelectedOrNot();
    }

    /**
     * Every title is recreated unselected, so title ticks reset after a deletion even if their
     * items remain selected.
     */
    public void setAllList() {
        displayList.clear();
        for (int i = 0; i < groupList.size(); i++) {
            ImageGroupModel groupModel = groupList.get(i);
            displayList.add(new TitleModel(groupModel.getGroupName(), false));
            displayList.addAll(groupModel.getImageModelList());
        }
        adapter.setList(displayList);
    }

    public class FilterDateListener implements FilterBottomSheet.FilterDate {
        @Override
        public void GetFilterDate(long startDate, long endDate, boolean isCustomRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int selectedMode, long fileSizeBytes, boolean isReset) {
            // A reset sets both dates back to today and shows the filter item again. Any other
            // result shows unFilter in its place.
            if (isReset) {
                filterStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                filterEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                filterItem.setVisible(true);
                unFilterItem.setVisible(false);
            } else {
                filterItem.setVisible(false);
                unFilterItem.setVisible(true);
            }
            // The preset values are stored even when the sheet is reset, so it reopens with
            // whatever the sheet returned.
            filterSixMonths = sixMonthsTime;
            filterTwelveMonths = twelveMonthsTime;
            filterTwoYears = twoYearsTime;
            filterThreeYears = threeYearsTime;
            filterMoreThreeYears = moreThreeYearsTime;
            filterMode = selectedMode;
            isDateRangeFilter = isCustomRange;
            ArrayList<Object> imageModels = new ArrayList<>();
            // With isCustomRange, groups whose day falls in [start, end] are kept, both ends
            // inclusive. Otherwise a non-zero start keeps groups from that day on, and zero keeps
            // all of them.
            if (isCustomRange) {
                filterStartDate = startDate;
                filterEndDate = endDate;
                for (int i = 0; i < groupList.size(); i++) {
                    ImageGroupModel groupModel = groupList.get(i);
                    // Both sides pass through GetOnlyDate, so a group whose longDate falls at any
                    // hour of the end day is still kept.
                    if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate) &&
                            AppConstants.GetOnlyDate(groupModel.getLongDate()) <= AppConstants.GetOnlyDate(endDate)) {
                        imageModels.add(new TitleModel(groupModel.getGroupName(), false));
                        // Items in the kept groups are unticked as they are added, so the new list
                        // starts with nothing selected.
                        groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        imageModels.addAll(groupModel.getImageModelList());
                    }
                }
            } else {
                if (startDate != 0) {
                    for (int i = 0; i < groupList.size(); i++) {
                        ImageGroupModel groupModel = groupList.get(i);
                        if (AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                            imageModels.add(new TitleModel(groupModel.getGroupName(), false));
                            groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                            imageModels.addAll(groupModel.getImageModelList());
                        }
                    }
                } else {
                    for (int i = 0; i < groupList.size(); i++) {
                        ImageGroupModel groupModel = groupList.get(i);
                        imageModels.add(new TitleModel(groupModel.getGroupName(), false));
                        groupModel.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        imageModels.addAll(groupModel.getImageModelList());
                    }
                }
            }
            // The selection is dropped, its items unticked in shown and hidden groups alike, but
            // selectedSize is not touched here. VisibleNext resets it to 0 because selectedList is
            // now empty.
            selectedList.forEach(imageModel -> imageModel.setSelected(false));
            selectedList.clear();
            displayList.clear();
            // displayList is refilled with the same rows, in the same order, that the adapter
            // receives. The listener callbacks index into displayList by adapter position.
            displayList.addAll(imageModels);
            adapter.setList(imageModels);
            // With the selection cleared, the menu shows unSelectAll, the item that ticks
            // everything, whatever the previous menu state was.
            unSelectAllItem.setVisible(true);
            selectAllItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }
}
