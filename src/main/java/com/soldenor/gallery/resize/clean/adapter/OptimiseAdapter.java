/*
 * Shows one RecyclerView list that mixes group header rows and image rows. The list holds
 * TitleModel entries for headers and ImageModel entries for everything else. getItemViewType sorts
 * each entry into type 0 or 1, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry back and fills the row. Each check box writes its new state
 * into its model and then reports it through ItemUncheckedListener. Constructor flags hide the
 * check boxes or show the hidden and video markers on every image row.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemImgBinding;
import com.soldenor.gallery.resize.clean.databinding.RowLayoutDuplicateType1Binding;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.TitleModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class OptimiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String category;
    private int categoryColor;
    private Drawable categoryImage;
    private Context context;
    /**
     * Holds TitleModel and ImageModel entries in display order. Any entry that is not a TitleModel
     * is cast to ImageModel when it is bound.
     */
    private ArrayList<Object> duplicates;
    /**
     * When true, check boxes are hidden and a tap on an image row is reported as onItemUnchecked
     * instead of OnItemClick.
     */
    boolean hideChecks;
    private ItemUncheckedListener listener;
    boolean showHidden;
    boolean showVideo;

    public interface ItemUncheckedListener {
        void OnItemClick(int position);

        void onGroupCheckChange(int position, boolean check);

        void onItemUnchecked(int position);
    }

    class ViewHolder1 extends RecyclerView.ViewHolder
    {
        RowLayoutDuplicateType1Binding binding;

        ViewHolder1(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder
    {
        ItemImgBinding binding;

        ViewHolder2(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public OptimiseAdapter(Context context, ArrayList<Object> duplicates, ItemUncheckedListener listener, boolean hideChecks, boolean showHidden, boolean showVideo) {
        this.context = context;
        this.listener = listener;
        this.duplicates = duplicates;
        this.hideChecks = hideChecks;
        this.showHidden = showHidden;
        this.showVideo = showVideo;
    }

    /**
     * Behaves as the six-argument constructor with showVideo set to false.
     */
    public OptimiseAdapter(Context context, ArrayList<Object> duplicates, ItemUncheckedListener listener, boolean hideChecks, boolean showHidden) {
        this.context = context;
        this.listener = listener;
        this.duplicates = duplicates;
        this.hideChecks = hideChecks;
        this.showHidden = showHidden;
        this.showVideo = false;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show up the
     * next time rows are bound.
     */
    public List<Object> getAdapterList() {
        return this.duplicates;
    }

    public int getItemCount() {
        return this.duplicates.size();
    }

    public int getItemViewType(int position) {
        // Header entries get type 0 and all other entries get type 1. onCreateViewHolder and
        // onBindViewHolder rely on these same two numbers.
        return !(this.duplicates.get(position) instanceof TitleModel) ? 1 : 0;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = holder.getItemViewType();
        if (type == 0) {
            final TitleModel title = (TitleModel) this.duplicates.get(position);
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.binding.groupNumber.setText(title.getGroupName());
            // With hideChecks the group box is hidden; otherwise it shows the title's stored
            // selection.
            if (hideChecks) {
                holder1.binding.groupChecked.setVisibility(View.GONE);
            } else {
                holder1.binding.groupChecked.setChecked(title.isSelected());
            }
            // The listener is attached after the setChecked above, so the state set during binding
            // is not reported by this listener. On a user change it stores the value in the title,
            // then reports the position captured at bind time along with the new value. If there
            // is no listener, the change is not stored.
            holder1.binding.groupChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (OptimiseAdapter.this.listener != null) {
                        title.setSelected(isChecked);
                        OptimiseAdapter.this.listener.onGroupCheckChange(position, isChecked);
                    }
                }
            });
        } else if (type == 1) {
            final ImageModel image = (ImageModel) this.duplicates.get(position);
            ViewHolder2 holder2 = (ViewHolder2) holder;
            if (hideChecks) {
                holder2.binding.CheckedImage.setVisibility(View.GONE);
            } else {
                holder2.binding.CheckedImage.setVisibility(View.VISIBLE);
                holder2.binding.CheckedImage.setChecked(image.isSelected());
            }
            // showHidden swaps the width x height label for the hidden marker. The label text is
            // still set below either way.
            if (showHidden) {
                holder2.binding.imgHidden.setVisibility(View.VISIBLE);
                holder2.binding.txtWidthHeight.setVisibility(View.GONE);
            } else {
                holder2.binding.imgHidden.setVisibility(View.GONE);
                holder2.binding.txtWidthHeight.setVisibility(View.VISIBLE);
            }

            if (showVideo) {
                holder2.binding.imgVideo.setVisibility(View.VISIBLE);
            } else {
                holder2.binding.imgVideo.setVisibility(View.GONE);
            }
            // For a 1920 by 1080 image the label reads "1920 x 1080".
            holder2.binding.txtWidthHeight.setText(image.getWidth() + " x " + image.getHeight());
            holder2.binding.txtSize.setText(AppConstants.formatSize(image.getSize()));
            // categoryImage is shown while the image loads and again if the load fails. Exceptions
            // thrown while setting up the request are logged, and the row keeps the fields already
            // set.
            try {
                Glide.with(context)
                        .load(image.getPath())
                        .apply(new RequestOptions().placeholder(categoryImage).error(categoryImage))
                        .into(holder2.binding.img);
            } catch (Exception e) {
                // Log the failure
                Log.e("TAG", "Error loading image using Glide from path: " + image.getPath() + " " + e.getLocalizedMessage());
            }

            // Stores the new state in the image model first, then reports the bind-time position
            // through onItemUnchecked. This happens whether the box was checked or unchecked.
            holder2.binding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (OptimiseAdapter.this.listener != null) {
                        image.setSelected(isChecked);
                        OptimiseAdapter.this.listener.onItemUnchecked(position);
                    }
                }
            });
            // With check boxes hidden, the tap is reported as onItemUnchecked; otherwise it is
            // reported as OnItemClick. Both use the position captured at bind time.
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (OptimiseAdapter.this.hideChecks) {
                        OptimiseAdapter.this.listener.onItemUnchecked(position);
                    } else {
                        OptimiseAdapter.this.listener.OnItemClick(position);
                    }
                }
            });
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 gets the group header layout, and any other type gets the image layout.
        if (viewType == 0) {
            return new ViewHolder1(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout_duplicate_type_1, viewGroup, false));
        }
        return new ViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false));
    }

    /**
     * Each check listener is removed before its box is cleared. This way, resetting a recycled row
     * neither writes false into a model nor calls the listener.
     */
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.binding.groupNumber.setText("");
            holder1.binding.groupChecked.setOnCheckedChangeListener(null);
            holder1.binding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 holder2 = (ViewHolder2) holder;
            holder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            holder2.binding.CheckedImage.setChecked(false);
        }
    }

    /**
     * Swaps in a new list and redraws every row. The adapter no longer refers to the old list.
     */
    public void setList(ArrayList<Object> list) {
        this.duplicates = list;
        notifyDataSetChanged();
    }
}
