/*
 * Abstract base for the item_history row binding. It exposes the row's six views as public final
 * fields that are set once in the constructor. The static inflate overloads fill in
 * DataBindingUtil's default component and end in inflateInternal with R.layout.item_history, which
 * builds the concrete binding. bind wraps a view that is already inflated from that layout. The
 * concrete binding binds no data, so these fields are how code reaches the views.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for item_history, one history row: thumbnail, title, date, type, the missing-file label
 * txtExist and the selection box CheckedImage.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox CheckedImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtExist;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtType;

    /**
     * The parameter order is CheckedImage, image, txtDate, txtExist, txtTitle, txtType, not the
     * slot order. ItemHistoryBindingImpl passes slots 6, 1, 3, 5, 2 and 4 in that sequence. Two
     * TextViews given in the wrong order would swap without any cast error.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox CheckedImage, ImageView image, TextView txtDate, TextView txtExist, TextView txtTitle, TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CheckedImage = CheckedImage;
        this.image = image;
        this.txtDate = txtDate;
        this.txtExist = txtExist;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflation goes through the data binding runtime, so the result is the binding for
        // this layout rather than a bare view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout attributes have no container to build parameters
        // from.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil holds globally and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_history layout for the result to have this
        // type.
        return (ItemHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_history);
    }
}
