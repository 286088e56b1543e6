/*
 * Holds the header's groupChecked checkbox and groupNumber text view as final fields, and exposes
 * the factories that inflate or bind R.layout.file_title. Inflate overloads without a component
 * add DataBindingUtil's default and end in inflateInternal. Bind overloads resolve the view
 * through ViewDataBinding.bind and cast the result to this type. The layout has no binding
 * variables, so callers work with the two fields directly.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for file_title, the group header of the file list: its name and its select-all box.
 */
public abstract class FileTitleBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox groupChecked;
    @NonNull
    public final TextView groupNumber;

    /**
     * Subclasses supply views already cast from their mapped array, with the checkbox first.
     */
    protected FileTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox groupChecked, TextView groupNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupChecked = groupChecked;
        this.groupNumber = groupNumber;
    }

    @NonNull
    public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached and its layout params come from the eventual
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the file_title layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FileTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_title, null, false, component);
    }

    public static FileTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a file_title layout; the binding found for it is cast to
        // FileTitleBinding.
        return (FileTitleBinding) ViewDataBinding.bind(component, view, R.layout.file_title);
    }
}
