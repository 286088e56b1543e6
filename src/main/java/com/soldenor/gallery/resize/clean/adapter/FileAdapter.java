/*
 * Shows files in a flat list where TitleModel entries are checkable group headers and FileModel
 * entries are checkable file rows, each row showing name, size, date and a picture chosen from the
 * file's type. Binding copies model state into the views. The checkbox and click listeners it
 * attaches write the new selection back to the model before calling ItemUncheckedListener with the
 * bound position. SetImage chooses between a preview for images and videos and a fixed icon for
 * other types. onViewRecycled detaches checkbox listeners before resetting them, and setList and
 * updateDataSet both swap the list and redraw it.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.FileTitleBinding;
import com.soldenor.gallery.resize.clean.databinding.ItemFileBinding;
import com.soldenor.gallery.resize.clean.model.FileModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ItemUncheckedListener listener;
    /**
     * Holds TitleModel and FileModel entries only; any entry that is not a title is cast to
     * FileModel when bound.
     */
    private ArrayList<Object> objectsList;
    private Drawable categoryImage;
    private String category;
    private final String TAG = "FileAdapter";

    public interface ItemUncheckedListener {
        void onItemUnchecked(int position);

        void onGroupCheckChange(int position, boolean check);

        void OnItemClick(int pos);
    }

    public FileAdapter(Context context, ArrayList<Object> objectsList, ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.objectsList = objectsList;
    }

    /**
     * Returns the live list, so a caller that edits it must notify the adapter.
     */
    public List<Object> getAdapterList() {
        return objectsList;
    }


    @Override
    public int getItemCount() {
        return objectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 inflates the file_title header layout in onCreateViewHolder, and type 1 inflates
        // the item_file row layout.
        if ((objectsList.get(position)) instanceof TitleModel) {
            return 0;
        } else {
            return 1;
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                TitleModel title = (TitleModel) objectsList.get(position);
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                // The group name is shown exactly as stored, with no prefix added.
                viewHolder1.binding.groupNumber.setText(title.getGroupName());
                // The stored state is set before the listener below is attached, so it is not
                // echoed back as a change.
                viewHolder1.binding.groupChecked.setChecked(title.isSelected());
                viewHolder1.binding.groupChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Selection is written only when a listener exists; with a null listener the
                    // box toggles on screen but the model keeps its value.
                    if (listener != null) {
                        title.setSelected(isChecked);
                        listener.onGroupCheckChange(position, isChecked);
                    }
                });
                break;
            case 1:
                FileModel file = (FileModel) objectsList.get(position);
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.binding.txtName.setText(file.getName());
                viewHolder2.binding.txtSize.setText(AppConstants.formatSize(file.getSize()));
                viewHolder2.binding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(file.getDate()));
                viewHolder2.binding.CheckedImage.setChecked(file.isSelected());
                // Picks a preview or an icon from the file's type string; see SetImage.
                SetImage(file, viewHolder2.binding.img, viewHolder2.binding.Modelimg);
                viewHolder2.binding.CheckedImage.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (listener != null) {
                        // The model is updated before the callback, so the listener sees the new
                        // selection for both ticking and unticking.
                        file.setSelected(isChecked);
                        listener.onItemUnchecked(position);
                    }
                });
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Reports the position this row was bound at.
                            listener.OnItemClick(position);
                        }
                    }
                });
                break;
        }
    }

    /**
     * The row has two image views: simpleImage receives a bundled icon, and ModelImg, made visible
     * only for image and video types, receives a preview loaded from the file path. Branches are
     * tried top to bottom and the first match wins, so "image/svg+xml" takes the image branch
     * before the xml test is reached, while "application/xml" gets the text icon.
     */
    private void SetImage(FileModel fileModel, ImageView simpleImage, ImageView ModelImg) {
        // TextUtils.isEmpty is true for both null and "", so a file with no type gets the generic
        // icon and never reaches the string tests below.
        if (TextUtils.isEmpty(fileModel.getType())) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.file).into(simpleImage);
        } else if (fileModel.getType().startsWith("image")) {
            // simpleImage is not loaded here; the preview goes into ModelImg instead.
            ModelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(fileModel.getPath()).into(ModelImg);
        } else if (fileModel.getType().startsWith("video")) {
            // Videos are handled the same way as images: the path is loaded into the visible
            // ModelImg.
            ModelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(fileModel.getPath()).into(ModelImg);
        } else if (fileModel.getType().startsWith("text") || fileModel.getType().endsWith("html") || fileModel.getType().endsWith("xml") || fileModel.getType().endsWith("rtf")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.txt).into(simpleImage);
        } else if (fileModel.getType().startsWith("audio")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.audio).into(simpleImage);
        } else if (fileModel.getType().endsWith("pdf") || fileModel.getType().endsWith("PDF")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.pdf).into(simpleImage);
        } else if (fileModel.getType().endsWith("vnd.android.package-archive")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.apk).into(simpleImage);
        } else if (fileModel.getType().endsWith("docx") || fileModel.getType().endsWith("doc") || fileModel.getType().endsWith("vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.doc).into(simpleImage);
        } else if (fileModel.getType().endsWith("xls") || fileModel.getType().endsWith("xlsx") || fileModel.getType().endsWith("vnd.ms-excel") || fileModel.getType().endsWith("vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.xls).into(simpleImage);
        } else if (fileModel.getType().endsWith("ppt") || fileModel.getType().endsWith("pptx") || fileModel.getType().endsWith("vnd.ms-powerpoint") || fileModel.getType().endsWith("vnd.openxmlformats-officedocument.presentationml.presentation")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.ppt).into(simpleImage);
        } else if (fileModel.getType().endsWith("zip") || fileModel.getType().endsWith("7z") || fileModel.getType().endsWith("tar") || fileModel.getType().endsWith("rar")) {
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.zip).into(simpleImage);
        } else {
            // Any other type, for example "application/json", gets the same generic icon as an
            // empty type.
            ModelImg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.file).into(simpleImage);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_title, parent, false));
            default:
                return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder = (ViewHolder1) holder;
            viewHolder.binding.groupNumber.setText("");
            // The listener goes first, because unchecking with it still attached would write false
            // into the last bound model.
            viewHolder.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder.binding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            viewHolder.binding.txtName.setText("");
            viewHolder.binding.txtSize.setText("");
            // Only the icon view is cleared here; ModelImg is either loaded or hidden by SetImage
            // at the next bind.
            viewHolder.binding.img.setImageDrawable(null);
            viewHolder.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder.binding.CheckedImage.setChecked(false);
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        FileTitleBinding binding;

        ViewHolder1(View v1) {
            super(v1);
            binding = DataBindingUtil.bind(v1);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {

        ItemFileBinding binding;

        ViewHolder2(View v2) {
            super(v2);
            binding = DataBindingUtil.bind(v2);
        }
    }

    /**
     * setList and updateDataSet behave the same: each keeps the given list by reference and
     * redraws all rows.
     */
    public void setList(ArrayList<Object> objectsList) {
        this.objectsList = objectsList;
        notifyDataSetChanged();
    }

    public void updateDataSet(ArrayList<Object> objectsList) {
        this.objectsList = objectsList;
        notifyDataSetChanged();

    }

}
