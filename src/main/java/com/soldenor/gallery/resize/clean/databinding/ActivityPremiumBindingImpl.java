/*
 * Locates the views of activity_premium once at construction and hands them to the base class.
 * There are no variables, observed fields or expressions to evaluate. mapBindings fills a 12-slot
 * array: slot 0 is the root RelativeLayout, and slots 1 to 11 come from the id table below. The
 * private constructor casts each slot to its field type. The dirty flag is the only state that
 * changes. invalidateAll sets it and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reads it under the same lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. For example, R.id.pager maps to 7, so
        // bindings[7] is cast to ViewPager and becomes the pager field. Every slot must stay below
        // the array size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.proImg, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.txtTitle1, 5);
        sViewsWithIds.put(R.id.txtProDesc, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.dots_indicator, 8);
        sViewsWithIds.put(R.id.llPrice, 9);
        sViewsWithIds.put(R.id.txtProPrice, 10);
        sViewsWithIds.put(R.id.cardBuyPlan, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts nonzero, so pending bindings are reported even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[11],
                (DotsIndicator) bindings[8],
                (FrameLayout) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[1],
                (ViewPager) bindings[7],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[5]
        );
        // Slot 0 is the root layout. Its tag is written back as the layout tag string rather than
        // cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_premium_0");
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings stays true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no state here depends on a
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
        // Uses the same lock as executeBindings() and hasPendingBindings. Without synchronization,
        // a long write is not guaranteed to be atomic.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the local field count of 0 given to the
        // base constructor. As a result, no data change can mark this binding dirty.
        return false;
    }
}
