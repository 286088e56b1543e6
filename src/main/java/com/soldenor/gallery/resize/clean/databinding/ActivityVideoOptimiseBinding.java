/*
 * Holds typed references to the views of the activity_video_optimise layout and provides static
 * factories that inflate the layout or bind to a view already inflated from it. The included
 * toolbar and noLayout layouts are exposed as nested binding objects, and the remaining views as
 * plain views. The protected constructor only stores its arguments;
 * ActivityVideoOptimiseBindingImpl extracts them from the layout first.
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

public abstract class ActivityVideoOptimiseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * ActivityVideoOptimiseBindingImpl fills these from slots 7, 6, 4, 5, 2 and 3 in parameter
   * order, so reordering the parameters means changing its call too.
   */
  protected ActivityVideoOptimiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout banner, RelativeLayout banner1,
      NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Every overload ends in inflateInternal or bind with R.layout.activity_video_optimise. The
    // short forms supply DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the inflated view joins it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_optimise, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent, so the result is inflated detached.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoOptimiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_optimise, null, false, component);
  }

  /**
   * Wraps an existing view from activity_video_optimise instead of inflating a new one.
   */
  public static ActivityVideoOptimiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoOptimiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoOptimiseBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_optimise);
  }
}
