/*
 * Gives typed access to the rename dialog's name field and its two card buttons, and provides the
 * factories that inflate or bind R.layout.dialog_rename. The short inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * inflateInternal or ViewDataBinding.bind. The fields are final and set once in the constructor,
 * so a binding always refers to the same three views.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for dialog_rename: the name field etName and the cardCancel and cardOk buttons.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardOk;
    @NonNull
    public final EditText etName;

    /**
     * Called only by subclasses with views already taken from the mapped array; the argument order
     * is cancel, ok, name.
     */
    protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCancel, CardView cardOk, EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etName = etName;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the inflated tree uses no custom binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout parameters are not applied until
        // the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When a root is given with attachToRoot false, root only supplies layout parameters and
        // the caller attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
    }

    public static DialogRenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated dialog_rename layout; the result is cast to
        // this type.
        return (DialogRenameBinding) ViewDataBinding.bind(component, view, R.layout.dialog_rename);
    }
}
