/*
 * Declares typed handles for the photo-optimise screen's layout: the toolbar, a list, an
 * empty-state container, and two included layouts, llBottomLayout and noLayout. Inflating and
 * binding go through ViewDataBinding against activity_photo_optimise. The concrete subclass picks
 * the views and passes them to the protected constructor. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityPhotoOptimiseBinding extends ViewDataBinding {
  /**
   * An included layout, held as its own binding so its inner views are reached through it.
   */
  @NonNull
  public final NextBtnLayoutBinding llBottomLayout;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected ActivityPhotoOptimiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NextBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    // The field count tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomLayout = llBottomLayout;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_optimise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoOptimiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no container layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_optimise, null, false, component);
  }

  public static ActivityPhotoOptimiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoOptimiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding on a view already inflated from activity_photo_optimise.
    return (ActivityPhotoOptimiseBinding) ViewDataBinding.bind(component, view, R.layout.activity_photo_optimise);
  }
}
