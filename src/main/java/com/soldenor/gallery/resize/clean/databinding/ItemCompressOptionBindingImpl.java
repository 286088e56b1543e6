/*
 * Builds an ItemCompressOptionBinding from an inflated item_compress_option row. The static table
 * numbers the seven ids from 1 in layout order, and mapBindings returns eight slots with the root
 * at 0. The private constructor reorders those slots into the parent's name-sorted parameters.
 * After invalidateAll, the row's only mutable state is the dirty flag, which invalidateAll sets
 * and executeBindings clears, both under this object's lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for item_compress_option. With no layout variables, its only state is one dirty bit.
 */
public class ItemCompressOptionBindingImpl extends ItemCompressOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers run from the image at 1 to the quality label at 7, and the constructor reads
        // the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgview, 1);
        sViewsWithIds.put(R.id.txtImageTitle, 2);
        sViewsWithIds.put(R.id.imgCancel, 3);
        sViewsWithIds.put(R.id.edtWidth, 4);
        sViewsWithIds.put(R.id.edtHeight, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.txtQuality, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCompressOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCompressOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: 5 to edtHeight, 4 to edtWidth, 3 to imgCancel, 1 to imgview, 6
        // to seekbar, 2 to txtImageTitle and 7 to txtQuality. A wrong number either throws
        // ClassCastException or, between views of the same type, silently swaps fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Sets the layout tag on the root before setRootTag records this binding there.
        this.mboundView0.setTag("layout/item_compress_option_0");
        setRootTag(root);
        // The first invalidate means a fresh row reports pending bindings until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of calling it inline.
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
        // The layout has no variables.
        boolean variableSet = true;
        // Any id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is touched, so text or progress set through the
            // fields is never overwritten by a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
