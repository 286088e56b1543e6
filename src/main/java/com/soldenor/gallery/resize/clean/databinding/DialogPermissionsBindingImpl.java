/*
 * Connects the views of the dialog_permissions layout to the fields of DialogPermissionsBinding
 * and tracks whether a rebind is pending. mapBindings fills a seven-slot array, the private
 * constructor passes slots 1 to 6 to the superclass in argument order, and slot 0 becomes the root
 * card. The only mutable state is mDirtyFlags, which is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class DialogPermissionsBindingImpl extends DialogPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6, and slot 0 holds the root; for example, txtPermissionMsg is
        // at 3 and becomes the fifth constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgPermission, 2);
        sViewsWithIds.put(R.id.txtPermissionMsg, 3);
        sViewsWithIds.put(R.id.cardCancel, 4);
        sViewsWithIds.put(R.id.cardSave, 5);
        sViewsWithIds.put(R.id.txtBtnTitle, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public DialogPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slots 4, 5, 2, 6, 3, 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        // Sets the root card's plain tag to null, where the other dialog bindings set a layout key
        // string.
        this.rootView.setTag(null);
        setRootTag(root);
        // The initializer has left mDirtyFlags at all ones; this call sets it to 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens; the views are not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
