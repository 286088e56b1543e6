/*
 * Shows duplicate images as a flat list where TitleModel entries head each group and every other
 * entry is an ImageItem, using two view types and two holders. Ticking a header or an image stores
 * the new state on its model first, then reports the position to ItemUncheckedListener, so the
 * listener sees the updated model. onViewRecycled detaches checkbox listeners before resetting
 * them, which keeps a recycled row from writing into the model it showed last. The list is shared
 * by reference, and setList swaps it and redraws every row.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemDuplicateImgBinding;
import com.soldenor.gallery.resize.clean.databinding.RowLayoutDuplicateType1Binding;
import com.soldenor.gallery.resize.clean.model.ImageItem;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DuplicateImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   String logTag = "DuplicateImageAdapter";
    Context context;
    ItemUncheckedListener listener;
    Drawable placeholderDrawable;
    /**
     * Mixed list; getItemViewType picks the holder from the runtime class of each entry.
     */
    ArrayList<Object> objectsList;


    public interface ItemUncheckedListener {
        void onItemUnchecked(int position);

        void onGroupCheckChange(int position, boolean check);

        void OnItemClick(int pos);
    }

    public DuplicateImageAdapter(Context context, ArrayList<Object> objectsList, ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.objectsList = objectsList;
    }

    /**
     * Returns the list itself, so a caller that edits it must notify the adapter before the change
     * shows.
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
        // Type 0 is a group header. Anything else becomes type 1 and is cast to ImageItem when
        // bound, so the list may hold no other kinds.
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
                // A group name of "3" shows as "Group 3".
                viewHolder1.binding.groupNumber.setText("Group " + title.getGroupName());
                // The stored state is applied before the new listener is attached, so restoring it
                // does not reach that listener.
                viewHolder1.binding.groupChecked.setChecked(title.isSelected());
                viewHolder1.binding.groupChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (listener != null) {
                        // The state is stored only when a listener exists; without one, the box
                        // toggles on screen but the model keeps its old value.
                        title.setSelected(isChecked);
                        listener.onGroupCheckChange(position, isChecked);
                    }
                });
                break;
            case 1:
                ImageItem item = (ImageItem) objectsList.get(position);
                ViewHolder2 viewHolder = (ViewHolder2) holder;
                viewHolder.binding.txtSize.setText(AppConstants.formatSize(item.getSizeOfTheFile()));
                viewHolder.binding.CheckedImage.setChecked(item.isImageCheckBox());
                viewHolder.binding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(item.getDateAndTime()));
                // If the Glide call throws, the error is logged with the image path and the row's
                // other fields stay bound.
                try {
                    Glide.with(context)
                            .load(item.getImage())
                            .apply(new RequestOptions().placeholder(placeholderDrawable).error(placeholderDrawable))
                            .into(viewHolder.binding.img);
                } catch (Exception e) {
                    Log.e(logTag, "Error loading image using Glide from path: " + item.getImage() + " " + e.getLocalizedMessage());
                }

                // Fires for both ticking and unticking, after the new state is stored on the item.
                viewHolder.binding.CheckedImage.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.setImageCheckBox(isChecked);
                    listener.onItemUnchecked(position);
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // An exception thrown by the click callback is printed and swallowed,
                            // so a failing handler does not crash the list.
                            listener.OnItemClick(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_duplicate_type_1, parent, false));
            default:
                return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_img, parent, false));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.binding.groupNumber.setText("");
            // The listener is removed first; in the other order setChecked(false) would run the
            // old listener and mark the previous model unselected.
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder1.binding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.binding.txtSize.setText("");
            // Dropping the drawable keeps the previous row's picture from showing while the next
            // load runs.
            viewHolder2.binding.img.setImageDrawable(null); // Clear the image drawable
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder2.binding.CheckedImage.setChecked(false);
        }
        super.onViewRecycled(holder);
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        RowLayoutDuplicateType1Binding binding;

        ViewHolder1(View v1) {
            super(v1);
            binding = DataBindingUtil.bind(v1);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        ItemDuplicateImgBinding binding;

        ViewHolder2(View v2) {
            super(v2);
            binding = DataBindingUtil.bind(v2);
        }
    }

    /**
     * Keeps the given list by reference and redraws every row, since no finer-grained change is
     * known.
     */
    public void setList(ArrayList<Object> objectsList) {
        this.objectsList = objectsList;
        notifyDataSetChanged();
    }

}
