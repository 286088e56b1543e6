/*
 * Finds groups of visually similar photos among the device's images and lets the user tick, filter
 * and delete them. loadData shows a progress dialog and runs scanMediaImages on an IO thread,
 * which stores a pixel fingerprint for each image in originalList. onScanFinished then passes that
 * list to fetchGroup on the main thread, which clusters it into groups and fills displayList.
 * displayList interleaves a TitleModel for each group with that group's ImageItems and is what the
 * adapter shows, while groups keeps the full clusters so the filter methods and setAllList can
 * rebuild displayList from it. Ticking arrives through the adapter callbacks and the menu actions,
 * which keep selectedItems, selectedSize, the group and title flags, and the bottom bar in step.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.DuplicateImageAdapter;
import com.soldenor.gallery.resize.clean.bottomsheet.DeleteDialog;
import com.soldenor.gallery.resize.clean.bottomsheet.FilterBottomSheet;
import com.soldenor.gallery.resize.clean.bottomsheet.OpenItemBottomSheet;
import com.soldenor.gallery.resize.clean.databinding.ActivitySimilarBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageItem;
import com.soldenor.gallery.resize.clean.model.IndividualGroup;
import com.soldenor.gallery.resize.clean.model.RgbObj;
import com.soldenor.gallery.resize.clean.model.RgbValueAndPath;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.RgbValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Also serves as the click listener for the clean-up card; see onClick.
 */
