/*
 * Declares the typed view fields for the dialog_progress layout and the static methods that create
 * or attach a binding for it. Each non-deprecated inflate and bind overload adds DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_progress layout id. The
 * six final fields are set once through the protected constructor.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView btnPause;
    @NonNull
    public final android.widget.FrameLayout llProgressFrame;
    /**
     * A Material CircularProgressIndicator, a different type from the plain ProgressBar in
     * progressBarHidden.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBarHidden;
    @NonNull
    public final android.widget.TextView txtRunning;
    @NonNull
    public final android.widget.TextView txtTotal;

    /**
     * Argument order is the pause card, the frame, the two progress views, then the running and
     * total texts. The two TextView arguments share a type, so a swap compiles.
     */
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView btnPause
        , android.widget.FrameLayout llProgressFrame
        , com.google.android.material.progressindicator.CircularProgressIndicator progressBar
        , android.widget.ProgressBar progressBarHidden
        , android.widget.TextView txtRunning
        , android.widget.TextView txtTotal
    ) {
        // The base class receives the local field count; DialogProgressBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPause = btnPause;
        this.llProgressFrame = llProgressFrame;
        this.progressBar = progressBar;
        this.progressBarHidden = progressBarHidden;
        this.txtRunning = txtRunning;
        this.txtTotal = txtTotal;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the view with no parent and without attaching it.
        return ViewDataBinding.inflateInternal(inflater, com.soldenor.gallery.resize.clean.R.layout.dialog_progress, null, false, bindingComponent);
    }
    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for the dialog_progress layout on view, and the cast
        // narrows it to this type.
        return (DialogProgressBinding) ViewDataBinding.bind(bindingComponent, view, com.soldenor.gallery.resize.clean.R.layout.dialog_progress);
    }

}
