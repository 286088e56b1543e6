/*
 * Declares the typed view fields for the dialog_name layout and the static entry points that
 * create a binding for it. Each inflate overload without a component forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin calls
 * ViewDataBinding.inflateInternal with the dialog_name layout id. bind follows the same path for a
 * view that is already inflated. Subclasses set the four final fields once through the protected
 * constructor.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCancel;
    @NonNull
    public final androidx.cardview.widget.CardView cardSave;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView txtBtnTitle;

    /**
     * Takes the views in a fixed order: cancel card, save card, text input, button title. The two
     * cards share a type, so a subclass that swaps them compiles and wires the wrong card to each
     * field.
     */
    protected DialogNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCancel
        , androidx.cardview.widget.CardView cardSave
        , android.widget.EditText etName
        , android.widget.TextView txtBtnTitle
    ) {
        // _localFieldCount is the number of observable fields the base class tracks;
        // DialogNameBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.etName = etName;
        this.txtBtnTitle = txtBtnTitle;
    }

    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view is created detached and
        // without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_name, null, false, bindingComponent);
    }
    public static DialogNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that the base class returns for the dialog_name layout, so view should
        // be the root of that layout.
        return (DialogNameBinding) ViewDataBinding.bind(bindingComponent, view, com.soldenor.gallery.resize.clean.R.layout.dialog_name);
    }

}
