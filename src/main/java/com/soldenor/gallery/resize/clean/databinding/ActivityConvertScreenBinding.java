/*
 * Gives typed access to the views of the activity_convert_screen layout: two banner containers, a
 * Lottie animation, a progress bar, the included toolbar's own binding and two text views. Each
 * static inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_convert_screen. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass constructor finds the views and hands
 * them in here, so callers read the public fields once an inflate or bind call returns.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityConvertScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Each view reference is stored once and, being final, never reassigned. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ActivityConvertScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RelativeLayout banner1, LottieAnimationView lottie,
      ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txt, TextView txtPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtPercentage = txtPercentage;
  }

  @NonNull
  public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Looks up the default component on every call and forwards it to the four-argument overload,
    // which inflates into the given parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null parent and false, so the root comes back detached
    // and the caller must install it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_screen, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConvertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_screen, null, false, component);
  }

  public static ActivityConvertScreenBinding bind(@NonNull View view) {
    // Wraps a view tree that already holds this layout instead of inflating a new one, again using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConvertScreenBinding)bind(component, view, R.layout.activity_convert_screen);
  }
}
