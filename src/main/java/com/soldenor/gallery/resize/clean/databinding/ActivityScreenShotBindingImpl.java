/*
 * Locates the activity_screen_shot views once and passes them to the base class, with no variables
 * or expressions to evaluate. mapBindings fills a 10-slot array. Slots 0 to 3 are absent from the
 * id table: two outer layouts, llBottom at 2 and rlNoData at 3. Slots 4 to 9 come from the table
 * below, and slots 4 to 6 are wrapped by their own binding classes. The dirty flag is the only
 * changing state: invalidateAll sets it, executeBindings clears it without touching views, and
 * hasPendingBindings reads it under the same lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots. For example, R.id.recycle maps to 7, so bindings[7] is cast to
        // RecyclerView and becomes recycle. Every slot must stay below the array size of 10 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.banner1, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts nonzero, so pending bindings are reported even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityScreenShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Slots 4, 5 and 6 are the root views of included layouts. Each is bound through its own
        // binding class, or passed as null when the slot is empty.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[2],
                bindings[5] != null ? ClenupBtnLayoutBinding.bind((View) bindings[5]) : null,
                bindings[6] != null ? NoDataLayoutBinding.bind((View) bindings[6]) : null,
                (RecyclerView) bindings[7],
                (RelativeLayout) bindings[3],
                bindings[4] != null ? ToolbarLayoutBinding.bind((View) bindings[4]) : null);
        // llBottom, rlNoData and the two outer layouts have their tags cleared once mapped.
        this.llBottom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlNoData.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since nothing here depends on a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings() and hasPendingBindings, because a long write is
        // not atomic without it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the local field count of 0, so no data
        // change marks this binding dirty.
        return false;
    }
}
