/*
 * Declares the typed view fields for the dialog_not_save layout and the static methods that create
 * or attach a binding for it. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and delegate to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_not_save layout id.
 * Subclasses set the four final fields once through the protected constructor.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotSaveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCancel;
    @NonNull
    public final androidx.cardview.widget.CardView cardOk;
    /**
     * Typed as a TextView here, unlike the EditText of the same name in DialogNameBinding.
     */
    @NonNull
    public final android.widget.TextView etName;
    @NonNull
    public final android.widget.TextView txtBtnTitle;

    /**
     * Argument order is cancel card, OK card, etName text, button title. Both cards and both texts
     * share a type, so swapped arguments still compile.
     */
    protected DialogNotSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCancel
        , androidx.cardview.widget.CardView cardOk
        , android.widget.TextView etName
        , android.widget.TextView txtBtnTitle
    ) {
        // The base class receives the local field count; DialogNotSaveBindingImpl passes 0, so it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etName = etName;
        this.txtBtnTitle = txtBtnTitle;
    }

    @NonNull
    public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_not_save, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNotSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_not_save, null, false, bindingComponent);
    }
    public static DialogNotSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNotSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for the dialog_not_save layout on this view, and the
        // cast narrows it to this type.
        return (DialogNotSaveBinding) ViewDataBinding.bind(bindingComponent, view, com.soldenor.gallery.resize.clean.R.layout.dialog_not_save);
    }

}
