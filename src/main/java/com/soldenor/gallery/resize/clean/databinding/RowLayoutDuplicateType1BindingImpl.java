/*
 * Ties an inflated row_layout_duplicate_type_1 to its two view fields. mapBindings puts the root
 * in slot 0, groupNumber in 1 and groupChecked in 2, and the constructor passes them up in the
 * superclass order of check box first. The root gets a null tag, and no data is bound, so the
 * single dirty bit is all the state there is.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class RowLayoutDuplicateType1BindingImpl extends RowLayoutDuplicateType1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot count passed to mapBindings, 3, is one more than the largest slot, 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupNumber, 1);
    sViewsWithIds.put(R.id.groupChecked, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public RowLayoutDuplicateType1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowLayoutDuplicateType1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 must hold the CheckBox and slot 1 the TextView, or these casts throw.
    super(bindingComponent, root, 0,
        (CheckBox) bindings[2],
        (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Unlike the item bindings, the root tag is set to null rather than to a layout name.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending; 1 is the only bit used.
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
    // Ignores the id and value and returns true for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
