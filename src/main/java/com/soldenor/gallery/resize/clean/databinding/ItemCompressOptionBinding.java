/*
 * Exposes the seven views of one compress-option row as final fields and provides the factories
 * that inflate or bind R.layout.item_compress_option. The constructor only stores the views its
 * subclass casts from the mapped array, in a fixed parameter order: edtHeight, edtWidth,
 * imgCancel, imgview, seekbar, txtImageTitle, txtQuality. Inflate overloads without a component
 * use DataBindingUtil's default and end in inflateInternal, while the bind overloads go through
 * ViewDataBinding.bind and cast. Because the layout declares no variables, the row's content is
 * set by writing to these fields directly.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for item_compress_option, one image row of the compress options: preview, title, width and
 * height fields, the quality bar with its label, and the cancel icon.
 */
public abstract class ItemCompressOptionBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtHeight;
    @NonNull
    public final EditText edtWidth;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgview;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView txtImageTitle;
    @NonNull
    public final TextView txtQuality;

    /**
     * Parameters are sorted by name rather than by screen order, so a subclass must pass height
     * before width; both are EditTexts, and a swap would not be caught.
     */
    protected ItemCompressOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtHeight, EditText edtWidth, ImageView imgCancel, ImageView imgview, SeekBar seekbar, TextView txtImageTitle, TextView txtQuality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtHeight = edtHeight;
        this.edtWidth = edtWidth;
        this.imgCancel = imgCancel;
        this.imgview = imgview;
        this.seekbar = seekbar;
        this.txtImageTitle = txtImageTitle;
        this.txtQuality = txtQuality;
    }

    @NonNull
    public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list row, passing the parent with attachToRoot false applies its layout params
        // while leaving attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the row layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compress_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compress_option, null, false, component);
    }

    public static ItemCompressOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompressOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be an item_compress_option root; the binding found for it is cast to this
        // type.
        return (ItemCompressOptionBinding) ViewDataBinding.bind(component, view, R.layout.item_compress_option);
    }
}
