/*
 * Concrete binding for dialog_custom_size: its constructor looks up four views by id through
 * mapBindings, passes them to DialogCustomSizeBinding, then tags the root CardView and marks the
 * binding dirty. There are no variables or observed fields, so mDirtyFlags is the only state.
 * invalidateAll sets it to 1 and executeBindings clears it, both under the instance lock, and
 * hasPendingBindings reads it.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class DialogCustomSizeBindingImpl extends DialogCustomSizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root view.
    sViewsWithIds.put(R.id.etFileSIze, 1);
    sViewsWithIds.put(R.id.cardCancel, 2);
    sViewsWithIds.put(R.id.cardOk, 3);
    sViewsWithIds.put(R.id.txtBtnTitle, 4);
  }

  private long mDirtyFlags;

  @NonNull
  private final CardView mboundView0;

  public DialogCustomSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root in slot 0 and the four ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCustomSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cardCancel is bindings[2] and cardOk is bindings[3], per the table. The
    // EditText from slot 1 is passed third to match the parent's parameter order.
    super(bindingComponent, root, 0, (CardView) bindings[2], (CardView) bindings[3], (EditText) bindings[1], (TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag("layout/dialog_custom_size_0");
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a first executeBindings pass runs and clears
    // it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings and invalidateAll write them with.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
