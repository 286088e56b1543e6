/*
 * Declares the binding for the list_compress_result layout: eight public view references fixed in
 * the constructor, plus static factories to create or attach it. It has no bindable variables, so
 * it only gives typed access to the views. The short inflate overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding.inflateInternal with
 * R.layout.list_compress_result, and bind wraps a view that already exists.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ListCompressResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgCompressed;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final LinearLayout llCompress;
    @NonNull
    public final LinearLayout llOriginal;
    @NonNull
    public final CardView mainImageCard;
    @NonNull
    public final TextView txtSizeCompressed;
    @NonNull
    public final TextView txtSizeOriginal;

    /**
     * The subclass passes views already cast from their slots, so this parameter order decides
     * which slot ends up in which field. Swapping two parameters of the same type would still
     * compile but would give the wrong views.
     */
    protected ListCompressResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, ImageView imgCompressed, ImageView imgOriginal, LinearLayout llCompress, LinearLayout llOriginal, CardView mainImageCard, TextView txtSizeCompressed, TextView txtSizeOriginal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.llCompress = llCompress;
        this.llOriginal = llOriginal;
        this.mainImageCard = mainImageCard;
        this.txtSizeCompressed = txtSizeCompressed;
        this.txtSizeOriginal = txtSizeOriginal;
    }

    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters on the root element are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding for R.layout.list_compress_result, and the
        // generic return type removes the need for a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_compress_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListCompressResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_compress_result, null, false, component);
    }

    public static ListCompressResultBinding bind(@NonNull View view) {
        // Uses the default component, the same as the short inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListCompressResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.list_compress_result.
        return (ListCompressResultBinding) ViewDataBinding.bind(component, view, R.layout.list_compress_result);
    }
}
