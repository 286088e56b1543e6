/*
 * Connects the non-photo screen's layout to typed view fields. The static table gives each
 * identified view a slot, mapBindings fills a nine-slot array from the inflated tree, and the
 * private constructor hands those slots, cast or wrapped, to the parent class. The layout declares
 * no variables, so the binding cycle only sets and clears a dirty flag.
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

public class ActivityNonPhotoBindingImpl extends ActivityNonPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take 1 to 8 and the array passed to mapBindings needs nine
    // entries; adding a view means adding an id here and raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycle, 2);
    sViewsWithIds.put(R.id.rlNoData, 3);
    sViewsWithIds.put(R.id.noLayout, 4);
    sViewsWithIds.put(R.id.rlBottom, 5);
    sViewsWithIds.put(R.id.llBottomLayout, 6);
    sViewsWithIds.put(R.id.banner1, 7);
    sViewsWithIds.put(R.id.banner, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set so the first pass counts as pending; invalidateAll narrows it to bit
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNonPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityNonPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, while each index picks the slot
    // from the table above; the three included layouts are wrapped in their own bindings, or
    // passed as null when their slot is empty.
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[7],
        bindings[6] != null ? ClenupBtnLayoutBinding.bind((View) bindings[6]) : null,
        bindings[4] != null ? NoDataLayoutBinding.bind((View) bindings[4]) : null,
        (RecyclerView) bindings[2],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[3],
        bindings[1] != null ? ToolbarLayoutBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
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
    // With no variables declared, the value is ignored and success is reported for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a pass only clears the flag and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
}
