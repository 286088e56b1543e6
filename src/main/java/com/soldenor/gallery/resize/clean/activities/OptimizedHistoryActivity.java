/*
 * Shows the saved list of optimized files from AppPref, lets the user check entries one by one or
 * through the toolbar menu and delete them, and opens a details sheet for a single entry.
 * historyModels backs the adapter and selectedModels tracks the checked subset; every selection
 * change ends in CheckForDelete, which sets the menu items from the sizes of the two lists.
 * Deletions change only the in-memory list, which is written back to AppPref in onBackPressed; the
 * toolbar's home button also calls that method.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.HistoryAdapter;
import com.soldenor.gallery.resize.clean.databinding.ActivityOptimizedHistoryBinding;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoDetailsBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogDeleteBinding;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OptimizedHistoryActivity extends AppCompatActivity {
    ActivityOptimizedHistoryBinding optimizedHistoryBinding;
    MenuItem selectAllItem, unSelectAllItem, deleteItem;
    HistoryAdapter historyAdapter;

    /**
     * This is the same list instance handed to HistoryAdapter, so each removal here must be
     * followed by a notify call on the adapter.
     */
    List<HistoryModel> historyModels = new ArrayList<>();
    /**
     * Holds the entries whose selected flag is true; a contains check before each add keeps it
     * free of duplicates.
     */
    List<HistoryModel> selectedModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optimizedHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_optimized_history);

        // Fills the list before setAdapter runs, so the adapter sees the stored entries on its
        // first layout.
        historyModels.addAll(AppPref.getHistoryList());

        setToolbar();
        setAdapter();
        CheckNoData();
    }

    private void setAdapter() {
        historyAdapter = new HistoryAdapter(this, historyModels, new HistoryAdapter.HistoryClick() {
            @Override
            public void OnHistoryChecked(int position) {
                // Reads the entry's flag as it stands when the callback fires and mirrors it into
                // selectedModels; the contains check stops repeated true callbacks from adding the
                // entry twice.
                HistoryModel historyModel = historyModels.get(position);
                if (historyModel.isSelected()) {
                    if (!selectedModels.contains(historyModel)) {
                        selectedModels.add(historyModel);
                    }
                } else {
                    selectedModels.remove(historyModel);
                }
                CheckForDelete();
            }

            @Override
            public void OnItemClick(int position) {
                HistoryModel historyModel = historyModels.get(position);
                // Only an entry whose file still exists gets the details sheet; a missing file
                // shows a toast instead.
                if (AppConstants.CheckFileExist(historyModel.getPath())) {
                    OpenBottomSheet(historyModel);
                } else {
                    Toast.makeText(OptimizedHistoryActivity.this, "File Not Exist", Toast.LENGTH_SHORT).show();
                }
            }
        });

        optimizedHistoryBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        optimizedHistoryBinding.recycle.setAdapter(historyAdapter);
    }

    private void setToolbar() {
        setSupportActionBar(optimizedHistoryBinding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        optimizedHistoryBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        optimizedHistoryBinding.toolbar.txtTitle.setText("Optimized History");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        selectAllItem = menu.findItem(R.id.selectAll);
        unSelectAllItem = menu.findItem(R.id.unSelectAll);
        deleteItem = menu.findItem(R.id.delete);
        // At first only unSelectAll is visible; CheckForDelete cannot adjust the items before this
        // point because the fields are still null.
        selectAllItem.setVisible(false);
        deleteItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.selectAll) {
            // The selectAll item clears every entry's flag, refreshes its row and drops it from
            // selectedModels, so the selection ends up empty.
            for (int i = 0; i < historyModels.size(); i++) {
                HistoryModel historyModel = historyModels.get(i);
                historyModel.setSelected(false);
                int indexOf = historyModels.indexOf(historyModel);

                if (indexOf != -1) {
                    historyModels.set(indexOf, historyModel);
                    historyAdapter.notifyItemChanged(indexOf);
                    selectedModels.remove(historyModel);
                }
            }
            CheckForDelete();
        } else if (item.getItemId() == R.id.unSelectAll) {
            // The unSelectAll item first collects the unchecked entries and then marks each one
            // selected, so entries that are already checked are not redrawn.
            List<HistoryModel> modelList = historyModels.stream().filter(historyModel -> !historyModel.isSelected()).collect(Collectors.toList());
            for (int i = 0; i < modelList.size(); i++) {
                HistoryModel historyModel = modelList.get(i);
                historyModel.setSelected(true);
                int indexOf = historyModels.indexOf(historyModel);

                if (indexOf != -1) {
                    historyModels.set(indexOf, historyModel);
                    historyAdapter.notifyItemChanged(indexOf);
                    if (!selectedModels.contains(historyModel)) {
                        selectedModels.add(historyModel);
                    }

                }
            }
            CheckForDelete();
        } else if (item.getItemId() == R.id.delete) {
            OpenDeleteDialog();
        }

        return true;
    }

    /**
     * Sets the three menu items from the list sizes. Example: with 5 entries and 2 selected,
     * delete and unSelectAll show and selectAll hides; with 5 of 5 selected, selectAll shows and
     * unSelectAll hides. It does nothing until the menu has been inflated.
     */
    public void CheckForDelete() {
        if (deleteItem != null && selectAllItem != null && unSelectAllItem != null) {
            deleteItem.setVisible(selectedModels.size() > 0);
            selectAllItem.setVisible(selectedModels.size() == historyModels.size());
            unSelectAllItem.setVisible(selectedModels.size() != historyModels.size());
        }
    }

    @SuppressLint("ResourceType")
    private void OpenDeleteDialog() {
        Dialog dialogDelete = new Dialog(this, R.style.dialogTheme);
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        dialogDelete.setContentView(dialogDeleteBinding.getRoot());
        dialogDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogDelete.setCancelable(true);
        dialogDelete.show();

        dialogDeleteBinding.cardCancel.setOnClickListener(v -> {
            dialogDelete.dismiss();
        });

        dialogDeleteBinding.cardDelete.setOnClickListener(v -> {
            dialogDelete.dismiss();
            // Each selected entry is looked up in the current list just before it is removed, so
            // the index passed to notifyItemRemoved matches the adapter's list after the earlier
            // removals.
            for (int i = 0; i < selectedModels.size(); i++) {
                int indexOf = historyModels.indexOf(selectedModels.get(i));

                if (indexOf != -1) {
                    historyModels.remove(indexOf);
                    historyAdapter.notifyItemRemoved(indexOf);
                }
            }
            // Nothing is selected after a delete, so the menu is reset directly instead of through
            // CheckForDelete, and the empty view is checked again.
            selectedModels.clear();
            CheckNoData();
            deleteItem.setVisible(false);
            selectAllItem.setVisible(false);
            unSelectAllItem.setVisible(true);
        });

    }

    /**
     * Shows the no-data layout and its text when the list is empty and hides it otherwise; it runs
     * at startup and after each delete.
     */
    public void CheckNoData() {
        if (historyModels.size() > 0) {
            optimizedHistoryBinding.rlNoData.setVisibility(View.GONE);
        } else {
            optimizedHistoryBinding.rlNoData.setVisibility(View.VISIBLE);
            optimizedHistoryBinding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
            optimizedHistoryBinding.noLayout.txtNoImages.setText("No Data Found");
        }
    }

    public void OpenBottomSheet(HistoryModel historyModel) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        BottomsheetVideoDetailsBinding sheetVideoDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_video_details, null, false);
        mBottomSheetDialog.setContentView(sheetVideoDetailsBinding.getRoot());
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();

        sheetVideoDetailsBinding.txtFileName.setText(historyModel.getName());
        String fileType = AppConstants.GetFileType(historyModel.getPath());
        // Builds a display type from the entry kind and the value returned by GetFileType. If that
        // value is "mp4" for a V_COMPRESS entry, the text is "video/mp4"; any other kind gives
        // "image/" plus the value, and an empty value gives "unknown".
        String mimeType = historyModel.getFileType().equals(AppConstants.V_COMPRESS)
                ? TextUtils.isEmpty(fileType) ? "unknown" : "video/" + fileType : TextUtils.isEmpty(fileType) ? "unknown" : "image/" + fileType;
        sheetVideoDetailsBinding.txtFileType.setText(mimeType);
        sheetVideoDetailsBinding.txtFileSize.setText(AppConstants.formatSize(historyModel.getSize()));
        sheetVideoDetailsBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(historyModel.getDate()));
        sheetVideoDetailsBinding.txtFilePath.setText(historyModel.getPath());

        // The sheet layout is shared, so here only the open row is shown and the compress/export
        // row is hidden.
        sheetVideoDetailsBinding.llOpen.setVisibility(View.VISIBLE);
        sheetVideoDetailsBinding.llCompressExport.setVisibility(View.GONE);

        sheetVideoDetailsBinding.btnClose.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });

        sheetVideoDetailsBinding.btnOpen.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();

            // Video entries go to PlayVideoActivity under the "url" extra, which it reads when no
            // "Model" extra is given; all other entries go to ImagePreviewActivity.
            Intent intent = historyModel.getFileType().equals(AppConstants.V_COMPRESS) ? new Intent(this, PlayVideoActivity.class).putExtra("url", historyModel.getPath()) : new Intent(this, ImagePreviewActivity.class).putExtra("ImagePath", historyModel.getPath());
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // This is the only place the edited list, deletions included, is saved back to AppPref.
        AppPref.setHistoryList(historyModels);
        super.onBackPressed();
    }
}
