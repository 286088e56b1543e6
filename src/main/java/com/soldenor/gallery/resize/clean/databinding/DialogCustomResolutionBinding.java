/*
 * Gives typed access to the views of the dialog_custom_resolution layout: two EditText fields, an
 * ImageView, a LinearLayout, a TextView and two CardView buttons, each held in a final non-null
 * field. Callers get an instance from the static bind or inflate methods, which pass
 * R.layout.dialog_custom_resolution to the ViewDataBinding helpers. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). DialogCustomResolutionBindingImpl looks the
 * views up by id and passes them to the protected constructor.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class DialogCustomResolutionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout linRatio;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Called by a subclass with views it has already looked up; it hands the component, root and
   * observed-field count to ViewDataBinding and stores the views unchanged.
   */
  protected DialogCustomResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, EditText etHeight, EditText etWidth, ImageView imgSwitch,
      LinearLayout linRatio, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.imgSwitch = imgSwitch;
    this.linRatio = linRatio;
    this.txtBtnTitle = txtBtnTitle;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogCustomResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so any other returned type fails with
    // ClassCastException.
    return (DialogCustomResolutionBinding)bind(component, view, R.layout.dialog_custom_resolution);
  }

  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new hierarchy to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_custom_resolution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_custom_resolution, null, false, component);
  }
}
