/*
 * Abstract base for the item_height row binding. It holds the rowModel variable and the static
 * entry points that create bindings. The inflate overloads without a component fill in
 * DataBindingUtil's default and end in inflateInternal with R.layout.item_height. The bind
 * overloads do the same through ViewDataBinding.bind for a view that is already inflated. Storing
 * the variable is left to the subclass, which owns the dirty bits that decide what a rebind
 * writes.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.model.WidthHeight;

/**
 * Binding for item_height, one size choice of the pop-up list. The subclass writes rowModel.sizeLabel into
 * the row text.
 */
public abstract class ItemHeightBinding extends ViewDataBinding {

    @Bindable
    protected WidthHeight mRowModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemHeightBindingImpl passes 0.
     */
    protected ItemHeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value where getRowModel reads it and then request a rebind.
     */
    public abstract void setRowModel(@Nullable WidthHeight rowModel);

    @Nullable
    public WidthHeight getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Even with attachToRoot false, a non-null root lets the inflater build layout parameters
        // for the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_height, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root has no container to build layout parameters from until it
        // is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_height, null, false, component);
    }

    public static ItemHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_height layout; the result is then cast to
        // this type.
        return (ItemHeightBinding) ViewDataBinding.bind(component, view, R.layout.item_height);
    }
}
