/*
 * Builds the dialog_custom_mail binding from the inflated tree. mapBindings fills a thirteen-slot
 * array, with slot 0 for the root and slots 1 to 12 for the ids in sViewsWithIds. The private
 * constructor casts each slot to its widget type and passes the views to the parent in its
 * parameter order. It then keeps the CardView root, tags and registers it, and marks the binding
 * dirty. The dirty flag is only touched under the instance lock, and since no data is bound, a
 * rebind does no more than clear it.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class DialogCustomMailBindingImpl extends DialogCustomMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot the constructor reads. etSize maps to 1, so bindings[1]
        // becomes the etSize field, the third parent argument.
        sViewsWithIds.put(R.id.etSize, 1);
        sViewsWithIds.put(R.id.linGmail, 2);
        sViewsWithIds.put(R.id.imgGmail, 3);
        sViewsWithIds.put(R.id.linWhatsapp, 4);
        sViewsWithIds.put(R.id.imgWhatsapp, 5);
        sViewsWithIds.put(R.id.linHotMail, 6);
        sViewsWithIds.put(R.id.imgHotmail, 7);
        sViewsWithIds.put(R.id.linGmx, 8);
        sViewsWithIds.put(R.id.imgGmx, 9);
        sViewsWithIds.put(R.id.cardCancel, 10);
        sViewsWithIds.put(R.id.cardOk, 11);
        sViewsWithIds.put(R.id.txtBtnTitle, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogCustomMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCustomMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order: cardCancel comes first
        // from slot 10, and slots 4 and 6 are cast to MaterialCardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // The layout root must be a CardView or this cast throws. Its tag is set before setRootTag(root)
        // runs.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag("layout/dialog_custom_mail_0");
        setRootTag(root);
        // The binding starts dirty and stays so until executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with bit 0, the only bit used. requestRebind()
                // runs after the lock is released.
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
        // No variables are held here, so any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, as no view receives bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
