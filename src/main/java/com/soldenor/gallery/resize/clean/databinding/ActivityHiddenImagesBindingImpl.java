/*
 * Fills the ActivityHiddenImagesBinding fields from an inflated activity_hidden_images tree and
 * tracks pending rebinds. mapBindings places the id-bearing views into an eleven-slot array at the
 * indexes in sViewsWithIds, and the private constructor casts those slots into the base fields.
 * Included layouts get wrapped in their own binding objects. The layout declares no variables or
 * observable fields, so the only state is mDirtyFlags, guarded by synchronized(this).
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public class ActivityHiddenImagesBindingImpl extends ActivityHiddenImagesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so the binding reports pending work until executeBindings()
   * clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityHiddenImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityHiddenImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here recycle maps to slot 7 and progressBar to slot 8, so bindings[7] becomes the
    // RecyclerView and bindings[8] the ProgressBar. Slots 4, 5 and 6 are wrapped as toolbar,
    // cleanup-button and no-data bindings, with null passed for any empty slot.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[10], (RelativeLayout)bindings[9], (RelativeLayout)bindings[2], (bindings[5] != null) ? ClenupBtnLayoutBinding.bind((View)bindings[5]) : null, (bindings[6] != null) ? NoDataLayoutBinding.bind((View)bindings[6]) : null, (ProgressBar)bindings[8], (RecyclerView)bindings[7], (RelativeLayout)bindings[3], (bindings[4] != null) ? ToolbarLayoutBinding.bind((View)bindings[4]) : null);
    // Slots 2 and 3 become llBottom and rlNoData but are absent from sViewsWithIds, so mapBindings
    // located them by tag. Their tags, and those of the two containers below, are cleared once the
    // views are held.
    this.llBottom.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.rlNoData.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and schedules the first rebind.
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
      // Setting the flags to 1 marks the binding pending again. requestRebind() is called after the lock is
      // released.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both arguments and reports true for any id, so no state changes and executeBindings
    // has nothing new to apply.
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, because there are no binding expressions. The views keep whatever
      // the layout or app code gave them.
      this.mDirtyFlags = 0L;
    } 
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.llBottomLayout, 5);
    sViewsWithIds.put(R.id.noLayout, 6);
    sViewsWithIds.put(R.id.recycle, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.banner1, 9);
    sViewsWithIds.put(R.id.banner, 10);
  }
}
