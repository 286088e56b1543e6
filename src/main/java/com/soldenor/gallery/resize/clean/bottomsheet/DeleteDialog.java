/*
 * Shows a confirmation dialog that deletes a chosen set of images, duplicate image items or files
 * from storage and from the grouped lists the caller displays. Each constructor fills one pair of
 * lists, a flat item list and its grouped form, and sets deleteType, which picks the branch that
 * runs when the delete card is tapped. That branch walks the flat list and handles each selected
 * entry in turn: it deletes the file, removes the entry from its group and reports the shrinking
 * total size to the DeleteItems listener. For images and duplicate items it also marks the
 * matching history entry as no longer existing.
 */
package com.soldenor.gallery.resize.clean.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.DialogDeleteBinding;
import com.soldenor.gallery.resize.clean.model.FileGroupModel;
import com.soldenor.gallery.resize.clean.model.FileModel;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.model.ImageGroupModel;
import com.soldenor.gallery.resize.clean.model.ImageItem;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.IndividualGroup;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeleteDialog extends DialogFragment {


    /**
     * Receives the remaining total size after each deletion and once more when a batch ends.
     */
    DeleteItems listener;
    Context context;
    List<ImageModel> imageModels;
    List<ImageGroupModel> imageGroups;
    List<ImageItem> imageItems;
    List<IndividualGroup> individualGroups;
    List<FileModel> fileModels;
    List<FileGroupModel> fileGroups;

    // 3 = image models, 4 = duplicate image items, 5 = files
    int deleteType;



    /**
     * Checked with contains, so membership follows each model's equals; selected entries that
     * match no item in the flat list are ignored.
     */
    List<Object> selectedItems;

    /**
     * Running size of the selection, reduced by each deleted item's size: 500 with selected items
     * of 200 and 100 reports 300, then 200, then 200 again at the end.
     */
    long totalSize;

    DialogDeleteBinding binding;


    /**
     * Always selects the image-model branch; only imageModels and imageGroups are set here, and
     * the other lists stay null.
     */
    public DeleteDialog(Context context, List<ImageModel> imageModels, List<ImageGroupModel> imageGroups, List<Object> selectedItems, long totalSize, DeleteItems listener){
        this.context = context;
        this.imageModels = imageModels;
        this.imageGroups = imageGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.listener = listener;
        deleteType = 3;
    }

    /**
     * deleteType must be 4 here, since only imageItems and individualGroups are filled and the
     * other branches read lists this constructor leaves unset.
     */
    public DeleteDialog(Context context, List<ImageItem> imageItems, List<IndividualGroup> individualGroups, List<Object> selectedItems, long totalSize, DeleteItems listener,int deleteType){
        this.context = context;
        this.imageItems = imageItems;
        this.individualGroups = individualGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.listener = listener;
        this.deleteType = deleteType;
    }

    /**
     * deleteType must be 5 here, as only fileModels and fileGroups are set.
     */
    public DeleteDialog(Context context, List<FileModel> fileModels, List<FileGroupModel> fileGroups, List<Object> selectedItems, long totalSize, int deleteType,DeleteItems listener){
        this.context = context;
        this.fileModels = fileModels;
        this.fileGroups = fileGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.deleteType = deleteType;
        this.listener = listener;
    }

    /**
     * Finds the entry by building a HistoryModel from the path and relying on its equals. A found
     * entry gets setExist(false) and the whole list is saved back, while an unknown path changes
     * nothing.
     */
    public  void CheckInHistory(String path){
        if (AppPref.getHistoryList().contains(new HistoryModel(path))){
            ArrayList<HistoryModel> historyList = AppPref.getHistoryList();

            int index = historyList.indexOf(new HistoryModel(path));
            if (index != -1){
                HistoryModel model = historyList.get(index);
                model.setExist(false);
                historyList.set(index,model);
                AppPref.setHistoryList(historyList);
            }
        }
    }

    public  void DeleteFromFileList(FileModel fileModel){
        // Finds the group by building a key group from the file's date formatted with
        // AppConstants.DATE_FORMAT, so the file is matched to the day group it was listed under;
        // no match leaves the groups untouched.
        int index = fileGroups.indexOf(new FileGroupModel(AppConstants.DATE_FORMAT.format(fileModel.getDate())));

        if (index != -1){
            FileGroupModel model = fileGroups.get(index);
            List<FileModel> modelList = fileGroups.get(index).getFileModelList();
            modelList.remove(fileModel);

            model.setFileModelList(modelList);
            fileGroups.set(index, model);

            // A group left empty is dropped so that no header without items remains.
            if (model.getFileModelList().size() <= 0){
                try{ fileGroups.remove(model);} catch (Exception e){e.printStackTrace();}
            }
        }
    }


    public  void DeleteFromImageItemList(ImageItem imageItem){
        // Duplicate groups are keyed by the item's group tag rather than by a date.
        int index = individualGroups.indexOf(new IndividualGroup(imageItem.getImageItemGrpTag()));

        if (index != -1){
            IndividualGroup model = individualGroups.get(index);
            List<ImageItem> items = individualGroups.get(index).getIndividualGrpOfDupes();

            items.remove(imageItem);
            model.setIndividualGrpOfDupes(items);

            individualGroups.set(index, model);

            if (model.getIndividualGrpOfDupes().size()<= 0){
                try{ individualGroups.remove(model); }catch (Exception e){ e.printStackTrace(); }
            }
        }
    }

    public  void DeleteFromImageModelList(ImageModel imageModel){
        // Same date-keyed lookup as DeleteFromFileList, applied to the image groups.
        int index = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(imageModel.getDate())));

        if (index != -1){
            ImageGroupModel model = imageGroups.get(index);
            List<ImageModel> modelList = imageGroups.get(index).getImageModelList();

            modelList.remove(imageModel);
            model.setImageModelList(modelList);

            imageGroups.set(index, model);

            if (model.getImageModelList().size() <= 0){
                try{ imageGroups.remove(model);} catch (Exception e){e.printStackTrace();}
            }

        }
    }



    @SuppressLint("ResourceType")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.setCancelable(true);
        // A transparent window background lets the inflated layout supply the visible shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        binding.cardCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.cardDelete.setOnClickListener(view -> {
            // The dialog is dismissed first, so the deletion runs after it closes, within the same
            // click.
            dialog.dismiss();

            switch (deleteType){
                case 3:
                    for (int i = 0; i<imageModels.size(); i++){

                        ImageModel imageModel = imageModels.get(i);

                        // For each selected item: subtract its size, delete the file, remove it
                        // from its group, notify the listener, then update its history entry.
                        if (selectedItems.contains(imageModel)){

                            totalSize -= imageModel.getSize();
                            AppConstants.DeleteImageFile(context, new File(imageModel.getPath()));
                            DeleteFromImageModelList(imageModel);
                            listener.OnItemDelete(true, totalSize);
                            CheckInHistory(imageModel.getPath());
                        }
                    }

                    // The whole flat list is emptied after the loop, and the final call reports
                    // the total even when no selected item matched.
                    imageModels.clear();
                    listener.OnItemDelete(true, totalSize);

                    break;
                case 4:

                    for (int i = 0; i<imageItems.size(); i++){

                        ImageItem imageItem = imageItems.get(i);

                        if (selectedItems.contains(imageItem)){

                            totalSize -= imageItem.getSizeOfTheFile();

                            AppConstants.DeleteImageFile(context, new File(imageItem.getImage()));

                            DeleteFromImageItemList(imageItem);
                            listener.OnItemDelete(true, totalSize);
                            CheckInHistory(imageItem.getImage());
                        }
                    }

                    imageItems.clear();

                    listener.OnItemDelete(true, totalSize);

                    break;
                case 5:
                    // Same steps as the image branches, except that no history entry is updated
                    // for plain files.
                    for (int i = 0; i<fileModels.size(); i++){
                        FileModel fileModel = fileModels.get(i);
                        if (selectedItems.contains(fileModel)){
                            totalSize -= fileModel.getSize();
                            AppConstants.DeleteImageFile(context, new File(fileModel.getPath()));
                            DeleteFromFileList(fileModel);
                            listener.OnItemDelete(true, totalSize);
                        }
                    }

                    fileModels.clear();

                    listener.OnItemDelete(true, totalSize);

                    break;
            }

        });


        return dialog;
    }



    /**
     * Callback for the host; isDeleted is true in every call made here.
     */
    public interface DeleteItems{
        void OnItemDelete(boolean isDeleted, long totalSize);
    }

}
