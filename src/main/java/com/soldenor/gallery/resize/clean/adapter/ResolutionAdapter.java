/*
 * Shows a single-choice list of Resolution entries, with a radio icon on each row. Each item's
 * isSelect flag decides how its radio is drawn. selectedPos tracks which item to clear on the next
 * tap. A tap moves the selection, redraws the old and new rows, and reports the position together
 * with the tapped view.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemResolutionBinding;
import com.soldenor.gallery.resize.clean.model.Resolution;

import java.util.List;

public class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.MyView> {
    Context context;
    RecyclerItemClick listener;
    /**
     * Index of the item to clear on the next tap. It starts at 0 and is never derived from the
     * items' isSelect flags.
     */
    int selectedPos = 0;
    List<Resolution> items;

    public interface RecyclerItemClick {
        void clickRecyclerItemByPos(int position, View v);
    }

    public ResolutionAdapter(Context context, List<Resolution> items, RecyclerItemClick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(MyView view, int position) {
        // Only the last row shows linResolution.
        if (position == items.size() - 1) {
            view.binding.linResolution.setVisibility(View.VISIBLE);
        } else {
            view.binding.linResolution.setVisibility(View.GONE);
        }

        // Rows at positions 4, 5 and 6 show imgLeft, and every other row hides it.
        if (position == 4 || position == 5 || position == 6) {
            view.binding.imgLeft.setVisibility(View.VISIBLE);
        } else {
            view.binding.imgLeft.setVisibility(View.GONE);
        }

        // An item whose semi title is empty hides that text view.
        if (items.get(position).getSemiTitle().isEmpty()) {
            view.binding.txtSemiTitle.setVisibility(View.GONE);
        } else {
            view.binding.txtSemiTitle.setVisibility(View.VISIBLE);
        }

        // Both the radio image and its tint follow the item's isSelect flag.
        if (items.get(position).isSelect()) {
            view.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_on, null));
            view.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.font_blue)));
        } else {
            view.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_off, null));
            view.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.font_gray)));
        }

        // Bind data to the layout
        view.binding.setRowModel(items.get(position));
        // Applies the model now, so the row's text is current in the same pass as the icons set
        // above.
        view.binding.executePendingBindings();
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.item_resolution, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        ItemResolutionBinding binding;

        public MyView(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or relaid has no position (-1); its tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Example: with selectedPos 0 and a tap on row 3, item 0 is cleared and
                    // redrawn, selectedPos becomes 3, and item 3 is marked. The listener then gets
                    // 3 and the row view, and row 3 is redrawn. Tapping the already selected row
                    // clears that item and then sets it again.
                    items.get(selectedPos).setSelect(false);
                    notifyItemChanged(selectedPos);

                    selectedPos = getAdapterPosition();
                    items.get(selectedPos).setSelect(true);

                    // The listener runs before the redraw of the newly selected row is requested.
                    listener.clickRecyclerItemByPos(getAdapterPosition(), itemView);
                    notifyItemChanged(selectedPos);
                }
            });
        }
    }

    /**
     * Moves only the index and redraws every row. Rows draw from each item's isSelect flag, so pos
     * only decides which item the next tap clears.
     */
    public void setPos(int pos){
        selectedPos = pos;
        this.notifyDataSetChanged();
    }
}
