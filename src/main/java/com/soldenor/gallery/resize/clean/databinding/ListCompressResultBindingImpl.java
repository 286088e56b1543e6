/*
 * Connects list_compress_result to its views without binding any values. mapBindings fills nine
 * slots: the LinearLayout root in slot 0, and the eight IDs from the static table in slots 1 to 8.
 * The constructor passes those slots to the parent in the parent's parameter order. setVariable
 * stores nothing and executeBindings only resets the dirty flag that invalidateAll set, so the
 * flag is used only by hasPendingBindings.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ListCompressResultBindingImpl extends ListCompressResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the highest slot number and slot 0 is the root, which is why the array size below
        // is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImageCard, 1);
        sViewsWithIds.put(R.id.llOriginal, 2);
        sViewsWithIds.put(R.id.imgOriginal, 3);
        sViewsWithIds.put(R.id.txtSizeOriginal, 4);
        sViewsWithIds.put(R.id.llCompress, 5);
        sViewsWithIds.put(R.id.imgCompressed, 6);
        sViewsWithIds.put(R.id.txtSizeCompressed, 7);
        sViewsWithIds.put(R.id.imgCancel, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListCompressResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListCompressResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order. For example, slot 8
        // (imgCancel) comes first and slot 4 (txtSizeOriginal) comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag names this layout for the data binding library.
        this.mboundView0.setTag("layout/list_compress_result_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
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
        // Reports success for every variable ID but keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
