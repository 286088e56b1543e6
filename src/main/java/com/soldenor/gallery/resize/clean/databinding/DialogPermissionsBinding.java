/*
 * Declares the typed view fields for the dialog_permissions layout and the static methods that
 * create or attach a binding for it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_permissions layout
 * id. The six final fields are set once through the protected constructor and never reassigned.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A layout-specific binding with two cards, an image, and three text views.
 */
public abstract class DialogPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCancel;
    @NonNull
    public final androidx.cardview.widget.CardView cardSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPermission;
    @NonNull
    public final android.widget.TextView txtBtnTitle;
    @NonNull
    public final android.widget.TextView txtPermissionMsg;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Takes six views in a fixed order: the two cards, the image, then the button title,
     * permission message and title texts. The three TextView arguments share a type, so a swap
     * compiles and mislabels the fields.
     */
    protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCancel
        , androidx.cardview.widget.CardView cardSave
        , androidx.appcompat.widget.AppCompatImageView imgPermission
        , android.widget.TextView txtBtnTitle
        , android.widget.TextView txtPermissionMsg
        , android.widget.TextView txtTitle
    ) {
        // The local field count goes to the base class; DialogPermissionsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.imgPermission = imgPermission;
        this.txtBtnTitle = txtBtnTitle;
        this.txtPermissionMsg = txtPermissionMsg;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_permissions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the view detached: null parent, attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_permissions, null, false, bindingComponent);
    }
    public static DialogPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPermissionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the base class associates with the dialog_permissions layout on this
        // view, cast to this type.
        return (DialogPermissionsBinding) ViewDataBinding.bind(bindingComponent, view, com.soldenor.gallery.resize.clean.R.layout.dialog_permissions);
    }

}
