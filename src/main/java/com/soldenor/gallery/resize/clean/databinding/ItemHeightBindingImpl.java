/*
 * Fills the item_height row's text from its rowModel. setRowModel stores the model, sets the
 * rowModel bit, notifies listeners of property 1 and asks for a rebind. The next executeBindings
 * takes and clears the flags under the lock, then writes sizeLabel into the text view if either
 * bit is set. No id table is needed because the only bound view is placed by its tag.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldenor.gallery.resize.clean.model.WidthHeight;

/**
 * Binding for item_height. Slot 1 is the row text, found by its tag and filled with
 * rowModel.sizeLabel.
 */
public class ItemHeightBindingImpl extends ItemHeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/item_height_0");
        this.mboundView1 = (TextView) bindings[1];
        // Once the view is in its slot, its binding tag is cleared so the view keeps no leftover
        // tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even if setRowModel is never called;
        // with no model, that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 means rowModel changed.
                mDirtyFlags = 0x2L;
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
        // A false result tells the caller that this layout has no variable with that id.
        boolean variableSet = true;
        // Id 1 is rowModel, as in ItemResolutionBindingImpl.
        if (1 == variableId) {
            setRowModel((WidthHeight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable WidthHeight RowModel) {
        // There is no equality check: setting the same model again still marks the row dirty and
        // rebinds it.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 hear of the change first; the rebind request then schedules the
        // text update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setRowModel that arrives during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rowModelSizeLabel = null;
        // The model is read once into a local, so both checks below see the same object.
        WidthHeight rowModel = mRowModel;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2;
        // after setRowModel they include 0x1, and 0x1 & 0x3 = 1. Either way the result is
        // non-zero, so the label is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    // read rowModel.sizeLabel
                    rowModelSizeLabel = rowModel.getSizeLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so a null model clears the text instead of keeping an
            // earlier label.
            TextViewBindingAdapter.setText(this.mboundView1, rowModelSizeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
