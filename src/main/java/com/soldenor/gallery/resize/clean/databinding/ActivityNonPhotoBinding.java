/*
 * Abstract data-binding type for the non-photo layout. It holds two banner RelativeLayouts, a
 * RecyclerView, two more RelativeLayouts, and bindings of three included layouts. The fields are
 * set once by the protected constructor, which a generated subclass calls. Callers obtain
 * instances through the inflate and bind factories, which go to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_non_photo.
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

public abstract class ActivityNonPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * llBottomLayout, noLayout and toolbar hold binding objects of included layouts, so their views
   * are reached through those bindings rather than directly.
   */
  @NonNull
  public final ClenupBtnLayoutBinding llBottomLayout;

  @NonNull
  public final NoDataLayoutBinding noLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Parameters are in name order, so a subclass must place views by name rather than by their
   * position in the layout.
   */
  protected ActivityNonPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, ClenupBtnLayoutBinding llBottomLayout,
      NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlBottom,
      RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.llBottomLayout = llBottomLayout;
    this.noLayout = noLayout;
    this.recycle = recycle;
    this.rlBottom = rlBottom;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent; the deprecated overload it calls does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_photo, null, false, component);
  }

  public static ActivityNonPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from R.layout.activity_non_photo.
    return (ActivityNonPhotoBinding)ViewDataBinding.bind(component, view, R.layout.activity_non_photo);
  }
}
