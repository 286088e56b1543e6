/*
 * Builds an ActivityExactBinding from an inflated activity_exact tree and keeps the pending-rebind
 * state. mapBindings fills an eleven-slot array: ids listed in sViewsWithIds land at slots 4 to
 * 10. Slots 0 to 3 hold two unnamed containers, llBottom and rlNoData, which are found by tag. The
 * private constructor casts each slot, wraps the three included layouts in their own bindings,
 * clears tags and marks everything dirty. No variables or observable fields exist, so
 * executeBindings only resets the flags.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public class ActivityExactBindingImpl extends ActivityExactBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so bindings count as pending until executeBindings() clears
   * them.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityExactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityExactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.recycle maps to 8, so bindings[8] is cast to RecyclerView for recycle, while
    // bindings[2] and bindings[3] become llBottom and rlNoData. Each included layout is wrapped
    // only when its slot is non-null; otherwise null is passed.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[10], (RelativeLayout)bindings[9], (RelativeLayout)bindings[2], (bindings[5] != null) ? ClenupBtnLayoutBinding.bind((View)bindings[5]) : null, (LinearLayout)bindings[7], (bindings[6] != null) ? NoDataLayoutBinding.bind((View)bindings[6]) : null, (RecyclerView)bindings[8], (RelativeLayout)bindings[3], (bindings[4] != null) ? ToolbarLayoutBinding.bind((View)bindings[4]) : null);
    // llBottom, rlNoData and the two root layouts have their tags cleared once mapped.
    this.llBottom.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.rlNoData.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 1 and requests the first rebind.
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
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both arguments and reports true for any id, so nothing is stored and no rebind is
    // requested.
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
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.llBottomLayout, 5);
    sViewsWithIds.put(R.id.noLayout, 6);
    sViewsWithIds.put(R.id.llNotice, 7);
    sViewsWithIds.put(R.id.recycle, 8);
    sViewsWithIds.put(R.id.banner1, 9);
    sViewsWithIds.put(R.id.banner, 10);
  }
}