public class SimilarImageActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySimilarBinding binding;
    DuplicateImageAdapter adapter;
    /**
     * Cursor over the MediaStore query, opened and closed by scanMediaImages on the IO thread.
     */
    Cursor cursor;
    /**
     * Set on the main thread by the pause button or onDestroy, and read by the scan loop on an IO
     * thread; volatile makes that write visible to the loop.
     */
    volatile boolean paused = false;
    /**
     * Sum in bytes of getSizeOfTheFile over the ticked items, kept by adding or subtracting at
     * each tick change; VisibleNext zeroes it whenever the selection is empty.
     */
    long selectedSize = 0;
    ArrayList<Object> displayList = new ArrayList<>();   //It is the main list that we make copy according to the filters applied
    /**
     * ImageItems currently ticked, in the order they were ticked; DeleteDialog receives this list
     * and CheckGroupAllSelected tests groups against it.
     */
    ArrayList<ImageItem> selectedItems = new ArrayList<>();
    List<IndividualGroup> groups = new ArrayList<>();          //Main containing list
    /**
     * Holds the scan subscription so onDestroy can dispose of it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the clean-up card is wired here; list taps arrive through the adapter callbacks and the
     * menu through onOptionsItemSelected.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Greedy clustering: the first remaining entry is the pivot, every remaining entry that
     * RgbCompare matches to it joins its group, and the matches are removed before the next round.
     * A round becomes a group only with two or more members; a lone entry is dropped and its tag
     * reused, so tags run 1, 2, 3 with no gaps. With A, B, C, D, E where only A~C and D~E: round
     * one gives group 1 {A, C}, B alone releases tag 2, and {D, E} then takes tag 2.
     */
    private void fetchGroup(List<RgbValueAndPath> originalList) {
        int groupTag = 0;
        // Each round has to remove at least the pivot, which is compared with itself at index 0,
        // so the loop ends only if RgbCompare matches a pixel list with itself.
        while (originalList.size() > 0) {
            List<RgbValueAndPath> matched = new ArrayList<>();
            ArrayList<ImageItem> individualGrpOfDupes = new ArrayList<>();
            List<RgbObj> pivotPixels = originalList.get(0).getListOfPixelsRgbValue();
            int tag = ++groupTag;
            for (int i = 0; i < originalList.size(); i++) {
                if (originalList.get(i) != null) {
                    if (AppConstants.RgbCompare(pivotPixels, originalList.get(i).getListOfPixelsRgbValue())) {
                        ImageItem modelImage = new ImageItem();
                        modelImage.setImage(originalList.get(i).getFilePath());
                        modelImage.setImageName(new File(originalList.get(i).getFilePath()).getName());
                        modelImage.setImageCheckBox(false);
                        // This is the index in the list as it stands this round, which shrinks as
                        // earlier groups are removed, so it is not a MediaStore row position.
                        modelImage.setPosition(i);
                        modelImage.setImageItemGrpTag(tag);
                        modelImage.setSizeOfTheFile(AppConstants.getFileSize(originalList.get(i).getFilePath()));
                        modelImage.setImageResolution(originalList.get(i).getImageResolution());
                        modelImage.setDateAndTime(originalList.get(i).getDateAndTime());
                        individualGrpOfDupes.add(modelImage);
                        matched.add(originalList.get(i));
                    }
                }
            }
            // Removal waits until the round's scan is over so the indices used in the loop above
            // stay valid.
            originalList.removeAll(matched);
            // Each kept group is added to groups and shown at once under a title named by its tag;
            // onScanFinished notifies the adapter once more at the end.
            if (individualGrpOfDupes.size() > 1) {
                IndividualGroup individualGroup = new IndividualGroup();
                individualGroup.setGroupTag(tag);
                individualGroup.setIndividualGrpOfDupes(individualGrpOfDupes);
                groups.add(individualGroup);
                displayList.add(new TitleModel(tag + "", false));
                displayList.addAll(individualGrpOfDupes);
                adapter.notifyDataSetChanged();
            } else {
                groupTag -= 1;
            }
        }
        Log.d("TAG", "loadData: " + groups.size());
    }

    /**
     * Builds the adapter over displayList with three callbacks (one item's tick changed, an item
     * was tapped, a group title's tick changed) and lays it out in a 3-column grid.
     */
    private void setAdapter() {
        adapter = new DuplicateImageAdapter(this, displayList, new DuplicateImageAdapter.ItemUncheckedListener() {
            @Override
            public void onItemUnchecked(int position) {

                // Title rows are ignored here; only ImageItems change the selection.
                if (displayList.get(position) instanceof ImageItem) {
                    ImageItem imageModel = (ImageItem) displayList.get(position);
                    // The branch reads the checkbox flag as the new state: true adds the item and
                    // its size, false removes them. For example, ticking a 2 MB file raises
                    // selectedSize by 2 MB and unticking it lowers it again.
                    if (imageModel.isImageCheckBox()) {

                        selectedItems.add(imageModel);
                        selectedSize = selectedSize + imageModel.getSizeOfTheFile();
                    } else {
                        selectedItems.remove(imageModel);
                        selectedSize = selectedSize - imageModel.getSizeOfTheFile();
                    }
                    VisibleNext();
                    // The group's title is then ticked or unticked depending on whether every item
                    // of the group is now in selectedItems.
                    CheckGroupAllSelected(imageModel);
                }
            }

            @Override
            public void OnItemClick(int position) {
                if (displayList.get(position) instanceof ImageItem) {
                    new OpenItemBottomSheet(SimilarImageActivity.this, (ImageItem) displayList.get(position), true).show(getSupportFragmentManager(), "");

                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean checked) {
                if (displayList.get(position) instanceof TitleModel) {


                    // Title names are the group tags as strings, so parsing one gives the tag;
                    // indexOf with a probe IndividualGroup carrying that tag finds the group, and
                    // -1 leaves only the menu refresh below.
                    int index = groups.indexOf(new IndividualGroup(Integer.parseInt(((TitleModel) (displayList.get(position))).getGroupName())));
                    if (index != -1) {

                        List<ImageItem> list = groups.get(index).getIndividualGrpOfDupes();
                        for (int i = 0; i < list.size(); i++) {
                            // A group's items follow its title directly in displayList, so the
                            // i-th item sits i + 1 rows after the title. A date filter may show
                            // only some of them, so rows past the end or of another group are
                            // skipped.
                            if (position + i + 1 < displayList.size() && list.contains(displayList.get(position + i + 1))) {

                                ImageItem imageModel = (ImageItem) displayList.get(position + i + 1);

                                // Only items whose state actually changes touch selectedItems and
                                // selectedSize, so ticking a half-ticked group adds just the
                                // unticked items and never counts a file twice.
                                if (checked) {
                                    if (imageModel.isImageCheckBox() == false) {
                                        selectedItems.add(imageModel);
                                        selectedSize = selectedSize + imageModel.getSizeOfTheFile();
                                        VisibleNext();
                                    }
                                } else if (imageModel.isImageCheckBox()) {
                                    selectedItems.remove(imageModel);
                                    selectedSize = selectedSize - imageModel.getSizeOfTheFile();
                                    VisibleNext();
                                }
                                imageModel.setImageCheckBox(checked);
                                displayList.set(position + 1 + i, imageModel);
                                adapter.notifyItemChanged(position + 1 + i);
                            }

                        }

                        // The group flag is recomputed from the items rather than copied from
                        // checked: if a date filter hid some items, ticking the title leaves those
                        // hidden items unticked and the flag false.
                        boolean isAllSet = CheckAllModelList(list);
                        IndividualGroup individualGroup = groups.get(index);
                        individualGroup.setGroupSetCheckBox(isAllSet);
                        groups.set(index, individualGroup);


                    }

                    // Runs for any title row, even when no group matched.
                    CheckAllSelectedOrNot();
                }
            }
        });
        // Span rules: view type 1 takes one of the three spans, so three such cells share a row,
        // while type 0 and any other type fill the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(SimilarImageActivity.this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0: {
                        return 3;
                    }
                    case 1: {
                        return 1;
                    }
                    default:
                        return 3;
                }
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * The action bar's own title is blanked, and txtTitle is the title that shows; VisibleNext
     * rewrites it as the selection changes.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Similar Images");

    }

    /**
     * Appends every group's title and items to displayList without clearing it first, so callers
     * clear it, as the filter callback does; setAllList is the same rebuild with the clear built
     * in.
     */
    public void AllFilterList() {

        for (int i = 0; i < groups.size(); i++) {
            IndividualGroup individualGroup = groups.get(i);
            displayList.add(new TitleModel(individualGroup.getGroupTag() + "", false));
            displayList.addAll(individualGroup.getIndividualGrpOfDupes());
        }
        adapter.setList(displayList);


    }
    /**
     * True when no item is unticked, which includes an empty list.
     */
    public boolean CheckAllModelList(List<ImageItem> itemList) {
        return itemList.stream().filter(item -> !item.isImageCheckBox()).findFirst().orElse(null) == null;
    }

    /**
     * When any group is not fully ticked, the unSelectAll item is shown, which ticks everything;
     * when every group is full, or there are no groups, the selectAll item is shown, which unticks
     * everything (see onOptionsItemSelected for what each id does).
     */
    public void CheckAllSelectedOrNot() {
        if (groups.stream().filter(group -> !group.isGroupSetCheckBox()).findFirst().orElse(null) != null) {
            selectAllMenuItem.setVisible(false);
            unSelectAllMenuItem.setVisible(true);
        } else {
            selectAllMenuItem.setVisible(true);
            unSelectAllMenuItem.setVisible(false);

        }
    }

    /**
     * Sets the item's group flag and its title row from whether selectedItems holds every item of
     * the group, including items a filter hides. The title is found by getIndexOf on the tag
     * string; if a filter left the group out, position is -1 and only the group flag changes.
     */
    public void CheckGroupAllSelected(ImageItem imageItem) {
        int index = groups.indexOf(new IndividualGroup(imageItem.getImageItemGrpTag()));
        if (index != -1) {
            List<ImageItem> list = groups.get(index).getIndividualGrpOfDupes();
            int position = getIndexOf("" + imageItem.getImageItemGrpTag());
            IndividualGroup individualGroup = groups.get(index);
            boolean isContainAll = selectedItems.containsAll(list);
            individualGroup.setGroupSetCheckBox(isContainAll);
            if (isContainAll) {
                if (position != -1 && displayList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(position);
                    titleModel.setSelected(true);
                    displayList.set(position, titleModel);
                    adapter.notifyItemChanged(position);
                }

            } else {
                if (position != -1 && displayList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(position);
                    titleModel.setSelected(false);
                    displayList.set(position, titleModel);
                    adapter.notifyItemChanged(position);
                }

            }

        }
    }

    /**
     * Checks the adapter's own list, not displayList; the empty screen appears when it has no
     * rows, for example when no group was found or none survived a filter.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeds the sheet's calendars: fromCalendar gets fromDate, or AppConstants.GetSixMonth when
     * fromDate is not positive, and toCalendar gets toDate. The last preset values, filter type
     * and custom flag are passed back in as well, so the sheet opens as the user left it.
     */
    private void FilterDialogShow() {
        fromCalendar.setTimeInMillis(fromDate > 0 ? fromDate : AppConstants.GetSixMonth());
        toCalendar.setTimeInMillis(toDate);
        FilterBottomSheet filterDialogFragment = new FilterBottomSheet(SimilarImageActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long fromDateTimeStap, long toDateTimeStamp, boolean isCustomFilterSelected, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int filterType, long fileSizeBytes, boolean isReset) {

                // A reset sets both bounds from GetOnlyDate of the current time and switches the
                // menu back to the filter icon; any other choice shows the unFilter icon. In both
                // cases the list rebuild below still runs.
                if (isReset) {
                    fromDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    toDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filterMenuItem.setVisible(true);
                    unFilterMenuItem.setVisible(false);
                } else {
                    filterMenuItem.setVisible(false);
                    unFilterMenuItem.setVisible(true);
                }
                filterSixMonths = sixMonthsTime;
                filterTwelveMonths = twelveMonthsTime;
                filterTwoYears = twoYearsTime;
                filterThreeYears = threeYearsTime;
                filterMoreThreeYears = moreThreeYearsTime;
                SimilarImageActivity.this.filterType = filterType;
                SimilarImageActivity.this.isCustomFilter = isCustomFilterSelected;

                // Three cases, checked in order: a custom range keeps items dated from
                // fromDateTimeStap to toDateTimeStamp, a zero start shows every group, and any
                // other start keeps items dated on or after it. Only the custom case stores the
                // bounds into fromDate and toDate.
                if (isCustomFilterSelected) {

                    fromDate = fromDateTimeStap;
                    toDate = toDateTimeStamp;
                    displayList.clear();
                    CustomFilterList(fromDateTimeStap, toDateTimeStamp);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(fromDate) + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(toDate));

                } else if (fromDateTimeStap == 0) {
                    displayList.clear();
                    AllFilterList();
                    Log.d("TAG", "GetFilterDate: ");
                } else {
                    displayList.clear();
                    SingleDateFilterList(fromDateTimeStap);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(fromDateTimeStap));
                }

                // The selection is dropped because the list has just been rebuilt, and its items
                // are unticked. VisibleNext then also resets selectedSize, since nothing is left
                // selected.
                selectedItems.forEach(imageItem -> imageItem.setImageCheckBox(false));
                selectedItems.clear();
                unSelectAllMenuItem.setVisible(true);
                selectAllMenuItem.setVisible(false);

                VisibleNext();
                CheckNoData();
            }
        }, fromCalendar, toCalendar, isCustomFilter, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, false, 0);
        filterDialogFragment.show(getSupportFragmentManager(), "");
    }


    /**
     * Rebuilds displayList from groups, keeping only items whose date after GetOnlyDate lies
     * within the two bounds after GetOnlyDate, both ends included. A group with nothing in range
     * is left out, and a group of three with two in range shows its title and those two. groups
     * itself is not changed.
     */
    public void CustomFilterList(long fromDate, long toDate) {
        for (int g = 0; g < groups.size(); g++) {
            List<ImageItem> groupList = new ArrayList<>();

            for (int c = 0; c < groups.get(g).getIndividualGrpOfDupes().size(); c++) {
                ImageItem allShowedMediaModel = groups.get(g).getIndividualGrpOfDupes().get(c);
                if ((AppConstants.GetOnlyDate(allShowedMediaModel.getDateAndTime())
                        >= AppConstants.GetOnlyDate(fromDate)) &&
                        (AppConstants.GetOnlyDate(allShowedMediaModel.getDateAndTime())
                                <= AppConstants.GetOnlyDate(toDate))) {
                    groupList.add(allShowedMediaModel);

                }
            }
            if (groupList.size() > 0) {

                // Titles are the group tags, as onGroupCheckChange and CheckGroupAllSelected look
                // groups up by them. If group 2 has no match, groups 1 and 3 appear as "1" and "3".
                displayList.add(new TitleModel(groups.get(g).getGroupTag() + "", false));
                displayList.addAll(groupList);

            }

        }
        adapter.setList(displayList);

    }


    /**
     * Works like CustomFilterList with only a lower bound: an item stays when its GetOnlyDate
     * value is at least that of fromDate.
     */
    public void SingleDateFilterList(long fromDate) {
        for (int g = 0; g < groups.size(); g++) {
            List<ImageItem> groupList = new ArrayList<>();

            for (int c = 0; c < groups.get(g).getIndividualGrpOfDupes().size(); c++) {
                ImageItem allShowedMediaModel = groups.get(g).getIndividualGrpOfDupes().get(c);
                if (AppConstants.GetOnlyDate(allShowedMediaModel.getDateAndTime())
                        >= AppConstants.GetOnlyDate(fromDate)) {
                    groupList.add(allShowedMediaModel);

                }
            }
            if (groupList.size() > 0) {

                // Titled by group tag, as in CustomFilterList.
                displayList.add(new TitleModel(groups.get(g).getGroupTag() + "", false));
                displayList.addAll(groupList);

            }

        }
        adapter.setList(displayList);
    }


    /**
     * Shows the current selection in the UI. With items ticked, the bottom bar shows the formatted
     * total size and the toolbar reads, for example, "(3) Select"; with none ticked, the select
     * prompt returns and the plain title is restored.
     */
    public void VisibleNext() {
        if (selectedItems.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedItems.size() + ") " + "Select");
        } else {
            // Zeroing here stops selectedSize from drifting when the selection is emptied without
            // subtracting item by item, as in the filter callback's clear.
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Similar Images");
        }
    }

    /**
     * Linear scan for the first title row whose name equals groupName; returns -1 when none
     * matches, as for a group a filter has hidden.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof TitleModel) {
                if (((TitleModel) (displayList.get(i))).getGroupName().equals(groupName)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Starts the scan. The dialog is shown before the work is queued and cannot be dismissed by
     * back or outside taps; its pause button is the only way to stop early, and scanMediaImages
     * dismisses the dialog itself when it is done.
     */
    @SuppressLint("ResourceType")
    public void loadData() {
        ArrayList<RgbValueAndPath> originalList = new ArrayList<>();
        Log.d("TAG", "loadData: Start " );
        Dialog progressDialog = new Dialog(SimilarImageActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(SimilarImageActivity.this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        // Pausing only sets the flag, which the scan loop checks before each next image.
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paused = true;
            }
        });

        // Reset so the counter shown in the dialog starts from zero for this scan.
        scannedCount = 0;
        // fromCallable runs scanMediaImages on an IO thread, which fills originalList; the result
        // is delivered on the main thread after the callable has returned, so onScanFinished reads
        // the list only once filling has finished.
        disposables.add(
                Observable.fromCallable(() -> {
                    // Run the background work here
                    return scanMediaImages(progressBinding, originalList, progressDialog);
                })
                        .subscribeOn(Schedulers.io()) // Perform background work on an IO thread
                        .observeOn(AndroidSchedulers.mainThread()) // Update UI on the main thread
                        .subscribe(result -> {
                            // Handle the result once the background work is completed
                            onScanFinished(originalList, result);
                        }, error -> {
                            // The query failed or the cursor could not be read: close the progress
                            // dialog and show the empty screen.
                            error.printStackTrace();
                            progressDialog.dismiss();
                            CheckNoData();
                        })
        );


    }
    /**
     * Filter state kept between openings of the filter sheet; filterType and the five preset
     * values are passed back in as the sheet's starting state.
     */
    int filterType =-1;
    /**
     * Bounds of the last custom range; onCreate and a reset set both from GetOnlyDate of the
     * current time.
     */
    long fromDate;
    long toDate;
    long filterSixMonths;
    long filterTwelveMonths;
    long filterTwoYears;
    long filterThreeYears;
    long filterMoreThreeYears;
    /**
     * Calendars handed to the filter sheet, set again from fromDate and toDate each time it opens.
     */
    Calendar fromCalendar;
    Calendar toCalendar;
    boolean isCustomFilter = false;
    /**
     * Images read so far, counted whether or not they were kept; written on the IO thread and
     * shown through posted UI updates.
     */
    int scannedCount = 0;

    /**
     * Runs on the IO thread. It reads each image path from MediaStore, decodes a small copy of the
     * image and adds a pixel fingerprint with the path, resolution and date to originalList.
     * Dialog updates are posted with runOnUiThread. It returns false on completion, and
     * onScanFinished does not use that value.
     */
    public Boolean scanMediaImages(DialogProgressBinding progressBinding, ArrayList<RgbValueAndPath> originalList, Dialog progressDialog) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // BUCKET_DISPLAY_NAME is requested, but only the DATA column is read below.
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // This total is the dialog's denominator; with zero rows the loop body never runs, so the
        // percentage below is never divided by zero.
        int finalTotalCount = cursor.getCount();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + finalTotalCount + ")");
            }
        });
        // Stops at the end of the cursor or once the pause button or onDestroy sets paused. After
        // a pause, what was gathered up to then is still grouped.
        while (cursor.moveToNext() && !paused) {
            try {
                String absolutePathOfImage = cursor.getString(column_index_data);
                String resolution = AppConstants.getImageResolution(absolutePathOfImage);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // An inSampleSize of 8 decodes about one eighth of each side, so a 4000 x 3000
                // photo comes out at roughly 500 x 375, which cuts the memory used per image.
                options.inSampleSize = 8;
                Bitmap bitmap = BitmapFactory.decodeFile(absolutePathOfImage, options);
                if (bitmap != null) {
                    // An image that fails to decode, or whose sampled copy is under 96 pixels on
                    // either side, is counted but gets no fingerprint, so it cannot join any
                    // group.
                    if (bitmap.getWidth() >= 96 && bitmap.getHeight() >= 96) {
                        // Every kept image reaches getRgbValue at the same fixed 256 x 256 size,
                        // whatever the shape of the original photo.
                        bitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
                        RgbValue rgbValue = new RgbValue();
                        RgbValueAndPath rgbValueAndPath = new RgbValueAndPath();
                        rgbValueAndPath.setListOfPixelsRgbValue(rgbValue.getRgbValue(bitmap));
                        rgbValueAndPath.setFilePath(absolutePathOfImage);
                        rgbValueAndPath.setImageResolution(resolution);
                        rgbValueAndPath.setDateAndTime(AppConstants.getDateAndTime(absolutePathOfImage));
                        originalList.add(rgbValueAndPath);
                    }
                }
                scannedCount++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBinding.txtRunning.setText("("+scannedCount );
                        // Progress is an integer percentage: after 50 of 250 images it is 50 * 100
                        // / 250 = 20, and after 1 of 3 it is 33.
                        progressBinding.progressBar.setProgress((scannedCount * 100) / finalTotalCount);
                    }
                });
            } catch (Exception e) {
                // A failure on one image is printed, and the loop moves on to the next row.
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    e1.printStackTrace();
                }
            }

        }
        // Closed here once the loop ends, whether it ran out of rows or was paused.
        if (cursor != null) {
            cursor.close();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once the activity is destroyed its windows are gone, and dismissing the dialog
                // would throw.
                if (!isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
        return false;
    }

    /**
     * Runs on the main thread after the scan. Grouping happens here because fetchGroup writes to
     * displayList and notifies the adapter, which must be done on the main thread.
     */
    public void onScanFinished(ArrayList<RgbValueAndPath> originalList, Boolean result) {
        // Handle the result or update the UI
        fetchGroup(originalList);
        adapter.notifyDataSetChanged(); // Update the UI if needed
        CheckNoData();
    }

    /**
     * The clean-up card opens DeleteDialog only when something is ticked, passing it the
     * selection, groups, displayList and selectedSize.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedItems.size());
            if (selectedItems.size() > 0 && adapter != null) {
                new DeleteDialog(SimilarImageActivity.this, selectedItems, groups, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isItemDeleted, long totalSize) {
                        if (isItemDeleted) {
                            // After a delete, selectedSize takes the total the dialog reports, and
                            // displayList is rebuilt from every group before VisibleNext and
                            // CheckNoData refresh the bars.
                            selectedSize = totalSize;
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                }, 4).show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Order matters here: the binding must exist before the toolbar and adapter are set up, and
     * the adapter must exist before loadData, because the scan result reaches fetchGroup, which
     * notifies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(SimilarImageActivity.this, R.layout.activity_similar);
        setToolbar();
        setAdapter();
        loadData();
        Clicks();
        // Filter defaults: no preset, filter type 0, and both bounds set from GetOnlyDate of the
        // current time.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();

        filterSixMonths = 0;
        filterTwelveMonths = 0;
        filterTwoYears = 0;
        filterThreeYears = 0;
        filterMoreThreeYears = 0;
        filterType = 0;
        fromDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        toDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        fromCalendar.setTimeInMillis(fromDate);
        toCalendar.setTimeInMillis(toDate);
    }

    /**
     * Captured in onCreateOptionsMenu and shown or hidden by the selection and filter code.
     */
    MenuItem filterMenuItem;
    MenuItem unFilterMenuItem;
    MenuItem selectAllMenuItem;
    MenuItem unSelectAllMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filterMenuItem = menu.findItem(R.id.filter);
        unFilterMenuItem = menu.findItem(R.id.unFilter);
        selectAllMenuItem = menu.findItem(R.id.selectAll);
        unSelectAllMenuItem = menu.findItem(R.id.unSelectAll);
        // The menu opens with the unSelectAll item, which ticks everything, and the filter item
        // visible.
        selectAllMenuItem.setVisible(false);
        unFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Stop a running scan rather than close its cursor under it: the scan closes the cursor
        // itself once its loop ends. Then dispose of any pending background work.
        paused = true;
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Handles back, the two filter icons (both open the same sheet) and the two bulk-tick actions.
     * Going by the code, selectAll unticks every displayed item and unSelectAll ticks every
     * displayed item; items a filter hides are left as they are.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.selectAll) {
            selectAllMenuItem.setVisible(false);
            unSelectAllMenuItem.setVisible(true);
            // Titles are marked unselected. Each ticked item is unticked, removed from
            // selectedItems and its size subtracted, with VisibleNext after each. Every non-title
            // row is cast to ImageItem, since displayList holds only these two types.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(i);
                    titleModel.setSelected(false);
                    displayList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageItem imageItem = (ImageItem) displayList.get(i);
                    if (imageItem.isImageCheckBox() == true) {
                        imageItem.setImageCheckBox(false);
                        displayList.set(i, imageItem);
                        adapter.notifyItemChanged(i);
                        selectedItems.remove(imageItem);
                        selectedSize = selectedSize - imageItem.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.filter) {
            // Both filter ids need the adapter, because every rebuild ends with adapter.setList.
            if (adapter == null) {
                return true;
            }
            FilterDialogShow();
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter == null) {
                return true;
            }
            FilterDialogShow();
        } else if (item.getItemId() == R.id.unSelectAll) {
            selectAllMenuItem.setVisible(true);
            unSelectAllMenuItem.setVisible(false);
            // Mirrors the branch above: titles are marked selected, and each unticked item is
            // ticked, added to selectedItems and its size added.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(i);
                    titleModel.setSelected(true);
                    displayList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageItem imageItem = (ImageItem) displayList.get(i);
                    if (imageItem.isImageCheckBox() == false) {
                        imageItem.setImageCheckBox(true);
                        displayList.set(i, imageItem);
                        adapter.notifyItemChanged(i);
                        selectedItems.add(imageItem);
                        selectedSize = selectedSize + imageItem.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clears displayList and refills it with every group's title and items, ignoring any active
     * date filter; called after a delete.
     */
    public void setAllList() {
        displayList.clear();
        for (int i = 0; i < groups.size(); i++) {
            IndividualGroup individualGroup = groups.get(i);
            displayList.add(new TitleModel(individualGroup.getGroupTag() + "", false));
            displayList.addAll(individualGroup.getIndividualGrpOfDupes());
        }
        adapter.setList(displayList);
    }

}
