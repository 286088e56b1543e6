/*
 * Concrete binding for dialog_date_filter that resolves its 26 id-bearing views in one mapBindings
 * pass and hands them to DialogDateFilterBinding. The static table gives each view id a slot from
 * 1 to 26, with slot 0 for the root RelativeLayout, and the private constructor reads the
 * resulting array by those slots. There are no variables or observed fields, so rebinding only
 * clears mDirtyFlags. invalidateAll sets the flag to 1 and hasPendingBindings reports whether it
 * is nonzero, all under the instance lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;

public class DialogDateFilterBindingImpl extends DialogDateFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must be unique and less than 27, the array size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.llSize, 2);
    sViewsWithIds.put(R.id.txtSize, 3);
    sViewsWithIds.put(R.id.seekbar, 4);
    sViewsWithIds.put(R.id.llDate, 5);
    sViewsWithIds.put(R.id.cardSix, 6);
    sViewsWithIds.put(R.id.txtSix, 7);
    sViewsWithIds.put(R.id.cardTwelve, 8);
    sViewsWithIds.put(R.id.txtTwelve, 9);
    sViewsWithIds.put(R.id.cardTwo, 10);
    sViewsWithIds.put(R.id.txtTwo, 11);
    sViewsWithIds.put(R.id.cardThree, 12);
    sViewsWithIds.put(R.id.txtThree, 13);
    sViewsWithIds.put(R.id.cardMoreThree, 14);
    sViewsWithIds.put(R.id.txtMoreThree, 15);
    sViewsWithIds.put(R.id.cardAll, 16);
    sViewsWithIds.put(R.id.txtAll, 17);
    sViewsWithIds.put(R.id.cardCustom, 18);
    sViewsWithIds.put(R.id.txtCustom, 19);
    sViewsWithIds.put(R.id.llCustom, 20);
    sViewsWithIds.put(R.id.cardStartDate, 21);
    sViewsWithIds.put(R.id.txtStartDate, 22);
    sViewsWithIds.put(R.id.cardEndDate, 23);
    sViewsWithIds.put(R.id.txtEndDate, 24);
    sViewsWithIds.put(R.id.btnReset, 25);
    sViewsWithIds.put(R.id.btnOk, 26);
  }

  private long mDirtyFlags;

  @NonNull
  private final RelativeLayout mboundView0;

  public DialogDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is slot 0 for the root plus the 26 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private DialogDateFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order. For example, btnOk, the second view
    // argument, is bindings[26] and btnReset is bindings[25], matching the table. A slot holding a
    // view of another class throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[26], (CardView) bindings[25], (MaterialCardView) bindings[16], (MaterialCardView) bindings[18], (CardView) bindings[23], (MaterialCardView) bindings[14], (MaterialCardView) bindings[6], (CardView) bindings[21], (MaterialCardView) bindings[12], (MaterialCardView) bindings[8], (MaterialCardView) bindings[10], (LinearLayout) bindings[20], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (SeekBar) bindings[4], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11]);
    // invalidateAll below replaces this with 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag("layout/dialog_date_filter_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so this only marks the binding clean.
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
    // Held only for the write, so requestRebind is called outside the lock.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldCount 0 no field is observed, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is not stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }
}
