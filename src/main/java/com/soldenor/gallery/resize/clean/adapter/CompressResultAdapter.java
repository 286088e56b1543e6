/*
 * Lists each compressed image beside its original, with both previews and their sizes. Taps on
 * either side or on the cancel icon go to OnImageClick with the row's adapter position. The list
 * of CompressedImageModel comes from the caller and is held by reference; the adapter only reads
 * it. The compressed image is given as a path string, so its size is read from disk at every bind,
 * while the original's size comes from the model.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ListCompressResultBinding;
import com.soldenor.gallery.resize.clean.model.CompressedImageModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.io.File;
import java.util.List;

public class CompressResultAdapter extends RecyclerView.Adapter<CompressResultAdapter.ViewHolder> {


    List<CompressedImageModel> resultModels;
    OnImageClick listener;
    Context context;

    public interface OnImageClick {
        /**
         * iscompress is true for a tap on the compressed side and false for a tap on the original
         * side.
         */
        void Open(int pos,boolean iscompress);

        void Cancel(int pos);
    }

    public CompressResultAdapter(Context context, List<CompressedImageModel> resultModels, OnImageClick listener) {
        this.context = context;
        this.resultModels = resultModels;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return resultModels.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompressedImageModel model = resultModels.get(position);
        // The original is loaded by its path; the compressed image is loaded from the path string
        // the model returns.
        Glide.with(context).load(model.getOriginalFile().getPath()).into(holder.binding.imgOriginal);
        Glide.with(context).load(model.getCompressedFile()).into(holder.binding.imgCompressed);
        holder.binding.txtSizeOriginal.setText(AppConstants.formatSize(model.getOriginalFile().getSize()));
        // File.length returns 0 for a file that does not exist, so a missing output shows the
        // formatted size of zero instead of failing.
        holder.binding.txtSizeCompressed.setText(AppConstants.formatSize(new File(model.getCompressedFile()).length()));

    }

    @Override
    public CompressResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_compress_result, parent,
                false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListCompressResultBinding binding;

        public ViewHolder(View v1) {
            super(v1);

            binding = DataBindingUtil.bind(v1);

            binding.llCompress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both panes report the same position and differ only in the flag.
                    listener.Open(getAdapterPosition(),true);
                }
            });

            binding.llOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.Open(getAdapterPosition(),false);
                }
            });



            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         listener.Cancel(getAdapterPosition());
                                                     }
                                                 }
            );


        }

    }
}
