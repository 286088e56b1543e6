/*
 * Gives typed access to the views of activity_hidden_images: two banner containers, a bottom bar
 * with its included cleanup-button binding, and a no-data container with its included layout
 * binding. It also holds a progress bar, a RecyclerView and the included toolbar binding. Each
 * static inflate and bind overload resolves through a ViewDataBinding helper keyed by
 * R.layout.activity_hidden_images. Where the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. Callers read the final public fields after one of
 * these calls returns.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityHiddenImagesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Stores each reference once. _localFieldCount is the number of observable fields the base class
   * will track, and the shown subclass passes 0.
   */
  protected ActivityHiddenImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
      ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout,
      ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.llBottom = llBottom;
    this.llBottomLayout = llBottomLayout;
    this.noLayout = noLayout;
    this.progressBar = progressBar;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches the default component on each call and hands it to the four-argument overload, which
    // inflates R.layout.activity_hidden_images into parent and attaches it there only if
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null parent and false, so the root comes back detached
    // and the caller must add it to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_images, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_images, null, false, component);
  }

  public static ActivityHiddenImagesBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_hidden_images tree with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiddenImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from activity_hidden_images, whose layout id
    // selects the binding class.
    return (ActivityHiddenImagesBinding)bind(component, view, R.layout.activity_hidden_images);
  }
}
