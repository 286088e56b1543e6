/*
 * Holds typed references to 26 views of the dialog_date_filter layout, each in a final non-null
 * field. These are seven MaterialCardView options, four CardView controls, ten TextViews, three
 * LinearLayout sections, a SeekBar and an ImageView. Instances come from the static bind and
 * inflate methods, which hand R.layout.dialog_date_filter to the ViewDataBinding helpers and use
 * DataBindingUtil.getDefaultComponent() when no component is given. DialogDateFilterBindingImpl
 * looks the views up by id and passes them to the protected constructor, which only stores them.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogDateFilterBinding extends ViewDataBinding {
  /**
   * Typed as ImageView although it is named like the CardView controls btnOk and btnReset, so
   * callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final CardView btnReset;

  @NonNull
  public final MaterialCardView cardAll;

  @NonNull
  public final MaterialCardView cardCustom;

  @NonNull
  public final CardView cardEndDate;

  @NonNull
  public final MaterialCardView cardMoreThree;

  @NonNull
  public final MaterialCardView cardSix;

  @NonNull
  public final CardView cardStartDate;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardTwelve;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMoreThree;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwelve;

  @NonNull
  public final TextView txtTwo;

  /**
   * Takes the views in alphabetical order by name, which differs from their slot order in the
   * subclass table. Many parameters share a type, with ten TextViews and seven MaterialCardViews,
   * so a misplaced argument compiles but binds the wrong view.
   */
  protected DialogDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CardView btnOk, CardView btnReset, MaterialCardView cardAll,
      MaterialCardView cardCustom, CardView cardEndDate, MaterialCardView cardMoreThree,
      MaterialCardView cardSix, CardView cardStartDate, MaterialCardView cardThree,
      MaterialCardView cardTwelve, MaterialCardView cardTwo, LinearLayout llCustom,
      LinearLayout llDate, LinearLayout llSize, SeekBar seekbar, TextView txtAll, TextView txtCustom,
      TextView txtEndDate, TextView txtMoreThree, TextView txtSix, TextView txtSize,
      TextView txtStartDate, TextView txtThree, TextView txtTwelve, TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.cardAll = cardAll;
    this.cardCustom = cardCustom;
    this.cardEndDate = cardEndDate;
    this.cardMoreThree = cardMoreThree;
    this.cardSix = cardSix;
    this.cardStartDate = cardStartDate;
    this.cardThree = cardThree;
    this.cardTwelve = cardTwelve;
    this.cardTwo = cardTwo;
    this.llCustom = llCustom;
    this.llDate = llDate;
    this.llSize = llSize;
    this.seekbar = seekbar;
    this.txtAll = txtAll;
    this.txtCustom = txtCustom;
    this.txtEndDate = txtEndDate;
    this.txtMoreThree = txtMoreThree;
    this.txtSix = txtSix;
    this.txtSize = txtSize;
    this.txtStartDate = txtStartDate;
    this.txtThree = txtThree;
    this.txtTwelve = txtTwelve;
    this.txtTwo = txtTwo;
  }

  public static DialogDateFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if bind returns a DialogDateFilterBinding.
    return (DialogDateFilterBinding)bind(component, view, R.layout.dialog_date_filter);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and
    // attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new hierarchy to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id and differ only in root
    // and attachToRoot.
    return inflateInternal(inflater, R.layout.dialog_date_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_date_filter, null, false, component);
  }
}
