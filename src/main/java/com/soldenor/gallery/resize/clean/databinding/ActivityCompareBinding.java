/*
 * Gives typed access to the views of the activity_compare layout as public final fields. These are
 * two RelativeLayouts, four ImageViews, two TextViews and the toolbar's own binding. The image and
 * text views come in pairs named original and compressed. A concrete subclass passes the views in
 * once through the protected constructor. Instances come from the inflate overloads, which create
 * the view tree, or from bind on an existing view; both end in ViewDataBinding calls keyed by
 * R.layout.activity_compare, and the default component is supplied when none is given.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityCompareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView imgCompressed;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgPlayCompressed;

  @NonNull
  public final ImageView imgPlayOriginal;

  /**
   * This is an included layout's binding, not a view, so the toolbar's inner views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtCompressedSize;

  @NonNull
  public final TextView txtOriginalSize;

  /**
   * Four ImageView parameters sit in a row, so swapping two of them would compile and would
   * attach, for example, imgOriginal to the compressed image view.
   */
  protected ActivityCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, ImageView imgCompressed,
      ImageView imgOriginal, ImageView imgPlayCompressed, ImageView imgPlayOriginal,
      ToolbarLayoutBinding toolbar, TextView txtCompressedSize, TextView txtOriginalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.imgCompressed = imgCompressed;
    this.imgOriginal = imgOriginal;
    this.imgPlayCompressed = imgPlayCompressed;
    this.imgPlayOriginal = imgPlayOriginal;
    this.toolbar = toolbar;
    this.txtCompressedSize = txtCompressedSize;
    this.txtOriginalSize = txtOriginalSize;
  }

  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compare, null, false, component);
  }

  public static ActivityCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_compare.
    return (ActivityCompareBinding) ViewDataBinding.bind(component, view, R.layout.activity_compare);
  }
}
