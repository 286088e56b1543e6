package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemHistoryBinding;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.util.List;

/**
 * Shows history entries from the caller's list. The list is held by reference, so selection flags
 * set here are visible in that list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    Context context;
    HistoryClick listener;
    List<HistoryModel> items;

    public interface HistoryClick {
        void OnItemClick(int position);

        void OnHistoryChecked(int position);
    }

    public HistoryAdapter(Context context, List<HistoryModel> list, HistoryClick clickListener) {
        this.context = context;
        this.items = list;
        this.listener = clickListener;
    }

    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        HistoryModel model = items.get(position);
        viewHolder.binding.txtTitle.setText(model.getName());
        viewHolder.binding.txtDate.setText(AppConstants.FULL_DATE_FORMAT.format(model.getDate()));
        viewHolder.binding.txtType.setText(model.getFileType());
        // A missing file shows a "File Not Exist" label. The GONE branch hides it again when a
        // recycled row is rebound to an existing file.
        if (AppConstants.CheckFileExist(model.getPath())) {
            viewHolder.binding.txtExist.setVisibility(View.GONE);
        } else {
            viewHolder.binding.txtExist.setVisibility(View.VISIBLE);
            viewHolder.binding.txtExist.setText("File Not Exist");
        }
        Glide.with(this.context).load(model.getPath()).into(viewHolder.binding.image);
        // The change listener from the constructor stays attached. If this call flips the state,
        // it sees the item already holding that value and reports nothing.
        viewHolder.binding.CheckedImage.setChecked(model.isSelected());
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // This is RecyclerView.NO_POSITION (-1) while the row is being removed or
                    // relaid, and such a tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.OnItemClick(getAdapterPosition());
                    }
                }
            });
            this.binding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The model is updated before the callback, so OnHistoryChecked already sees
                    // the new selection. A row with no position, or a change that binding makes to
                    // match the item, is not reported.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || items.get(position).isSelected() == isChecked) {
                        return;
                    }
                    items.get(position).setSelected(isChecked);
                    listener.OnHistoryChecked(position);
                }
            });
        }
    }
}
