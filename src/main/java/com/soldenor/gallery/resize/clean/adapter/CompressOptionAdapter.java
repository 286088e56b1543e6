/*
 * Shows one row per image where the user sets a target width, height and quality, and writes each
 * edit straight into the matching ImageModel in the caller's list, so the caller reads the chosen
 * options back from that same list. onBindViewHolder copies model values into the views, and
 * listeners attached once per ViewHolder copy view changes back. Removing a row goes to
 * OnItemChange.Cancel with the row's position; the adapter never edits the list itself, so the
 * caller must change it and notify.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ItemCompressOptionBinding;
import com.soldenor.gallery.resize.clean.model.ImageModel;

import java.util.List;

public class CompressOptionAdapter extends RecyclerView.Adapter<CompressOptionAdapter.ViewHolder> {


    /**
     * Held by reference: the setters called from the row listeners change the caller's models in
     * place.
     */
    List<ImageModel> imageModels;
    OnItemChange listener;
    Context context;

    /**
     * Callback for the cancel icon; the implementer decides what happens to the list and must
     * notify the adapter.
     */
    public interface OnItemChange {

        void Cancel(int pos);
    }

    public CompressOptionAdapter(Context context, List<ImageModel> imageModels, OnItemChange listener) {
        this.context = context;
        this.imageModels = imageModels;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return imageModels.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageModel model = imageModels.get(position);
        holder.binding.txtImageTitle.setText(model.getName());
        // Width and height are kept as text, the same strings the watchers save on each keystroke,
        // so an emptied field is stored as an empty string.
        holder.binding.edtWidth.setText(model.getWidth());
        holder.binding.edtHeight.setText(model.getHeight());
        Glide.with(context).load(model.getPath()).into(holder.binding.imgview);
        // The label is also written directly because setProgress calls onProgressChanged only when
        // the value differs from the bar's current one; for example, a bar already at 75 bound to
        // quality 75 would not fire. Quality 75 shows as "75%".
        holder.binding.seekbar.setProgress(model.getQuality());
        holder.binding.txtQuality.setText(model.getQuality() + "%");
    }

    @Override
    public CompressOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_compress_option, parent,
                false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCompressOptionBinding binding;

        public ViewHolder(View v1) {
            super(v1);

            // Every listener below reaches its views through this generated binding.
            binding = DataBindingUtil.bind(v1);

            // Watchers are attached once per holder, not once per bind, so they look up the
            // current row through getAdapterPosition on each change instead of holding a model.
            // A row being removed has no position (-1), and its changes are not stored.
            binding.edtWidth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Each keystroke overwrites the stored width with the field's whole
                        // current text; typing 1, 0, 8, 0 leaves "1080".
                        imageModels.get(getAdapterPosition()).setWidth(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.edtHeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        imageModels.get(getAdapterPosition()).setHeight(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Quality is saved only for a row that still has a position, but the label
                        // is updated either way so the bar and its text stay in step.
                        imageModels.get(getAdapterPosition()).setQuality(progress);
                    }
                    binding.txtQuality.setText(progress+"%");

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         // A second tap on a row already removed has no position.
                                                         if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                                             // This is the row's current adapter position, which
                                                             // can differ from the position it was bound at after
                                                             // earlier removals.
                                                             listener.Cancel(getAdapterPosition());
                                                         }
                                                     }
                                                 }
            );


        }

    }
}
