/*
 * Lists WidthHeight entries through data binding and reports which row was tapped. Each holder
 * binds its view once and installs a single click listener, which forwards the holder's current
 * adapter position to RecyclerClick. onBindViewHolder only swaps the row model.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemHeightBinding;
import com.soldenor.gallery.resize.clean.model.WidthHeight;

import java.util.List;

public class PopUpAdapter extends RecyclerView.Adapter<PopUpAdapter.MyView> {
    Context context;
    RecyclerClick listener;
    List<WidthHeight> items;

    public interface RecyclerClick {
        void onClickRecycler(int position);
    }

    public PopUpAdapter(Context context, List<WidthHeight> list, RecyclerClick recyclerClick) {
        this.context = context;
        this.items = list;
        this.listener = recyclerClick;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(MyView myView, int position) {
        // executePendingBindings applies the new model at once instead of on the next frame.
        // Without it, a reused row could briefly show the previous entry's values.
        myView.binding.setRowModel(this.items.get(position));
        myView.binding.executePendingBindings();
    }

    public MyView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        return new MyView(LayoutInflater.from(this.context).inflate(R.layout.item_height, viewGroup, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        ItemHeightBinding binding;

        public MyView(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects any moves made after the
                    // row was bound.
                    listener.onClickRecycler(getAdapterPosition());
                }
            });
        }
    }
}
