/*
 * Gives typed access to the six views of one item_file row and provides the factories that inflate
 * or bind R.layout.item_file. Inflate overloads without a component supply DataBindingUtil's
 * default and end in inflateInternal with the row layout id. Bind overloads fetch the binding for
 * an existing root through ViewDataBinding.bind and cast it. The fields are final and filled once
 * by the subclass constructor, so a binding always points at the same views.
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
 * Binding for item_file, one file row: the type icon img, the preview Modelimg drawn over it, name, size,
 * date and the selection box CheckedImage.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox CheckedImage;
    @NonNull
    public final ImageView Modelimg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSize;

    /**
     * Parameters are sorted by name: CheckedImage, Modelimg, img, txtDate, txtName, txtSize. A
     * subclass that passes the two ImageViews or any two TextViews in the wrong order would
     * silently swap those fields.
     */
    protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox CheckedImage, ImageView Modelimg, ImageView img, TextView txtDate, TextView txtName, TextView txtSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CheckedImage = CheckedImage;
        this.Modelimg = Modelimg;
        this.img = img;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtSize = txtSize;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params and the caller
        // attaches the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and its layout params are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file, null, false, component);
    }

    public static ItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_file layout; the returned binding is cast to
        // ItemFileBinding.
        return (ItemFileBinding) ViewDataBinding.bind(component, view, R.layout.item_file);
    }
}
