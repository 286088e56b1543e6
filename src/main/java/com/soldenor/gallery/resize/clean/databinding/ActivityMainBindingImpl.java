/*
 * Generated implementation for the main layout. mapBindings sorts the inflated tree into a 25-slot
 * array: slot 0 is the tagged root RelativeLayout, and slots 1 to 24 come from the id table. The
 * private constructor casts each slot to its widget type and hands it to the parent. The layout
 * has no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since this layout binds no included layouts.
        sIncludes = null;
        // Each public view is found by id, so this table lists one slot per parent field. The
        // array size of 25 is one more than the highest slot, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.progressStorage, 2);
        sViewsWithIds.put(R.id.txtAvailableStorage, 3);
        sViewsWithIds.put(R.id.txtTotalStorage, 4);
        sViewsWithIds.put(R.id.cardMemory, 5);
        sViewsWithIds.put(R.id.progressMemory, 6);
        sViewsWithIds.put(R.id.txtSDAvailable, 7);
        sViewsWithIds.put(R.id.txtSDTotalStorage, 8);
        sViewsWithIds.put(R.id.rlMain, 9);
        sViewsWithIds.put(R.id.btnImageCompress, 10);
        sViewsWithIds.put(R.id.btnHiddenImg, 11);
        sViewsWithIds.put(R.id.btnVideoOptimise, 12);
        sViewsWithIds.put(R.id.btnHiddenVideos, 13);
        sViewsWithIds.put(R.id.btnScreenshot, 14);
        sViewsWithIds.put(R.id.btnNonPhoto, 15);
        sViewsWithIds.put(R.id.btnSimilarImage, 16);
        sViewsWithIds.put(R.id.btnExactImage, 17);
        sViewsWithIds.put(R.id.btnBigFile, 18);
        sViewsWithIds.put(R.id.cardOptimise, 19);
        sViewsWithIds.put(R.id.ShareWithFriend, 20);
        sViewsWithIds.put(R.id.rateUs, 21);
        sViewsWithIds.put(R.id.privacyPolicy, 22);
        // The id load_FB_AdMob_ad becomes slot 23, which is cast to FrameLayout and passed as the
        // loadFBAdMobAd argument.
        sViewsWithIds.put(R.id.load_FB_AdMob_ad, 23);
        sViewsWithIds.put(R.id.ad_view_container, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around:
        // slot 20 (ShareWithFriend) goes first and slot 1 (llMain) goes fourteenth. A cast throws
        // ClassCastException if the view with that id is of another type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the only tag-based view; its binding tag is cleared once it has been read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind from the start.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and it stands for invalidate-all rather than any variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
