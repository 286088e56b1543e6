/*
 * Scans every image that MediaStore lists on an IO thread, hashing each file, then groups equal
 * checksums on the main thread. The result goes into displayList, a flat list of one title row per
 * group followed by its items, which the adapter draws in a three-column grid. groups keeps the
 * full groups for date filtering and for lookup by tag. selectedItems and selectedSize track what
 * is ticked and are always changed together, with VisibleNext run after each change. The date
 * filter and the delete dialog rebuild displayList from groups, and the menu items found in
 * onCreateOptionsMenu are toggled as the selection changes.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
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
import com.soldenor.gallery.resize.clean.databinding.ActivityExactBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBinding;
import com.soldenor.gallery.resize.clean.model.ImageItem;
import com.soldenor.gallery.resize.clean.model.IndividualGroup;
import com.soldenor.gallery.resize.clean.model.MD5ChecksumWithImagePath;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Exact duplicates: the images whose files hold the same bytes (same MD5 checksum), in groups of
 * two or more, laid out and cleaned up as on the similar images screen.
 */
public class ExactImageActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityExactBinding binding;
    DuplicateImageAdapter adapter;
    /**
     * Held as a field so onDestroy can close it if the activity ends while the scan still reads
     * it.
     */
    Cursor cursor;
    /**
     * Set by the progress dialog's Pause button and read by the scan loop before each row.
     */
    boolean paused = false;
    /**
     * Sum of getSizeOfTheFile over selectedItems, kept in step by every add and remove.
     */
    long selectedSize = 0;
    /**
     * TitleModel and ImageItem rows in display order; this list is what the adapter is built on
     * and later given through setList.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Every kept group, whatever the date filter currently shows.
     */
    List<IndividualGroup> groups = new ArrayList<>();
    /**
     * Holds the scan subscription so onDestroy can dispose it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the clean-up card is wired here; ticks and row taps arrive through the adapter listener
     * and the menu.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * The first remaining entry is the pivot; every entry with its checksum (the pivot included)
     * forms one group and leaves the list before the next pass.
     */
    private void fetchGroup(List<MD5ChecksumWithImagePath> originalList) {
        // Tags count only kept groups, because a pivot with no twin gives its tag back, so kept
        // groups are numbered 1, 2, 3 with no gaps. With checksums a, b, a, c, pass one groups
        // both a entries as tag 1. b and c then each take tag 2 and return it, leaving one group.
        int groupTag = 0;
        while (originalList.size() > 0) {
            List<MD5ChecksumWithImagePath> matched = new ArrayList<>();
            ArrayList<ImageItem> individualGrpOfDupes = new ArrayList<>();
            String pivotChecksum = originalList.get(0).getMd5Checksum();
            int tag = ++groupTag;
            // The scan starts at 0 and so meets the pivot itself, which means a lone file yields a
            // group of one.
            for (int i = 0; i < originalList.size(); i++) {
                if (pivotChecksum.equals(originalList.get(i).getMd5Checksum())) {
                    ImageItem modelImage = new ImageItem();
                    modelImage.setImage(originalList.get(i).getFilePath());
                    modelImage.setImageName(new File(originalList.get(i).getFilePath()).getName());
                    modelImage.setImageCheckBox(false);
                    modelImage.setPosition(i);
                    modelImage.setImageItemGrpTag(tag);
                    modelImage.setSizeOfTheFile(originalList.get(i).getFileSize());
                    modelImage.setImageResolution(originalList.get(i).getImageResolution());
                    modelImage.setDateAndTime(originalList.get(i).getDateAndTime());
                    individualGrpOfDupes.add(modelImage);
                    matched.add(originalList.get(i));
                }
            }
            // Removing every matched entry, the pivot among them, shrinks the list on each pass,
            // so the while loop always ends.
            originalList.removeAll(matched);
            if (individualGrpOfDupes.size() > 1) {
                IndividualGroup individualGroup = new IndividualGroup();
                individualGroup.setGroupTag(tag);
                individualGroup.setIndividualGrpOfDupes(individualGrpOfDupes);
                groups.add(individualGroup);
                // The title row carries the tag as text; the group tick handler parses it and
                // CheckGroupAllSelected matches it to find the group again.
                displayList.add(new TitleModel(tag + "", false));
                displayList.addAll(individualGrpOfDupes);
                adapter.notifyDataSetChanged();
            } else {
                groupTag -= 1;
            }
        }
        Log.d("TAG", "loadData: " + groups.size());
    }

    private void setAdapter() {
        // The adapter reports events by row position in displayList, and title and item rows share
        // that list, so each handler checks the row type first.
        adapter = new DuplicateImageAdapter(this, displayList, new DuplicateImageAdapter.ItemUncheckedListener() {
            @Override
            public void onItemUnchecked(int position) {
                if (displayList.get(position) instanceof ImageItem) {
                    ImageItem imageModel = (ImageItem) displayList.get(position);
                    // The item's checkbox as it now stands decides the change: ticked adds the
                    // item and its size, and unticked takes them away.
                    if (imageModel.isImageCheckBox()) {
                        selectedItems.add(imageModel);
                        selectedSize = selectedSize + imageModel.getSizeOfTheFile();
                    } else {
                        selectedItems.remove(imageModel);
                        selectedSize = selectedSize - imageModel.getSizeOfTheFile();
                    }
                    VisibleNext();
                    // Refreshes the group's title tick after this single change.
                    CheckGroupAllSelected(imageModel);
                }
            }

            @Override
            public void OnItemClick(int position) {
                if (displayList.get(position) instanceof ImageItem) {
                    new OpenItemBottomSheet(ExactImageActivity.this, (ImageItem) displayList.get(position), true).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean checked) {
                if (displayList.get(position) instanceof TitleModel) {
                    // The title text is the group tag. A fresh IndividualGroup holding that tag is
                    // used for indexOf, and -1 leaves everything unchanged.
                    int index = groups.indexOf(new IndividualGroup(Integer.parseInt(((TitleModel) (displayList.get(position))).getGroupName())));
                    if (index != -1) {
                        List<ImageItem> list = groups.get(index).getIndividualGrpOfDupes();
                        // The group's shown items follow its title row, so the walk reads from
                        // position+1. For example, a title at row 4 with three items covers rows
                        // 5, 6 and 7.
                        for (int i = 0; i < list.size(); i++) {
                            // A date filter may show only some of the group's items, so rows past
                            // the end or of another group are skipped.
                            if (position + i + 1 < displayList.size() && list.contains(displayList.get(position + i + 1))) {
                                ImageItem imageModel = (ImageItem) displayList.get(position + i + 1);
                                if (checked) {
                                    // Only rows whose tick really changes touch selectedItems and
                                    // selectedSize, so ticking an already ticked row cannot count
                                    // a file twice.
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
                        // The group flag is worked out from all of the group's items, not only the
                        // rows on screen.
                        boolean isAllSet = CheckAllModelList(list);
                        IndividualGroup individualGroup = groups.get(index);
                        individualGroup.setGroupSetCheckBox(isAllSet);
                        groups.set(index, individualGroup);
                    }
                    CheckAllSelectedOrNot();
                }
            }
        });
        // Three columns; the span lookup below decides how many of them each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(ExactImageActivity.this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 and any unknown type fill all 3 columns. Type 1 takes one column, so
                // rows of that type sit three across.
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

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Exact Duplicates");
    }

    /**
     * Only appends every group, title first and then items, with titles unticked. Callers clear
     * displayList beforehand, as setAllList and the filter callback do, or rows would repeat.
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
     * True when no item is unticked, so an empty list counts as all ticked.
     */
    public boolean CheckAllModelList(List<ImageItem> itemList) {
        return itemList.stream().filter(item -> !item.isImageCheckBox()).findFirst().orElse(null) == null;
    }

    /**
     * If any group is not fully ticked, unSelectAll is shown; otherwise selectAll is shown. With
     * no groups at all, selectAll shows.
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
     * Marks the group ticked only when selectedItems holds every one of its items, including items
     * hidden by a date filter. It then redraws the group's title row if that row is on screen.
     */
    public void CheckGroupAllSelected(ImageItem imageItem) {
        int index = groups.indexOf(new IndividualGroup(imageItem.getImageItemGrpTag()));
        if (index != -1) {
            List<ImageItem> list = groups.get(index).getIndividualGrpOfDupes();
            int position = getIndexOf("" + imageItem.getImageItemGrpTag());
            IndividualGroup individualGroup = groups.get(index);
            boolean isContainAll = selectedItems.containsAll(list);
            individualGroup.setGroupSetCheckBox(isContainAll);
            // -1 means the title is filtered out of displayList; the group flag above is still
            // updated.
            if (position != -1 && displayList.get(position) instanceof TitleModel) {
                TitleModel titleModel = (TitleModel) displayList.get(position);
                titleModel.setSelected(isContainAll);
                displayList.set(position, titleModel);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * An empty adapter list covers both cases: no duplicates were found, or a date filter leaves
     * no group.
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
     * The sheet opens on the last chosen dates; a fromDate of 0 or less falls back to GetSixMonth.
     */
    private void FilterDialogShow() {
        fromCalendar.setTimeInMillis(fromDate > 0 ? fromDate : AppConstants.GetSixMonth());
        toCalendar.setTimeInMillis(toDate);
        FilterBottomSheet filterDialogFragment = new FilterBottomSheet(ExactImageActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long fromDateTimeStap, long toDateTimeStamp, boolean isCustomFilterSelected, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int filterType, long fileSizeBytes, boolean isReset) {
                // Reset puts both dates back to today's GetOnlyDate value and shows the filter
                // icon. Any other choice shows unFilter instead.
                if (isReset) {
                    fromDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    toDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filterMenuItem.setVisible(true);
                    unFilterMenuItem.setVisible(false);
                } else {
                    filterMenuItem.setVisible(false);
                    unFilterMenuItem.setVisible(true);
                }
                // The preset times, type and custom flag are stored so the sheet reopens as it was
                // left.
                filterSixMonths = sixMonthsTime;
                filterTwelveMonths = twelveMonthsTime;
                filterTwoYears = twoYearsTime;
                filterThreeYears = threeYearsTime;
                filterMoreThreeYears = moreThreeYearsTime;
                ExactImageActivity.this.filterType = filterType;
                ExactImageActivity.this.isCustomFilter = isCustomFilterSelected;

                // Cleared before any builder runs, because each builder only appends.
                displayList.clear();
                // A custom range takes precedence. Otherwise a from date of 0 shows everything,
                // and any other value keeps items from that day on.
                if (isCustomFilterSelected) {
                    fromDate = fromDateTimeStap;
                    toDate = toDateTimeStamp;
                    CustomFilterList(fromDateTimeStap, toDateTimeStamp);
                } else if (fromDateTimeStap == 0) {
                    AllFilterList();
                } else {
                    SingleDateFilterList(fromDateTimeStap);
                }

                // The rebuilt list drops the selection, so its items are unticked first.
                selectedItems.forEach(imageItem -> imageItem.setImageCheckBox(false));
                selectedItems.clear();
                // Nothing is ticked after the rebuild, so the menu goes back to its starting
                // state.
                unSelectAllMenuItem.setVisible(true);
                selectAllMenuItem.setVisible(false);

                VisibleNext();
                CheckNoData();
            }
        }, fromCalendar, toCalendar, isCustomFilter, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, false, 0);
        filterDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Keeps items whose day lies from fromDate to toDate, both ends included, with every value
     * passed through GetOnlyDate before comparing. A group with no such item is left out entirely,
     * title and all.
     */
    public void CustomFilterList(long fromDate, long toDate) {
        for (int g = 0; g < groups.size(); g++) {
            List<ImageItem> groupList = new ArrayList<>();
            for (ImageItem item : groups.get(g).getIndividualGrpOfDupes()) {
                if ((AppConstants.GetOnlyDate(item.getDateAndTime()) >= AppConstants.GetOnlyDate(fromDate)) &&
                        (AppConstants.GetOnlyDate(item.getDateAndTime()) <= AppConstants.GetOnlyDate(toDate))) {
                    groupList.add(item);
                }
            }
            if (groupList.size() > 0) {
                // Titled by group tag, which the group ticks look groups up by.
                displayList.add(new TitleModel(groups.get(g).getGroupTag() + "", false));
                displayList.addAll(groupList);
            }
        }
        adapter.setList(displayList);
    }

    /**
     * Works like CustomFilterList with no upper bound: it keeps items from fromDate's day onward.
     */
    public void SingleDateFilterList(long fromDate) {
        for (int g = 0; g < groups.size(); g++) {
            List<ImageItem> groupList = new ArrayList<>();
            for (ImageItem item : groups.get(g).getIndividualGrpOfDupes()) {
                if (AppConstants.GetOnlyDate(item.getDateAndTime()) >= AppConstants.GetOnlyDate(fromDate)) {
                    groupList.add(item);
                }
            }
            if (groupList.size() > 0) {
                // Titled by group tag, which the group ticks look groups up by.
                displayList.add(new TitleModel(groups.get(g).getGroupTag() + "", false));
                displayList.addAll(groupList);
            }
        }
        adapter.setList(displayList);
    }

    /**
     * Called after every change to the selection. With items ticked it shows the Next bar with the
     * summed size and a title such as "(3) Select". With none ticked it also resets selectedSize
     * to 0, so the next total starts clean.
     */
    public void VisibleNext() {
        if (selectedItems.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedItems.size() + ") " + "Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Exact Duplicates");
        }
    }

    /**
     * Returns the first title row whose name equals groupName, or -1 when that group is not shown.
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
     * Shows a non-cancellable progress dialog, hashes the images off the main thread, then groups
     * them on it. Pausing ends the scan early, and grouping still runs on whatever was read.
     */
    @SuppressLint("ResourceType")
    public void loadData() {
        ArrayList<MD5ChecksumWithImagePath> originalList = new ArrayList<>();
        Dialog progressDialog = new Dialog(ExactImageActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(ExactImageActivity.this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paused = true;
            }
        });

        // Reset before the scan starts, since the progress text counts up from it.
        scannedCount = 0;
        // Added to disposables so onDestroy can keep onScanFinished from running after the
        // activity is gone.
        disposables.add(
                Observable.fromCallable(() -> scanMediaImages(progressBinding, originalList, progressDialog))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> onScanFinished(originalList, result))
        );
    }

    /**
     * Filter sheet state carried between openings; onCreate fills it with today's dates and zeroed
     * presets.
     */
    int filterType = -1;
    long fromDate;
    long toDate;
    long filterSixMonths;
    long filterTwelveMonths;
    long filterTwoYears;
    long filterThreeYears;
    long filterMoreThreeYears;
    Calendar fromCalendar;
    Calendar toCalendar;
    boolean isCustomFilter = false;
    /**
     * Count of images read so far; the scan thread raises it and its runOnUiThread updates display
     * it.
     */
    int scannedCount = 0;

    /**
     * MD5 of the file's bytes as lower-case hex.
     */
    public static String getMd5Checksum(String path) throws Exception {
        // Reads 8 KiB at a time until read returns -1 at end of file. An unreadable path throws,
        // and the scan loop then skips that image.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream inputStream = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x gives two hex digits per byte, negative bytes included, so MD5's 16 bytes
            // always become 32 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * Runs on an IO thread; view updates go through runOnUiThread.
     */
    public Boolean scanMediaImages(DialogProgressBinding progressBinding, ArrayList<MD5ChecksumWithImagePath> originalList, Dialog progressDialog) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The total row count is the progress denominator. The bar's maximum is 100, so progress
        // is shown as a percent.
        int finalTotalCount = cursor.getCount();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.progressBar.setMax(100);
                progressBinding.txtTotal.setText("/" + finalTotalCount + ")");
            }
        });
        // moveToNext runs first and paused is checked after it, so a press ends the loop before
        // the next row is hashed.
        while (cursor.moveToNext() && !paused) {
            // A failure on one image, such as an unreadable file, skips that image but still
            // counts it toward progress.
            try {
                String absolutePathOfImage = cursor.getString(column_index_data);
                MD5ChecksumWithImagePath checksum = new MD5ChecksumWithImagePath();
                checksum.setMd5Checksum(getMd5Checksum(absolutePathOfImage));
                checksum.setFilePath(absolutePathOfImage);
                checksum.setImageResolution(AppConstants.getImageResolution(absolutePathOfImage));
                checksum.setDateAndTime(AppConstants.getDateAndTime(absolutePathOfImage));
                checksum.setFileSize(AppConstants.getFileSize(absolutePathOfImage));
                originalList.add(checksum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            scannedCount++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBinding.txtRunning.setText("(" + scannedCount);
                    // Integer percent: for example, 37 of 200 scanned gives 3700 / 200 = 18. With
                    // no rows the loop never runs, so this never divides by 0.
                    progressBinding.progressBar.setProgress((scannedCount * 100) / finalTotalCount);
                }
            });
        }
        // Closed here on a normal finish; onDestroy covers an activity that ends mid-scan.
        cursor.close();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
        // RxJava 2's fromCallable treats a null return as an error, so a non-null value is
        // returned. onScanFinished does not look at it.
        return false;
    }

    /**
     * Runs on the main thread, so grouping can change displayList and the adapter directly.
     */
    public void onScanFinished(ArrayList<MD5ChecksumWithImagePath> originalList, Boolean result) {
        fetchGroup(originalList);
        adapter.notifyDataSetChanged();
        CheckNoData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            // Clean-up does nothing until at least one item is ticked.
            if (selectedItems.size() > 0 && adapter != null) {
                // DeleteDialog gets the live lists and the current total. After a delete the
                // screen takes the total the dialog reports and rebuilds the full list from
                // groups, which leaves any date filter out of the rebuilt list.
                new DeleteDialog(ExactImageActivity.this, selectedItems, groups, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isItemDeleted, long totalSize) {
                        if (isItemDeleted) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ExactImageActivity.this, R.layout.activity_exact);
        setToolbar();
        // The adapter must exist before loadData, because scan results are grouped straight into
        // it.
        setAdapter();
        loadData();
        Clicks();
        // These are set after the scan starts; they are only read once the filter sheet opens from
        // the menu.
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
     * Set in onCreateOptionsMenu and toggled by the selection and filter code.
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
        // At the start only filter and unSelectAll are shown.
        selectAllMenuItem.setVisible(false);
        unFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The scan may still hold the cursor if the activity closes in the middle of it.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (disposables != null) {
            // Disposing keeps onScanFinished from running on a destroyed screen.
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.selectAll || item.getItemId() == R.id.unSelectAll) {
            // selectAll shows while all are checked and unchecks them; unSelectAll does the reverse.
            boolean check = item.getItemId() == R.id.unSelectAll;
            selectAllMenuItem.setVisible(check);
            unSelectAllMenuItem.setVisible(!check);
            // Title rows take the new tick as well; every other row is cast to ImageItem.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof TitleModel) {
                    ((TitleModel) displayList.get(i)).setSelected(check);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageItem imageItem = (ImageItem) displayList.get(i);
                    // Rows already in the wanted state are skipped, so selectedItems gets no
                    // duplicates and selectedSize no double count.
                    if (imageItem.isImageCheckBox() != check) {
                        imageItem.setImageCheckBox(check);
                        adapter.notifyItemChanged(i);
                        if (check) {
                            selectedItems.add(imageItem);
                            selectedSize = selectedSize + imageItem.getSizeOfTheFile();
                        } else {
                            selectedItems.remove(imageItem);
                            selectedSize = selectedSize - imageItem.getSizeOfTheFile();
                        }
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.filter || item.getItemId() == R.id.unFilter) {
            // The filter sheet is not opened while there is no adapter.
            if (adapter == null) {
                return true;
            }
            FilterDialogShow();
        }
        return true;
    }

    /**
     * Rebuilds the full, unfiltered list from groups; the delete callback uses this.
     */
    public void setAllList() {
        displayList.clear();
        AllFilterList();
    }
}
