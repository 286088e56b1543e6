/*
 * Connects the video player screen's inflated view tree to the typed fields of
 * ActivityPlayVideoBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts those slots into the parent's fields. A single
 * dirty flag tracks whether a rebind is pending. The layout declares no variables or observed
 * fields, so executeBindings has nothing to copy into views and only clears that flag.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes the private constructor reads; slot 0 holds the
    // root layout, so ids start at 1 and eight slots are needed in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.playerPause, 2);
    sViewsWithIds.put(R.id.videoView, 3);
    sViewsWithIds.put(R.id.playPause, 4);
    sViewsWithIds.put(R.id.currentPos, 5);
    sViewsWithIds.put(R.id.seekbar, 6);
    sViewsWithIds.put(R.id.totalDuration, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so the binding reads as pending even before the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs before this object exists and walks root once, returning an eight-slot
    // array: slot 0 for the root and slots 1 to 7 taken from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The toolbar slot holds a plain view, so it is wrapped with ToolbarLayoutBinding.bind; if the
    // layout has no such view, the toolbar field is null.
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (FrameLayout) bindings[2],
        (TextView) bindings[4],
        (SeekBar) bindings[6],
        bindings[1] != null ? ToolbarLayoutBinding.bind((View) bindings[1]) : null,
        (TextView) bindings[7],
        (VideoView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
    // stays true until that pass.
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
    // No variable ids exist, so every id and value is ignored; returning true reports each one as
    // accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a pass only clears the flag, and hasPendingBindings stays
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
