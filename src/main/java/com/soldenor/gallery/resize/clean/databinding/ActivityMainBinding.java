/*
 * Abstract data-binding type for the main layout. It holds typed references to two progress bars,
 * four text views, a set of LinearLayout and CardView containers, and two FrameLayouts. A
 * generated subclass supplies every view through the protected constructor. Callers get an
 * instance from the inflate or bind factories, which go to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_main and use the default binding component when none
 * is given.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Keeps the capital letter of its view id R.id.ShareWithFriend, which is why it sorts first
   * among the fields and constructor parameters.
   */
  @NonNull
  public final CardView ShareWithFriend;

  /**
   * Comes from the id ad_view_container; field names are the view ids turned from underscores into
   * camel case.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBigFile;

  @NonNull
  public final LinearLayout btnExactImage;

  @NonNull
  public final LinearLayout btnHiddenImg;

  @NonNull
  public final LinearLayout btnHiddenVideos;

  @NonNull
  public final LinearLayout btnImageCompress;

  @NonNull
  public final LinearLayout btnNonPhoto;

  @NonNull
  public final LinearLayout btnScreenshot;

  @NonNull
  public final LinearLayout btnSimilarImage;

  @NonNull
  public final LinearLayout btnVideoOptimise;

  @NonNull
  public final LinearLayout cardMemory;

  @NonNull
  public final CardView cardOptimise;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Named from the id load_FB_AdMob_ad by the same underscore-to-camel-case conversion.
   */
  @NonNull
  public final FrameLayout loadFBAdMobAd;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final ProgressBar progressMemory;

  @NonNull
  public final ProgressBar progressStorage;

  @NonNull
  public final CardView rateUs;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView txtAvailableStorage;

  @NonNull
  public final TextView txtSDAvailable;

  @NonNull
  public final TextView txtSDTotalStorage;

  @NonNull
  public final TextView txtTotalStorage;

  /**
   * Parameters follow the fields in name order, so callers must pass views in that order rather
   * than by layout position. For example, the subclass passes slot 20 first and slot 1 as the
   * fourteenth argument. A null argument is stored as is.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ShareWithFriend, FrameLayout adViewContainer, LinearLayout btnBigFile,
      LinearLayout btnExactImage, LinearLayout btnHiddenImg, LinearLayout btnHiddenVideos,
      LinearLayout btnImageCompress, LinearLayout btnNonPhoto, LinearLayout btnScreenshot,
      LinearLayout btnSimilarImage, LinearLayout btnVideoOptimise, LinearLayout cardMemory,
      CardView cardOptimise, LinearLayout llMain, FrameLayout loadFBAdMobAd, CardView privacyPolicy,
      ProgressBar progressMemory, ProgressBar progressStorage, CardView rateUs, LinearLayout rlMain,
      TextView txtAvailableStorage, TextView txtSDAvailable, TextView txtSDTotalStorage,
      TextView txtTotalStorage) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShareWithFriend = ShareWithFriend;
    this.adViewContainer = adViewContainer;
    this.btnBigFile = btnBigFile;
    this.btnExactImage = btnExactImage;
    this.btnHiddenImg = btnHiddenImg;
    this.btnHiddenVideos = btnHiddenVideos;
    this.btnImageCompress = btnImageCompress;
    this.btnNonPhoto = btnNonPhoto;
    this.btnScreenshot = btnScreenshot;
    this.btnSimilarImage = btnSimilarImage;
    this.btnVideoOptimise = btnVideoOptimise;
    this.cardMemory = cardMemory;
    this.cardOptimise = cardOptimise;
    this.llMain = llMain;
    this.loadFBAdMobAd = loadFBAdMobAd;
    this.privacyPolicy = privacyPolicy;
    this.progressMemory = progressMemory;
    this.progressStorage = progressStorage;
    this.rateUs = rateUs;
    this.rlMain = rlMain;
    this.txtAvailableStorage = txtAvailableStorage;
    this.txtSDAvailable = txtSDAvailable;
    this.txtSDTotalStorage = txtSDTotalStorage;
    this.txtTotalStorage = txtTotalStorage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same chain with a parent given; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding library and returns the generated
    // subclass for R.layout.activity_main.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.activity_main.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
