/*
 * Implements the activity_compress_result binding by mapping the layout's views into a 9-slot
 * array and passing them to the base in field order, wrapping the no-data and toolbar includes in
 * their own bindings. A dirty flag tracks pending work. With no variables or observable fields, a
 * binding pass only clears that flag.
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

public class ActivityCompressResultBindingImpl extends ActivityCompressResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 8 come from ids; for example, R.id.recycle goes to slot 5, which is cast to
    // RecyclerView. Slots 0 to 2, which include rlNoData at slot 2, are found through tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.noLayout, 4);
    sViewsWithIds.put(R.id.recycle, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.banner1, 7);
    sViewsWithIds.put(R.id.banner, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityCompressResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 9, so the usable slots run from 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCompressResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes noLayout and slot 3 becomes toolbar, each wrapped only when the slot is not
    // null.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[7],
        bindings[4] != null ? NoDataLayoutBinding.bind((View) bindings[4]) : null,
        (ProgressBar) bindings[6],
        (RecyclerView) bindings[5],
        (RelativeLayout) bindings[2],
        bindings[3] != null ? ToolbarLayoutBinding.bind((View) bindings[3]) : null
        );
    // After mapping, the lookup tags are cleared on the two outer layouts and on rlNoData, the
    // views that were found by tag.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlNoData.setTag(null);
    setRootTag(root);
    // This call marks everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Because the flag is written under the lock, hasPendingBindings sees a consistent value.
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
    // No variable is stored, yet the method always returns true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The method returns false because there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass, since no view depends on an expression.
      mDirtyFlags = 0;
    }
  }
}
