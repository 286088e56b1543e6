/*
 * Fills the ActivityConvertScreenBinding fields from an inflated activity_convert_screen tree and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the root into a
 * nine-slot array. Views whose ids appear in sViewsWithIds land at the slot listed there, and the
 * private constructor casts those slots into the base fields. mDirtyFlags is read and written only
 * inside synchronized(this): invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soldenor.gallery.resize.clean.R;

public class ActivityConvertScreenBindingImpl extends ActivityConvertScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityConvertScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityConvertScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes come from the static table. R.id.txt maps to 6 and R.id.txtPercentage to 5, so
    // bindings[6] becomes txt and bindings[5] becomes txtPercentage. The toolbar slot is wrapped
    // in its own ToolbarLayoutBinding, and null is passed when that slot is empty.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[8], (RelativeLayout)bindings[7], (LottieAnimationView)bindings[3], (ProgressBar)bindings[4], (bindings[2] != null) ? ToolbarLayoutBinding.bind((View)bindings[2]) : null, (TextView)bindings[6], (TextView)bindings[5]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // Slots 0 and 1 are not listed in sViewsWithIds, so mapBindings found these containers by
    // their tags. Each tag is cleared once the view is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 1 and schedules the first rebind.
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means bindings are pending. executeBindings() resets the flags to 0.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given zero local fields, so no observed object can report a change
    // here.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.lottie, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.txtPercentage, 5);
    sViewsWithIds.put(R.id.txt, 6);
    sViewsWithIds.put(R.id.banner1, 7);
    sViewsWithIds.put(R.id.banner, 8);
  }
}
