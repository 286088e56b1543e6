/*
 * Builds the concrete binding for activity_similar. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill an 11-slot array. The private
 * constructor casts each slot to its view type and hands it to ActivitySimilarBinding, wrapping
 * slots that hold included layouts with that layout's own bind method. No variables or observed
 * fields are handled here, so a binding pass only resets mDirtyFlags, and hasPendingBindings
 * reports whether a pass is still due.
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

@SuppressWarnings("unchecked")
public class ActivitySimilarBindingImpl extends ActivitySimilarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is a slot in the bindings array that the constructor reads. Slots 0 to 3 have no
    // id entry here. mapBindings is asked for 11 slots (0 to 10), so a new id needs a free slot
    // below 11 or a larger count.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.llBottomLayout, 5);
    sViewsWithIds.put(R.id.noLayout, 6);
    sViewsWithIds.put(R.id.llNotice, 7);
    sViewsWithIds.put(R.id.recycle, 8);
    sViewsWithIds.put(R.id.banner1, 9);
    sViewsWithIds.put(R.id.banner, 10);
  }

  /**
   * Starts non-zero so a binding counts as pending from creation; invalidateAll sets 1 and
   * executeBindings sets 0, each under the instance lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivitySimilarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySimilarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots in order of use: 10 banner, 9 banner1, 2 llBottom, 5 llBottomLayout, 7 llNotice, 6
    // noLayout, 8 recycle, 3 rlNoData, 4 toolbar. An empty slot for an included layout yields null
    // instead of a bind call.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[10], (RelativeLayout)bindings[9], (RelativeLayout)bindings[2], bindings[5] != null ? ClenupBtnLayoutBinding.bind((View)bindings[5]) : null, (LinearLayout)bindings[7], bindings[6] != null ? NoDataLayoutBinding.bind((View)bindings[6]) : null, (RecyclerView)bindings[8], (RelativeLayout)bindings[3], bindings[4] != null ? ToolbarLayoutBinding.bind((View)bindings[4]) : null);
    // Every bound view's tag is cleared once mapped.
    this.llBottom.setTag(null);
    // Slots 0 and 1 are kept in private fields and have no public field in the parent class.
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.rlNoData.setTag(null);
    // setRootTag lets the binding be looked up from the root view, and invalidateAll then
    // schedules the first binding pass once every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for any id and value without storing anything.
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
