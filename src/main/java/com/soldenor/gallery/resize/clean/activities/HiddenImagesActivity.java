/*
 * Scans external storage for images that sit inside dot-named folders, groups them by formatted
 * modification date and shows them in a three-column grid with a tickable title row per group.
 * LoadAllHiddenImages runs scanExternalStorage, and through it the recursive FetchHiddenImages, on
 * an io thread, filling imageGroups. onHiddenImagesLoaded then runs on the main thread, sorts the
 * groups newest first and flattens them into displayList (each title followed by its images) for
 * the adapter. Selection state is spread over selectedImages, selectedSize, each ImageModel's
 * flag, each group's allSelected flag and the title flags, and the adapter callbacks keep these in
 * step. The filter sheet and the delete dialog both work from the same shared lists.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.soldenor.gallery.resize.clean.databinding.ActivityHiddenImagesBinding;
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

/**
 * Also serves as click listener for the bottom clean-up card registered in Clicks.
 */
public class HiddenImagesActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityHiddenImagesBinding binding;
    OptimiseAdapter adapter;
    /**
     * Sum of getSize() over selectedImages, in bytes as read from File.length(). VisibleNext
     * forces it back to 0 whenever the selection becomes empty.
     */
    long selectedSize = 0;
    /**
     * Count of images the walk has accepted. It is incremented on the io thread and read by
     * runnables posted to the UI thread, so a label may show a later value than the one current at
     * posting time.
     */
    int runningCount = 0;
    /**
     * Remembered filter settings, handed back to FilterBottomSheet so it reopens with the last
     * choice; onCreate sets startDate and endDate to today's GetOnlyDate value.
     */
    long filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, startDate, endDate;
    int filterType = -1;
    boolean filterByDate = false;
    /**
     * Written on the main thread (pause button, onHiddenImagesLoaded, onDestroy) and read by the
     * walk on an io thread, hence volatile. Once it is true, FetchHiddenImages returns at its next
     * check and the scan completes with what it has found.
     */
    volatile boolean cancelled = false;
    MenuItem filterMenuItem, unFilterMenuItem, selectAllMenuItem, unSelectAllMenuItem;
    /**
     * Flat list backing the adapter, in which each TitleModel is followed directly by its group's
     * ImageModels in group order. onGroupCheckChange and the menu loops depend on this layout and
     * on every entry being one of those two types.
     */
    ArrayList<Object> displayList = new ArrayList<>();
    Calendar startCalendar, endCalendar;
    /**
     * Images currently ticked; contains, remove and containsAll on this list go through ImageModel
     * equality.
     */
    List<ImageModel> selectedImages = new ArrayList<>();
    /**
     * One entry per distinct DATE_FORMAT string, filled only by the walk on the io thread and read
     * on the main thread after the scan has delivered its result.
     */
    List<ImageGroupModel> imageGroups = new ArrayList<>();
    /**
     * Holds the scan subscription so that onDestroy can dispose it.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    Dialog progressDialog;
    DialogProgressBinding progressBinding;

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    @SuppressLint("Range")
    private void FetchUsingCursor() {
        Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE}, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        while (c.moveToNext()) {
            try {
                String path = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
                long dateTaken = c.getLong(c.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                String name = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                String mimeType = c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                long size = c.getLong(c.getColumnIndex(MediaStore.MediaColumns.SIZE));
                File f = new File(path);

                if (f.getParentFile().getName().startsWith(".")) {
                    // DATE_MODIFIED is in seconds, so it is scaled to milliseconds before
                    // formatting; matching files are only logged when their immediate parent
                    // folder name starts with a dot.
                    Log.d("TAG", "Hidden: " + path + " || " + name + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(1000 * dateTaken) + " || " + mimeType);
                }
            } catch (Exception e) {
                c.close();
                e.printStackTrace();
            }
        }
        c.close();
    }

    private void FilterDialogShow() {
        // Reopens the sheet with the last range, and a startDate of zero or less falls back to
        // AppConstants.GetSixMonth(). Both calendars must already exist, which onCreate ensures.
        startCalendar.setTimeInMillis(startDate <= 0 ? AppConstants.GetSixMonth() : startDate);
        endCalendar.setTimeInMillis(endDate);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(this, new FilterDateCallback(), startCalendar, endCalendar, filterByDate, filterSixMonths, filterTwelveMonths, filterTwoYears, filterThreeYears, filterMoreThreeYears, filterType, false, 0);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    @SuppressLint("ResourceType")
    private void LoadAllHiddenImages() {
        // The dialog cannot be cancelled, so its pause button is the only way to stop the scan.
        // The button sets cancelled, the walk unwinds, and because the callable still returns
        // normally the partial groups reach onHiddenImagesLoaded.
        progressDialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelled = true;
            }
        });
        // Reset before the walk starts so the counter shown in txtRunning begins at zero.
        runningCount = 0;
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // The recursive walk runs on an io thread and its result is delivered on the main thread,
        // where the lists are handed to the adapter.
        disposables.add(Observable.fromCallable(this::scanExternalStorage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onHiddenImagesLoaded(result)));
    }

    /**
     * Orders groups newest first by getLongDate, which holds the modification time of the file
     * that created the group. The order of images inside each group stays as discovered.
     */
    private void SortListDateDesc() {
        Collections.sort(imageGroups, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel obj1, ImageGroupModel obj2) {
                return Long.compare(obj2.getLongDate(), obj1.getLongDate());
            }
        });
    }

    /**
     * Reads only the header (inJustDecodeBounds), so no pixel memory is allocated. A file
     * BitmapFactory cannot parse leaves outWidth/outHeight at -1 and is reported as not an image,
     * while null or missing files return false without any decoding.
     */
    public static boolean isImage(final File file) {
        if (null == file || !file.exists())
            return false;
        else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (options.outWidth == -1 || options.outHeight == -1)
                return false;
            else
                return true;
        }
    }

    /**
     * The adapter is built over displayList itself, so later set() calls on that list followed by
     * notifyItemChanged refresh rows directly.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, displayList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Only image rows open the preview sheet; taps on titles do nothing.
                if (displayList.get(position) instanceof ImageModel) {
                    OpenItemBottomSheet openItemBottomSheet = new OpenItemBottomSheet(HiddenImagesActivity.this, (ImageModel) displayList.get(position), 2, false);
                    openItemBottomSheet.show(getSupportFragmentManager(), "");
                }
            }

            // Applies a title's tick to the images that follow it, advancing position once per
            // image in the group. This works because displayList puts a group's images right after
            // its title in the same order. Example: a title at 4 with three images updates rows 5,
            // 6 and 7, adding each unticked one to selectedImages and its size to selectedSize.
            @Override
            public void onGroupCheckChange(int position, boolean ischecked) {
                if (displayList.get(position) instanceof TitleModel) {
                    // The group is found with a throwaway ImageGroupModel built from the title's
                    // name, which relies on its equality with the stored group.
                    int groupPos = imageGroups.indexOf(new ImageGroupModel(((TitleModel) displayList.get(position)).getGroupName()));
                    if (groupPos != -1) {
                        List<ImageModel> modelList = imageGroups.get(groupPos).getImageModelList();
                        for (int i = 0; i < modelList.size(); i++) {
                            position++;
                            if (displayList.get(position) instanceof ImageModel) {
                                ImageModel model = (ImageModel) displayList.get(position);
                                if (ischecked) {
                                    // When ticking, images that are already ticked are skipped, so
                                    // they are neither added nor counted twice.
                                    if (!model.isSelected()) {
                                        selectedImages.add(model);
                                        selectedSize += model.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    selectedImages.remove(model);
                                    selectedSize -= model.getSize();
                                    VisibleNext();
                                }
                                model.setSelected(ischecked);
                                displayList.set(position, model);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        // After the loop the group's allSelected flag is recomputed from the
                        // models themselves, and then the menu items are refreshed.
                        boolean isAllSelected = CheckAllModelList(modelList);
                        ImageGroupModel groupModel = imageGroups.get(groupPos);
                        groupModel.setAllSelected(isAllSelected);
                        imageGroups.set(groupPos, groupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            // Reads isSelected as the image's new state. A ticked image is added with its size, an
            // unticked one is removed and its size subtracted, and then the group's title row is
            // synced.
            @Override
            public void onItemUnchecked(int position) {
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
                    CheckGroupAllSelected(model);
                }
            }
        }, false, true);
        // Three columns: rows whose view type is 1 take one column, and any other view type spans
        // all three, making it a full-width row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return 3;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Hidden Images");
    }

    /**
     * True when no image in the list is unticked, so an empty list also gives true.
     */
    public boolean CheckAllModelList(List<ImageModel> imageModelList) {
        ImageModel imageModel = imageModelList.stream().filter(a -> !a.isSelected()).findFirst().orElse(null);
        return imageModel == null;
    }

    /**
     * If any group has allSelected false, unSelectAll is shown and selectAll hidden; otherwise the
     * reverse. Because it touches the menu items, it needs onCreateOptionsMenu to have run first.
     */
    public void CheckAllSelectedOrNot() {
        ImageGroupModel imageGroup = imageGroups.stream().filter(a -> !a.isAllSelected()).findFirst().orElse(null);
        if (imageGroup != null) {
            selectAllMenuItem.setVisible(false);
            unSelectAllMenuItem.setVisible(true);
        } else {
            selectAllMenuItem.setVisible(true);
            unSelectAllMenuItem.setVisible(false);
        }
    }

    /**
     * Syncs one group's allSelected flag and its title row with selectedImages after a single
     * image changes. getIndexOf returns -1 when the group is not in displayList, for example after
     * a filter, and in that case only the group flag is updated.
     */
    public void CheckGroupAllSelected(ImageModel model) {
        int groupIndex = imageGroups.indexOf(new ImageGroupModel(model.getGroupName()));
        if (groupIndex != -1) {
            List<ImageModel> modelList = imageGroups.get(groupIndex).getImageModelList();
            int pos = getIndexOf(model.getGroupName());
            ImageGroupModel imageGroupModel = imageGroups.get(groupIndex);
            // Decided by containsAll, so every model in the group must be in the selection,
            // whether or not it is currently shown.
            if (selectedImages.containsAll(modelList)) {
                imageGroupModel.setAllSelected(true);
                if (pos != -1 && displayList.get(pos) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(pos);
                    titleModel.setSelected(true);
                    displayList.set(pos, titleModel);
                    adapter.notifyItemChanged(pos);
                }
            } else {
                imageGroupModel.setAllSelected(false);
                if (pos != -1 && displayList.get(pos) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) displayList.get(pos);
                    titleModel.setSelected(false);
                    displayList.set(pos, titleModel);
                    adapter.notifyItemChanged(pos);
                }
            }
            imageGroups.set(groupIndex, imageGroupModel);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Checks the adapter's own list rather than displayList, so setAdapter must have run first.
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
     * Depth-first walk in which plain, non-hidden files whose names do not start with a dot are
     * tested as images. Everything else (directories, hidden files and dot-named files) goes to
     * the recursive call, where listFiles returns null for a non-directory and the call ends at
     * once.
     */
    public void FetchHiddenImages(File dir) {
        File[] listFile = dir.listFiles();
        // A null listing, from an unreadable path or a non-directory, or a set cancelled flag ends
        // this level.
        if (listFile != null && !cancelled) {
            for (File file : listFile) {
                // Checked for each entry so that a pause stops the walk partway through a large
                // folder, and each recursion level then returns in turn.
                if (cancelled) {
                    return;
                }
                if (!file.isDirectory() && !file.isHidden() && (!file.getName().startsWith(".") || cancelled)) {
                    String filePath = file.getAbsolutePath();
                    // The extension match is case-sensitive, so a name ending in .JPG falls to the
                    // else branch and is checked with isImage instead.
                    if (file.getName().endsWith(".jpg") ||
                            file.getName().endsWith(".jpeg") ||
                            file.getName().endsWith(".png") ||
                            file.getName().endsWith(".bmp") ||
                            file.getName().endsWith(".tiff")) {

                        long dateTaken = file.lastModified();
                        String name = file.getName();
                        long size = file.length();
                        String type = AppConstants.GetFileType(filePath);
                        String mimeType = "unknown";
                        if (!TextUtils.isEmpty(type)) {
                            mimeType = "image/" + type;
                        }
                        // Only non-empty files whose absolute path contains "/." are kept, meaning
                        // some folder on the path starts with a dot, since a dot-named file never
                        // reaches here. Example: .../.thumbs/a.jpg passes, while .../DCIM/a.jpg
                        // does not.
                        if (size > 0 && filePath.contains("/.")) {
                            // The group key is the DATE_FORMAT string of lastModified, so images
                            // with the same formatted date share a group. The probe model is used
                            // for the lookup and becomes the new group when there is no match.
                            ImageGroupModel model = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateTaken));
                            if (imageGroups.contains(model)) {
                                int dateIndex = imageGroups.indexOf(model);
                                // An existing group's path is overwritten by the latest file
                                // found, while its longDate keeps the value of the file that
                                // created it.
                                imageGroups.get(dateIndex).setPath(filePath);
                                imageGroups.get(dateIndex).incrementCount();
                                imageGroups.get(dateIndex).addImage(new ImageModel(filePath, name, size, dateTaken, imageGroups.get(dateIndex).getGroupName(), mimeType));
                            } else {
                                model.getImageModelList().add(new ImageModel(filePath, name, size, dateTaken, AppConstants.DATE_FORMAT.format(dateTaken), mimeType));
                                model.setPath(filePath);
                                model.incrementCount();
                                model.setGroupName(AppConstants.DATE_FORMAT.format(dateTaken));
                                model.setLongDate(dateTaken);
                                model.setDate(AppConstants.DATE_FORMAT.format(dateTaken));
                                imageGroups.add(model);
                            }
                            runningCount++;
                            // Posted to the UI thread because this code runs on the io thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBinding.txtRunning.setText("(" + runningCount + ")");
                                }
                            });
                        }
                    } else {
                        // Files without one of the listed extensions are kept only when they sit
                        // in a dot-folder and BitmapFactory can read their bounds. This costs a
                        // header decode per file.
                        if (filePath.contains("/.") && isImage(file)) {
                            long dateTaken = file.lastModified();
                            String name = file.getName();
                            long size = file.length();
                            String type = AppConstants.GetFileType(filePath);
                            String mimeType = "unknown";
                            if (!TextUtils.isEmpty(type)) {
                                mimeType = "image/" + type;
                            }
                            // Same grouping, counting and progress update as the extension branch
                            // above.
                            if (size > 0) {
                                ImageGroupModel model = new ImageGroupModel(AppConstants.DATE_FORMAT.format(dateTaken));
                                if (imageGroups.contains(model)) {
                                    int dateIndex = imageGroups.indexOf(model);
                                    imageGroups.get(dateIndex).setPath(filePath);
                                    imageGroups.get(dateIndex).incrementCount();
                                    imageGroups.get(dateIndex).addImage(new ImageModel(filePath, name, size, dateTaken, imageGroups.get(dateIndex).getGroupName(), mimeType));
                                } else {
                                    model.getImageModelList().add(new ImageModel(filePath, name, size, dateTaken, AppConstants.DATE_FORMAT.format(dateTaken), mimeType));
                                    model.setPath(filePath);
                                    model.incrementCount();
                                    model.setGroupName(AppConstants.DATE_FORMAT.format(dateTaken));
                                    model.setLongDate(dateTaken);
                                    model.setDate(AppConstants.DATE_FORMAT.format(dateTaken));
                                    imageGroups.add(model);
                                }
                                runningCount++;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBinding.txtRunning.setText("(" + runningCount + ")");
                                    }
                                });
                            }
                        }
                    }

                } else {
                    FetchHiddenImages(file);
                }
            }
        }
    }

    /**
     * Switches the bottom bar between the selection view, which shows total size and count, and
     * the default view. An empty selection also zeroes selectedSize and restores the plain title.
     */
    public void VisibleNext() {
        if (selectedImages.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(selectedSize));
            binding.toolbar.txtTitle.setText("(" + selectedImages.size() + ") Select");
        } else {
            selectedSize = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Hidden Images");
        }
    }

    /*loop through array list to return index of group name*/
    public int getIndexOf(String groupName) {
        int x;
        // Returns the index of the first title row whose group name matches, or -1 when the group
        // is not currently listed.
        for (x = 0; x < displayList.size(); x++) {
            if (displayList.get(x) instanceof TitleModel) {
                if (((TitleModel) displayList.get(x)).getGroupName().equals(groupName)) {
                    return x;
                }
            }
        }
        return -1;
    }


    /**
     * Body of the background callable. It starts at the external storage root, and its fixed
     * return value is not used by onHiddenImagesLoaded.
     */
    public Boolean scanExternalStorage() {
        File filePath = Environment.getExternalStorageDirectory();
        FetchHiddenImages(filePath);
        return false;
    }

    /**
     * Runs on the main thread once the walk ends, whether it finished or was paused, and cancelled
     * stays true from here on. Sorting happens before flattening, so displayList is newest first.
     */
    public void onHiddenImagesLoaded(Boolean result) {
        progressDialog.dismiss();
        cancelled = true;
        SortListDateDesc();
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel model = imageGroups.get(i);
            displayList.add(new TitleModel(model.getGroupName(), false));
            displayList.addAll(model.getImageModelList());
        }
        setAdapter();
        CheckNoData();
    }

    /**
     * Opens the delete sheet with the shared lists and the current size, but does nothing with an
     * empty selection or before the adapter exists. Only the isAllDeleted callback is handled:
     * selectedSize is taken from it, displayList is rebuilt from imageGroups, and the bar and
     * empty view are refreshed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + selectedImages.size());
            if (selectedImages.size() > 0 && adapter != null) {
                DeleteDialog dialog = new DeleteDialog(this, selectedImages, imageGroups, displayList, selectedSize, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isAllDeleted, long selectedSize) {
                        if (isAllDeleted) {
                            HiddenImagesActivity.this.selectedSize = selectedSize;
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Order matters here. The binding must exist before setToolbar and the scan, and both
     * calendars must exist before the filter sheet can open. The grid appears only after
     * onHiddenImagesLoaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_images);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        setToolbar();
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
        LoadAllHiddenImages();
        Clicks();
    }

    /**
     * Keeps the four items for later toggling; at first selectAll and unFilter are hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filterMenuItem = menu.findItem(R.id.filter);
        unFilterMenuItem = menu.findItem(R.id.unFilter);
        selectAllMenuItem = menu.findItem(R.id.selectAll);
        unSelectAllMenuItem = menu.findItem(R.id.unSelectAll);
        selectAllMenuItem.setVisible(false);
        unFilterMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The flag stops a walk that is still running. Disposing means onHiddenImagesLoaded is not
        // called after the activity is gone, so the progress dialog is dismissed here.
        cancelled = true;
        progressDialog.dismiss();
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Filter and unFilter both open the same sheet, and its callback decides which item shows
     * afterwards. Each branch except home waits for the adapter, so none of them acts before the
     * scan has delivered.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            if (adapter != null) {
                selectAllMenuItem.setVisible(false);
                unSelectAllMenuItem.setVisible(true);
                // Walks the whole displayList and casts every non-title entry to ImageModel. Only
                // changed rows are notified, and each changed image updates selectedImages and
                // selectedSize.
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
                            selectedImages.remove(model);
                            selectedSize -= model.getSize();
                            VisibleNext();
                        }
                    }
                }
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            if (adapter != null) {
                selectAllMenuItem.setVisible(true);
                unSelectAllMenuItem.setVisible(false);
                // Same walk with the flags set to true; images that are already ticked are
                // skipped, so none is added twice.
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
                            selectedImages.add(model);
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
     * Rebuilds displayList as title-then-images for every group, which drops any active filter,
     * and hands the same list object to the adapter.
     */
    public void setAllList() {
        displayList.clear();
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroupModel model = imageGroups.get(i);
            displayList.add(new TitleModel(model.getGroupName(), false));
            displayList.addAll(model.getImageModelList());
        }
        adapter.setList(displayList);
    }

    /**
     * Rebuilds the visible list from imageGroups according to the sheet's result. Every shown or
     * selected image is set unselected and the selection is cleared.
     */
    public class FilterDateCallback implements FilterBottomSheet.FilterDate {

        /**
         * A reset returns the range to today and shows the filter item, while any other result
         * shows unFilter. The received values are stored so the sheet reopens with them.
         */
        @Override
        public void GetFilterDate(long start, long end, boolean isCustomRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int filterType, long fileSizeBytes, boolean isReset) {
            if (isReset) {
                startDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                endDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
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
            HiddenImagesActivity.this.filterType = filterType;
            HiddenImagesActivity.this.filterByDate = isCustomRange;
            ArrayList<Object> objects = new ArrayList<>();
            // A custom range keeps groups whose day lies between start and end inclusive, with
            // both sides passed through GetOnlyDate. Example: a start and end on the same day keep
            // only that day's groups.
            if (isCustomRange) {
                startDate = start;
                endDate = end;
                for (int i = 0; i < imageGroups.size(); i++) {
                    ImageGroupModel model = imageGroups.get(i);
                    if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(start) && AppConstants.GetOnlyDate(model.getLongDate()) <= AppConstants.GetOnlyDate(end)) {
                        objects.add(new TitleModel(model.getGroupName(), false));
                        model.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        objects.addAll(model.getImageModelList());
                    }
                }
            } else {
                // Without a custom range, a non-zero start keeps groups on or after that day, and
                // a start of 0 keeps every group.
                if (start != 0) {
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel model = imageGroups.get(i);
                        if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(start)) {
                            objects.add(new TitleModel(model.getGroupName(), false));
                            model.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                            objects.addAll(model.getImageModelList());
                        }
                    }
                } else {
                    for (int i = 0; i < imageGroups.size(); i++) {
                        ImageGroupModel model = imageGroups.get(i);
                        objects.add(new TitleModel(model.getGroupName(), false));
                        model.getImageModelList().forEach(imageModel -> imageModel.setSelected(false));
                        objects.addAll(model.getImageModelList());
                    }
                }
            }
            // The selection is unticked, in hidden groups too, and emptied here, so VisibleNext
            // below also resets selectedSize to 0.
            selectedImages.forEach(imageModel -> imageModel.setSelected(false));
            selectedImages.clear();
            displayList.clear();
            displayList.addAll(objects);
            adapter.setList(objects);
            // With nothing ticked after the rebuild, the select-all items are set to their initial
            // visibility.
            unSelectAllMenuItem.setVisible(true);
            selectAllMenuItem.setVisible(false);
            VisibleNext();
            CheckNoData();
        }
    }
}
