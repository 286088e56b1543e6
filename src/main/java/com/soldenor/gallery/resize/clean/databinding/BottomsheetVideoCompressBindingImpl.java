/*
 * Fills in the bottomsheet_video_compress binding from the inflated view tree and tracks one dirty
 * flag. The public constructor has mapBindings collect the views into a three-slot array. The
 * private one hands slots 1 and 2 to the parent as btnClose and recycler, keeps slot 0 as the root
 * RelativeLayout, then registers the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings read or write mDirtyFlags only under the instance lock,
 * and since nothing is bound, a rebind just clears the flag.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class BottomsheetVideoCompressBindingImpl extends BottomsheetVideoCompressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the two
        // ids take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomsheetVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the binding dirty, so hasPendingBindings() returns true until
        // executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with bit 0, the only bit used. requestRebind() is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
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
        // This binding holds no variables: any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
