/*
 * Gives typed access to the views of the activity_compress_option layout as public final fields:
 * two banners, an ok button container, a selection LinearLayout, a ProgressBar, a RecyclerView and
 * the toolbar's binding. A subclass supplies the views once through the protected constructor.
 * Callers obtain an instance by inflating with one of the inflate overloads or by binding an
 * existing view. Each path reaches ViewDataBinding with R.layout.activity_compress_option, and the
 * default component is used when none is passed.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityCompressOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * The field is typed RelativeLayout, so it holds the layout container itself rather than a
   * Button.
   */
  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Three parameters share the type RelativeLayout, so the subclass must pass them in exactly this
   * order.
   */
  protected ActivityCompressOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout banner, RelativeLayout banner1,
      RelativeLayout btnOk, LinearLayout llSelect, ProgressBar progressBar,
      RecyclerView recycle, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.btnOk = btnOk;
    this.llSelect = llSelect;
    this.progressBar = progressBar;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null root and attachToRoot false, so it has no parent when
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_option, null, false, component);
  }

  public static ActivityCompressOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_compress_option.
    return (ActivityCompressOptionBinding) ViewDataBinding.bind(component, view, R.layout.activity_compress_option);
  }
}
