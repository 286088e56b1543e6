/*
 * Locates the activity_result views once and passes them to the base class. There are no
 * variables, observed fields or expressions to evaluate. mapBindings fills a 22-slot array: slots
 * 0 and 1 are two RelativeLayouts absent from the id table, and slots 2 to 21 come from the table
 * below. Slot 2 is wrapped by ToolbarLayoutBinding.bind instead of being cast. The dirty flag is
 * the only changing state. invalidateAll sets it and requests a rebind, executeBindings clears it
 * without updating views, and hasPendingBindings reads it under the same lock.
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
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. For example, R.id.cardSize maps to 10, so
        // bindings[10] is cast to MaterialCardView and becomes cardSize. Every slot must stay
        // below the array size of 22 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardMain, 3);
        sViewsWithIds.put(R.id.imgs, 4);
        sViewsWithIds.put(R.id.imgPlay, 5);
        sViewsWithIds.put(R.id.cardCompare, 6);
        sViewsWithIds.put(R.id.cardRename, 7);
        sViewsWithIds.put(R.id.txtName, 8);
        sViewsWithIds.put(R.id.imgEdit, 9);
        sViewsWithIds.put(R.id.cardSize, 10);
        sViewsWithIds.put(R.id.txtSizeOriginal, 11);
        sViewsWithIds.put(R.id.txtResolutionOriginal, 12);
        sViewsWithIds.put(R.id.txtSizeCompressed, 13);
        sViewsWithIds.put(R.id.txtResolutionCompressed, 14);
        sViewsWithIds.put(R.id.lins, 15);
        sViewsWithIds.put(R.id.cardBack, 16);
        sViewsWithIds.put(R.id.cardShare, 17);
        sViewsWithIds.put(R.id.cardSave, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.banner1, 20);
        sViewsWithIds.put(R.id.banner, 21);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts nonzero, so a pending-bindings check is already true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // bindings[2] is the root view of the included toolbar. When that slot is empty, null is
        // passed instead of a binding, so this constructor does not throw.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[20],
                (MaterialCardView) bindings[16],
                (LinearLayout) bindings[6],
                (MaterialCardView) bindings[3],
                (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[18],
                (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[15],
                (ProgressBar) bindings[19],
                bindings[2] != null ? ToolbarLayoutBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[11]
        );
        // Slots 0 and 1 get no public field; their tags are cleared once mapping is done.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view later.
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings is true until executeBindings() clears them.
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
        // No observable fields are registered, matching the local field count of 0 passed to the
        // base constructor. As a result, no data change can mark this binding dirty.
        return false;
    }
}
