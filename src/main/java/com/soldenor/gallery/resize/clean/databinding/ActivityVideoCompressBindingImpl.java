/*
 * Concrete binding for activity_video_compress. mapBindings fills a 13-slot array from the root
 * view, and the private constructor casts each slot to its view type and passes it to
 * ActivityVideoCompressBinding, wrapping the toolbar slot with ToolbarLayoutBinding.bind. Slots 0
 * and 1 stay private as mboundView0 and mboundView1. No variables or observed fields are handled,
 * so a binding pass only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

@SuppressWarnings("unchecked")
public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 12 index the bindings array. Slots 0 and 1 have no id entry and become
    // mboundView0 and mboundView1. mapBindings is asked for 13 slots, so a new id needs slot 13
    // and a count of 14.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rlMain, 3);
    sViewsWithIds.put(R.id.imgs, 4);
    sViewsWithIds.put(R.id.imgPlay, 5);
    sViewsWithIds.put(R.id.txtResolution, 6);
    sViewsWithIds.put(R.id.txtSize, 7);
    sViewsWithIds.put(R.id.llSelectSize, 8);
    sViewsWithIds.put(R.id.txtTitle, 9);
    sViewsWithIds.put(R.id.txtSemiTitle, 10);
    sViewsWithIds.put(R.id.llCompress, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
  }

  /**
   * -1 means pending from creation; the constructor's invalidateAll sets it to 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If slot 2 is empty, the toolbar field gets null instead of a bind call. The other slots are
    // cast directly, so a view of another type in one of them throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView)bindings[5], (ImageView)bindings[4], (RelativeLayout)bindings[11], (LinearLayout)bindings[8], (ProgressBar)bindings[12], (RelativeLayout)bindings[3], bindings[2] != null ? ToolbarLayoutBinding.bind((View)bindings[2]) : null, (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[9]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    // The root is registered with this binding, and the first binding pass is scheduled only after
    // every field is set.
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
    // True from construction until executeBindings runs, and true again after each invalidateAll.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
