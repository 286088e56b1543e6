/*
 * Builds the concrete binding for activity_video_optimise. mapBindings fills an 8-slot array from
 * the root view, and the private constructor casts the slots to their view types, wrapping the
 * toolbar and noLayout slots with their own bind methods before passing everything to
 * ActivityVideoOptimiseBinding. No variables or observed fields are handled, so a binding pass
 * only resets mDirtyFlags.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

@SuppressWarnings("unchecked")
public class ActivityVideoOptimiseBindingImpl extends ActivityVideoOptimiseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 7 index the bindings array. Slots 0 to 2 have no id entry here. mapBindings is
    // asked for 8 slots, so another id needs slot 8 and a count of 9.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.noLayout, 4);
    sViewsWithIds.put(R.id.recycle, 5);
    sViewsWithIds.put(R.id.banner1, 6);
    sViewsWithIds.put(R.id.banner, 7);
  }

  /**
   * Starts at -1 so a binding is pending from creation; invalidateAll sets 1 and executeBindings
   * sets 0, each under the instance lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityVideoOptimiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityVideoOptimiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes rlNoData and slots 0 and 1 stay private. An empty toolbar or noLayout slot
    // gives null instead of a bind call.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[7], (RelativeLayout)bindings[6], bindings[4] != null ? NoDataLayoutBinding.bind((View)bindings[4]) : null, (RecyclerView)bindings[5], (RelativeLayout)bindings[2], bindings[3] != null ? ToolbarLayoutBinding.bind((View)bindings[3]) : null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    // Unlike mboundView0 and mboundView1, rlNoData does not have its tag cleared; it gets the
    // non-null tag "binding_1".
    this.rlNoData.setTag("binding_1");
    // Registers the root with this binding, then schedules the first binding pass.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
