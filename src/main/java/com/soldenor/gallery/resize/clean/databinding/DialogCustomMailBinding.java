/*
 * Holds twelve views of the dialog_custom_mail layout as public final fields on a ViewDataBinding
 * subtype: four CardViews, two MaterialCardViews, four ImageViews and two TextViews. The concrete
 * subclass sets them once through the protected constructor. The inflate and bind overloads pass
 * R.layout.dialog_custom_mail to ViewDataBinding's static helpers, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogCustomMailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardOk;

  @NonNull
  public final TextView etSize;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgGmx;

  @NonNull
  public final ImageView imgHotmail;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final CardView linGmail;

  @NonNull
  public final CardView linGmx;

  @NonNull
  public final MaterialCardView linHotMail;

  @NonNull
  public final MaterialCardView linWhatsapp;

  @NonNull
  public final TextView txtBtnTitle;

  /**
   * Fields take the views by parameter position. linHotMail and linWhatsapp are MaterialCardView
   * while linGmail and linGmx are plain CardView, so the subclass's casts must match the layout's
   * actual widgets.
   */
  protected DialogCustomMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardOk, TextView etSize, ImageView imgGmail, ImageView imgGmx,
      ImageView imgHotmail, ImageView imgWhatsapp, CardView linGmail, CardView linGmx,
      MaterialCardView linHotMail, MaterialCardView linWhatsapp, TextView txtBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.etSize = etSize;
    this.imgGmail = imgGmail;
    this.imgGmx = imgGmx;
    this.imgHotmail = imgHotmail;
    this.imgWhatsapp = imgWhatsapp;
    this.linGmail = linGmail;
    this.linGmx = linGmx;
    this.linHotMail = linHotMail;
    this.linWhatsapp = linWhatsapp;
    this.txtBtnTitle = txtBtnTitle;
  }

  @NonNull
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding made for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_mail, null, false, component);
  }

  public static DialogCustomMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding ViewDataBinding.bind returns for this layout id is cast to this type.
    return (DialogCustomMailBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom_mail);
  }
}
