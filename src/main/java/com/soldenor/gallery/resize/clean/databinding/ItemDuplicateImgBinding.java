/*
 * Gives typed access to one item_duplicate_img row: the image, its selection checkbox, and two
 * text views for size and date. It also provides the factories that inflate or bind
 * R.layout.item_duplicate_img. Inflate overloads without a component add DataBindingUtil's default
 * and end in inflateInternal; bind overloads look up the binding through ViewDataBinding.bind and
 * cast it. The four fields are final and are set once by the subclass constructor from views it
 * has already cast.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Abstract: every instance comes from a subclass built by the inflate or bind calls below.
 */
public abstract class ItemDuplicateImgBinding extends ViewDataBinding {
  /**
   * The capitalized name matches the view id CheckedImage as written.
   */
  @NonNull
  public final CheckBox CheckedImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSize;

  /**
   * Parameter order is CheckedImage, img, txtDate, txtSize; txtDate and txtSize share a type, so a
   * swapped pair would go unnoticed.
   */
  protected ItemDuplicateImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox CheckedImage, ImageView img, TextView txtDate, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckedImage = CheckedImage;
    this.img = img;
    this.txtDate = txtDate;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot has LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the row layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_duplicate_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDuplicateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_duplicate_img, null, false, component);
  }

  public static ItemDuplicateImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuplicateImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_duplicate_img layout; the result is cast to this type.
    return (ItemDuplicateImgBinding) ViewDataBinding.bind(component, view, R.layout.item_duplicate_img);
  }
}
