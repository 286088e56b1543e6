/*
 * Concrete binding for activity_splash: mapBindings fills a 4-slot array from the root view, and
 * the private constructor passes slots 1 to 3 as the three text views while keeping slot 0 as the
 * root RelativeLayout. With no variables or observed fields, a binding pass only clears
 * mDirtyFlags.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

@SuppressWarnings("unchecked")
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 index the bindings array, and slot 0 is the root, which has no id entry.
    // mapBindings is asked for 4 slots, so adding an id needs slot 4 and a count of 5.
    sViewsWithIds.put(R.id.privacy, 1);
    sViewsWithIds.put(R.id.terms_and_conditions, 2);
    sViewsWithIds.put(R.id.start, 3);
  }

  /**
   * Non-zero from creation, so hasPendingBindings is true until the first executeBindings;
   * invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is privacy, slot 3 is start and slot 2 is termsAndConditions, matching the parent
    // constructor's order privacy, start, termsAndConditions.
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // The root's plain tag is cleared once its slot has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
