/*
 * Gives typed access to the views of activity_exact: two banner containers, a bottom bar and its
 * included cleanup-button binding, a notice row, and a no-data container with its included layout
 * binding. It also holds a RecyclerView and the included toolbar binding. Each static inflate and
 * bind overload routes to a ViewDataBinding helper keyed by R.layout.activity_exact, and supplies
 * DataBindingUtil.getDefaultComponent() when no component is passed. Three fields hold nested
 * bindings of included layouts rather than plain views, so the child views of those layouts are
 * reached through those binding objects.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityExactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Stores the nine references in the order the subclass passes them. The parameters are
   * positional, so adding a view to the layout means changing this signature and the subclass call
   * together.
   */
  protected ActivityExactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
      ClenupBtnLayoutBinding llBottomLayout, LinearLayout llNotice, NoDataLayoutBinding noLayout,
      RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.llBottom = llBottom;
    this.llBottomLayout = llBottomLayout;
    this.llNotice = llNotice;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component. The root is attached to
    // parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null parent and false, so the root returns detached for
    // the caller to install.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exact, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exact, null, false, component);
  }

  public static ActivityExactBinding bind(@NonNull View view) {
    // Binds to a view tree that already holds activity_exact rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_exact, and the layout id tells the library
    // which binding to produce.
    return (ActivityExactBinding)bind(component, view, R.layout.activity_exact);
  }
}
