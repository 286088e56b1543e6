/*
 * Gives typed access to the views of the activity_similar layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The protected constructor
 * receives views already taken out of the layout and stores each in a public final field, so
 * callers read them directly instead of looking them up by id. The included toolbar, noLayout and
 * llBottomLayout layouts are exposed as their own binding objects rather than as plain views.
 * ActivitySimilarBindingImpl below extends this class and supplies the constructor arguments.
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

public abstract class ActivitySimilarBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observed fields handed on to ViewDataBinding;
   * ActivitySimilarBindingImpl passes 0.
   */
  protected ActivitySimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // every path ends in inflateInternal or bind with R.layout.activity_similar.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload creates views from activity_similar
    // whatever the caller passes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_similar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_similar, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from activity_similar rather than creating new views.
   */
  public static ActivitySimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimilarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimilarBinding) ViewDataBinding.bind(component, view, R.layout.activity_similar);
  }
}
