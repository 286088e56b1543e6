/*
 * Creates an ItemDuplicateImgBinding from an inflated item_duplicate_img row whose root is a
 * CardView. mapBindings fills five slots, with the root at 0 and the four ids at 1 to 4. The
 * private constructor casts them into the parent's fields, and invalidateAll marks a first pass.
 * After that, the only state is the dirty flag, which executeBindings clears without touching any
 * view.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ItemDuplicateImgBindingImpl extends ItemDuplicateImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img is 1, CheckedImage 2, txtSize 3 and txtDate 4; the constructor relies on these exact
    // numbers.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.CheckedImage, 2);
    sViewsWithIds.put(R.id.txtSize, 3);
    sViewsWithIds.put(R.id.txtDate, 4);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemDuplicateImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDuplicateImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The date comes from slot 4 and the size from slot 3, matching the table above and the
    // parent's parameter order.
    super(bindingComponent, root, 0,
        (CheckBox) bindings[2],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings for later, so the flag stays set until that pass.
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
    // Every variable id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
