/*
 * Gives typed access to the four views of the dialog_custom_size layout: an EditText, a TextView
 * and two CardView buttons. The static bind methods wrap an existing view and the inflate methods
 * create the hierarchy. Each passes R.layout.dialog_custom_size to the ViewDataBinding helpers,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * DialogCustomSizeBindingImpl provides the views to the protected constructor.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class DialogCustomSizeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final EditText etFileSIze;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Stores the views the subclass passes. cardCancel and cardOk are both CardView, so swapping
   * those two arguments compiles but binds the wrong view.
   */
  protected DialogCustomSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, EditText etFileSIze, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etFileSIze = etFileSIze;
    this.txtBtnTitle = txtBtnTitle;
  }

  public static DialogCustomSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view to the base helper and casts the returned binding to this
    // type.
    return (DialogCustomSizeBinding)bind(component, view, R.layout.dialog_custom_size);
  }

  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_custom_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached;
    // inflate(inflater) ends up here.
    return inflateInternal(inflater, R.layout.dialog_custom_size, null, false, component);
  }
}
