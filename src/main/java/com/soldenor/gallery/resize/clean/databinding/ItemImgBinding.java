/*
 * Abstract base for the item_img tile binding. It holds seven of the tile's views as public final
 * fields that are assigned once in the constructor. The inflate overloads without a component fill
 * in DataBindingUtil's default and finish in inflateInternal with R.layout.item_img, which yields
 * the concrete binding. bind wraps a view that is already inflated from that layout. The selection
 * box is typed as AppCompatCheckBox, so code reaching it through CheckedImage gets the AppCompat
 * class.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox CheckedImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHidden;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtWidthHeight;

  /**
   * A subclass must pass the views in exactly this parameter order. A mismatched type fails with
   * ClassCastException in the subclass's cast. Two views of the same type, such as imgHidden and
   * imgVideo or txtSize and txtWidthHeight, would simply swap.
   */
  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox CheckedImage, ImageView img, ImageView imgHidden, ImageView imgVideo,
      RelativeLayout rlMain, TextView txtSize, TextView txtWidthHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckedImage = CheckedImage;
    this.img = img;
    this.imgHidden = imgHidden;
    this.imgVideo = imgVideo;
    this.rlMain = rlMain;
    this.txtSize = txtSize;
    this.txtWidthHeight = txtWidthHeight;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tile root gets no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false and the tile is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime so the returned object is the binding generated
    // for item_img.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_img layout for the cast to this type to hold.
    return (ItemImgBinding) ViewDataBinding.bind(component, view, R.layout.item_img);
  }
}
