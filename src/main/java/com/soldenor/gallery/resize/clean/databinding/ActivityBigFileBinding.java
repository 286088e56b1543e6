/*
 * Gives typed access to the views of the activity_big_file layout by holding each one in a public
 * final field, which a subclass fills once through the protected constructor. An instance comes
 * either from inflating the layout with one of the inflate overloads or from attaching to a view
 * that is already inflated with bind. Every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_big_file, and that call picks the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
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

public abstract class ActivityBigFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * This field holds a binding for an included layout rather than a plain view, so the views
   * inside that layout are reached through this object's own fields.
   */
  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  /**
   * This is the second included-layout binding, next to llBottomLayout and toolbar, and it is
   * reached the same way.
   */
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
   * The constructor only stores its arguments, so their order must match the order the subclass
   * passes them in. Several parameters share the type RelativeLayout, so a swap would still
   * compile and would quietly bind the wrong view.
   */
  protected ActivityBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
      ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar,
      RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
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
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the inflated view, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This call passes a null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_file, null, false, component);
  }

  public static ActivityBigFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_big_file, because bind builds
    // the binding for that layout id and no other.
    return (ActivityBigFileBinding) ViewDataBinding.bind(component, view, R.layout.activity_big_file);
  }
}
