/*
 * Declares the binding for the item_resolution layout: six view references fixed by the
 * constructor, one bindable Resolution row model, and static factories. The inflate overloads that
 * take no component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.item_resolution. bind wraps a view that is already
 * inflated. setRowModel is abstract; ItemResolutionBindingImpl implements it by storing the model
 * and scheduling the pass that copies the model's text into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.model.Resolution;

public abstract class ItemResolutionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRadio;
    @NonNull
    public final LinearLayout linResolution;
    @NonNull
    public final TextView txtHeightWidth;
    @NonNull
    public final TextView txtSemiTitle;
    @NonNull
    public final TextView txtTitle;

    /**
     * Only the subclass's setRowModel writes this field, and after writing it notifies property ID
     * 1. getRowModel reads it.
     */
    @Bindable
    protected Resolution mRowModel;

    /**
     * The subclass passes each view already cast from its binding slot. _localFieldCount is the
     * number of observable fields it tracks, which is 0 for the shown subclass.
     */
    protected ItemResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView imgRadio, LinearLayout linResolution, TextView txtHeightWidth, TextView txtSemiTitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRadio = imgRadio;
        this.linResolution = linResolution;
        this.txtHeightWidth = txtHeightWidth;
        this.txtSemiTitle = txtSemiTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * A null model is accepted; the next pass then sends null strings to the three text views.
     */
    public abstract void setRowModel(@Nullable Resolution rowModel);

    @Nullable
    public Resolution getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters on the root element are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding for this layout, and the generic return
        // type lets it be assigned here without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resolution, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resolution, null, false, component);
    }

    public static ItemResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view has to come from R.layout.item_resolution.
        return (ItemResolutionBinding) ViewDataBinding.bind(component, view, R.layout.item_resolution);
    }
}
