/*
 * Fills the photo-optimise binding from an inflated tree. The table gives the toolbar slot 1, the
 * bottom layout 2, the list 3, the empty-state container 4 and its included layout 5. That means
 * mapBindings needs six slots, with the root at 0. The layout has no variables, so each binding
 * pass just clears the dirty flag set by invalidateAll.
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

public class ActivityPhotoOptimiseBindingImpl extends ActivityPhotoOptimiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    // These numbers differ from the other screens' tables, so the indexes in the constructor must
    // be read against this table only.
    sViewsWithIds.put(R.id.llBottomLayout, 2);
    sViewsWithIds.put(R.id.recycle, 3);
    sViewsWithIds.put(R.id.rlNoData, 4);
    sViewsWithIds.put(R.id.noLayout, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at all ones so the binding counts as pending until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPhotoOptimiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoOptimiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Included layouts are wrapped in their own bindings, or null when their slot is empty; the
    // list and container are cast.
    super(bindingComponent, root, 0,
        bindings[2] != null ? NextBtnLayoutBinding.bind((View) bindings[2]) : null,
        bindings[5] != null ? NoDataLayoutBinding.bind((View) bindings[5]) : null,
        (RecyclerView) bindings[3],
        (RelativeLayout) bindings[4],
        bindings[1] != null ? ToolbarLayoutBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist, so the value is dropped and success is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
