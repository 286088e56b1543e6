/*
 * Concrete binding for dialog_custom_resolution that looks up its seven id-bearing views once and
 * hands them to DialogCustomResolutionBinding. The constructor calls mapBindings with the static
 * id-to-slot table, casts each slot into the parent's fields, tags the root CardView and calls
 * invalidateAll. The layout has no variables or observed fields, so mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class DialogCustomResolutionBindingImpl extends DialogCustomResolutionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root view, so the ids take slots 1 to 7, and the constructor reads the
    // array by these slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etWidth, 1);
    sViewsWithIds.put(R.id.etHeight, 2);
    sViewsWithIds.put(R.id.linRatio, 3);
    sViewsWithIds.put(R.id.imgSwitch, 4);
    sViewsWithIds.put(R.id.cardCancel, 5);
    sViewsWithIds.put(R.id.cardOk, 6);
    sViewsWithIds.put(R.id.txtBtnTitle, 7);
  }

  private long mDirtyFlags;

  @NonNull
  private final CardView mboundView0;

  public DialogCustomResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 8 covers slot 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCustomResolutionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: etHeight is bindings[2] and
    // etWidth is bindings[1], as the static table assigns.
    super(bindingComponent, root, 0, (CardView) bindings[5], (CardView) bindings[6], (EditText) bindings[2], (EditText) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[7]);
    // invalidateAll below overwrites this with 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_custom_resolution_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is evaluated because the layout has no variables. Clearing the flags is what
        // makes hasPendingBindings return false afterwards.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no field is observed and no change asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }
}
