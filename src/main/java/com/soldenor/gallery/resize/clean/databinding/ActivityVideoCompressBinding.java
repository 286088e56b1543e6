/*
 * Holds typed references to the views of the activity_video_compress layout and provides static
 * factories that inflate the layout or bind to a view already inflated from it. The included
 * toolbar is exposed as a nested ToolbarLayoutBinding instead of a plain view. The protected
 * constructor only assigns each argument to its public final field, so
 * ActivityVideoCompressBindingImpl decides which view lands in which field. Callers read views
 * through these fields rather than looking them up by id.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final RelativeLayout llCompress;

  @NonNull
  public final LinearLayout llSelectSize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * A nested binding for the included toolbar layout; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSemiTitle;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  /**
   * Eleven views follow the three base arguments in alphabetical order of field name;
   * ActivityVideoCompressBindingImpl passes slots 5, 4, 11, 8, 12, 3, 2, 6, 10, 7 and 9 in that
   * order.
   */
  protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgs, RelativeLayout llCompress, LinearLayout llSelectSize,
      ProgressBar progressBar, RelativeLayout rlMain, ToolbarLayoutBinding toolbar,
      TextView txtResolution, TextView txtSemiTitle, TextView txtSize, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgs = imgs;
    this.llCompress = llCompress;
    this.llSelectSize = llSelectSize;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.txtResolution = txtResolution;
    this.txtSemiTitle = txtSemiTitle;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls without a component use DataBindingUtil.getDefaultComponent(). All overloads reach
    // inflateInternal or bind with R.layout.activity_video_compress.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the new view is
   * added to it.
   */
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_compress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_compress, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_compress without inflating anything new.
   */
  public static ActivityVideoCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCompressBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_compress);
  }
}
