/*
 * Holds fifteen views of the bottomsheet_video_details layout as public final fields on a
 * ViewDataBinding subtype: two ImageViews, four CardViews, three LinearLayouts and six TextViews.
 * The protected constructor is the only place they are set, and the concrete subclass decides
 * which found view goes to which field. Inflation and binding go through ViewDataBinding static
 * helpers keyed by R.layout.bottomsheet_video_details. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class BottomsheetVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnCompress;

  @NonNull
  public final CardView btnCompressOpen;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnOpen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCompressExport;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView txtBtnTitle;

  @NonNull
  public final TextView txtFileCreated;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFilePath;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFileType;

  /**
   * Views are assigned strictly by parameter position. A caller that swapped two arguments of the
   * same type, such as two TextViews, would still compile but put each view in the other's field.
   */
  protected BottomsheetVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CardView btnCompress, CardView btnCompressOpen,
      CardView btnDelete, CardView btnOpen, ImageView img, LinearLayout llCompressExport,
      LinearLayout llDelete, LinearLayout llOpen, TextView txtBtnTitle, TextView txtFileCreated,
      TextView txtFileName, TextView txtFilePath, TextView txtFileSize, TextView txtFileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCompress = btnCompress;
    this.btnCompressOpen = btnCompressOpen;
    this.btnDelete = btnDelete;
    this.btnOpen = btnOpen;
    this.img = img;
    this.llCompressExport = llCompressExport;
    this.llDelete = llDelete;
    this.llOpen = llOpen;
    this.txtBtnTitle = txtBtnTitle;
    this.txtFileCreated = txtFileCreated;
    this.txtFileName = txtFileName;
    this.txtFilePath = txtFilePath;
    this.txtFileSize = txtFileSize;
    this.txtFileType = txtFileType;
  }

  @NonNull
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_video_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_video_details, null, false, component);
  }

  public static BottomsheetVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns for this layout id is cast to this
    // type.
    return (BottomsheetVideoDetailsBinding)ViewDataBinding.bind(component, view, R.layout.bottomsheet_video_details);
  }
}
