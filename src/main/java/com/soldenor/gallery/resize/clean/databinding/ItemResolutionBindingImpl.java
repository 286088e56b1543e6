/*
 * Fills the three text views of item_resolution from a Resolution row model. setRowModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On the
 * next pass, executeBindings takes and clears the flags under the lock. If either bit is set, it
 * reads semiTitle, sizeLabel and title from the model and writes them to the views. The other
 * views are held but not bound.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.model.Resolution;
import com.google.android.material.card.MaterialCardView;

public class ItemResolutionBindingImpl extends ItemResolutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three text views are not in this table, yet they fill slots 1 to 3, so the highest
        // slot is 6 and the array size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRadio, 4);
        sViewsWithIds.put(R.id.linResolution, 5);
        sViewsWithIds.put(R.id.imgLeft, 6);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag("layout/item_resolution_0");
        // After mapping, the tags on the three bound text views are cleared, while the root keeps
        // its layout tag.
        this.txtHeightWidth.setTag(null);
        this.txtSemiTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is kept apart from the model bit 0x1.
                // executeBindings tests the mask 0x3, so either bit causes a full refresh.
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
        boolean variableSet = true;
        // 1 is the rowModel ID, the same one setRowModel notifies. Any other ID returns false,
        // which tells the caller the value was not taken.
        if (1 == variableId) {
            setRowModel((Resolution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable Resolution RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are read and zeroed in one step. A setRowModel that arrives during this
            // pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rowModelSemiTitle = null;
        String rowModelSizeLabel = null;
        // The model is read once into a local, so all three strings come from the same object even
        // if setRowModel runs during this pass.
        Resolution rowModel = mRowModel;
        String rowModelTitle = null;

        // For example, after only setRowModel the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // strings are read. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still passed to the text
                // views below.
                if (rowModel != null) {
                    // read rowModel.semiTitle
                    rowModelSemiTitle = rowModel.getSemiTitle();
                    // read rowModel.sizeLabel
                    rowModelSizeLabel = rowModel.getSizeLabel();
                    // read rowModel.title
                    rowModelTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // sizeLabel goes to txtHeightWidth, not to a field with a matching name.
            TextViewBindingAdapter.setText(this.txtHeightWidth, rowModelSizeLabel);
            TextViewBindingAdapter.setText(this.txtSemiTitle, rowModelSemiTitle);
            TextViewBindingAdapter.setText(this.txtTitle, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
