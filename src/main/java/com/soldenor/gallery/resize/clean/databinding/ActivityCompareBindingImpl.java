/*
 * Implements the activity_compare binding by gathering the layout's views into an 11-slot array,
 * casting each slot, and passing them to the base constructor in field order. The toolbar slot is
 * wrapped in ToolbarLayoutBinding. A single dirty flag tracks whether a bind is pending. With no
 * variables or observable fields, executeBindings only clears that flag.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ActivityCompareBindingImpl extends ActivityCompareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This table maps view ids to array slots. For example, R.id.imgCompressed goes to slot 4,
    // which the constructor casts to ImageView and passes as imgCompressed. Slots 0 and 1 have no
    // id entry and are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.txtCompressedSize, 3);
    sViewsWithIds.put(R.id.imgCompressed, 4);
    sViewsWithIds.put(R.id.imgPlayCompressed, 5);
    sViewsWithIds.put(R.id.txtOriginalSize, 6);
    sViewsWithIds.put(R.id.imgOriginal, 7);
    sViewsWithIds.put(R.id.imgPlayOriginal, 8);
    sViewsWithIds.put(R.id.banner1, 9);
    sViewsWithIds.put(R.id.banner, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityCompareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 11 because the highest slot used is 10, which holds banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCompareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slot 2, the toolbar, is an included layout. Every other slot is cast directly, so a
    // view type in the layout that differs from the cast throws ClassCastException here.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[9],
        (ImageView) bindings[4],
        (ImageView) bindings[7],
        (ImageView) bindings[5],
        (ImageView) bindings[8],
        bindings[2] != null ? ToolbarLayoutBinding.bind((View) bindings[2]) : null,
        (TextView) bindings[3],
        (TextView) bindings[6]
        );
    // The two outer RelativeLayouts are kept privately, and their lookup tags are cleared so the
    // tags no longer hold binding markers.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This call starts with every binding marked dirty and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag inside the lock keeps it consistent with executeBindings, which clears it
      // under the same monitor.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The method accepts any variable id without storing a value, since the layout has none.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The method returns false because the layout observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass does no view work here beyond resetting the flag.
      mDirtyFlags = 0;
    }
  }
}
