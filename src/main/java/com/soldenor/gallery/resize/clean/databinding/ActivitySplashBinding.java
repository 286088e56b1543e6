/*
 * Exposes the three text views of the activity_splash layout as public final fields and provides
 * static factories that inflate that layout or bind to an existing view. The constructor only
 * stores the views it is given; ActivitySplashBindingImpl resolves them from the layout first.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Parameter order is privacy, start, termsAndConditions, which differs from their slot order in
   * ActivitySplashBindingImpl, so both must change together.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacy, TextView start, TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacy = privacy;
    this.start = start;
    this.termsAndConditions = termsAndConditions;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Every overload ends in inflateInternal or bind with R.layout.activity_splash. Calls without
    // a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the inflated root is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_splash; no new views are created.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
