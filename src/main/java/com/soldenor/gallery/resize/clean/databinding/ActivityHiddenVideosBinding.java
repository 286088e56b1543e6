/*
 * Gives typed access to the views of activity_hidden_videos: two banner containers, a bottom bar
 * with its included cleanup-button binding, and a no-data container with its included layout
 * binding. It also holds a progress bar, a RecyclerView and the included toolbar binding. Every
 * static inflate and bind overload resolves through a ViewDataBinding helper keyed by
 * R.layout.activity_hidden_videos, using DataBindingUtil.getDefaultComponent() where no component
 * is given. The constructor receives the views from a subclass, and callers then read the public
 * final fields.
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

public abstract class ActivityHiddenVideosBinding extends ViewDataBinding {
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
   * Stores each reference once in the final fields. _localFieldCount goes to the base class as the
   * number of observable fields it must track.
   */
  protected ActivityHiddenVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches the default component on each call and forwards it. The root joins parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null parent and false, so the root is returned detached
    // and must be added to the screen by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_videos, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hidden_videos, null, false, component);
  }

  public static ActivityHiddenVideosBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_hidden_videos, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiddenVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_hidden_videos, since that layout id is what
    // selects the binding returned by the library.
    return (ActivityHiddenVideosBinding)bind(component, view, R.layout.activity_hidden_videos);
  }
}
