/*
 * Builds the bottomsheet_video_details binding from the inflated tree. The public constructor has
 * mapBindings walk the views into a sixteen-slot array, with slot 0 for the root and slots 1 to 15
 * taken from sViewsWithIds. The private constructor casts each slot to its widget type and hands
 * the views to the parent in its parameter order. It then tags and registers the root and marks
 * itself dirty. mDirtyFlags is read and written only inside synchronized blocks, and
 * executeBindings writes no view data, so a rebind only clears the flag.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class BottomsheetVideoDetailsBindingImpl extends BottomsheetVideoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number for each id is the index the private constructor reads. For example,
        // R.id.btnCompress maps to 10, so bindings[10] becomes the btnCompress field.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.txtFileName, 2);
        sViewsWithIds.put(R.id.txtFileType, 3);
        sViewsWithIds.put(R.id.txtFileSize, 4);
        sViewsWithIds.put(R.id.txtFileCreated, 5);
        sViewsWithIds.put(R.id.txtFilePath, 6);
        sViewsWithIds.put(R.id.llOpen, 7);
        sViewsWithIds.put(R.id.btnOpen, 8);
        sViewsWithIds.put(R.id.llCompressExport, 9);
        sViewsWithIds.put(R.id.btnCompress, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.txtBtnTitle, 12);
        sViewsWithIds.put(R.id.btnCompressOpen, 13);
        sViewsWithIds.put(R.id.llDelete, 14);
        sViewsWithIds.put(R.id.btnDelete, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomsheetVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomsheetVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // slot 10 comes second as btnCompress and slot 3 comes last as txtFileType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This cast throws unless the layout root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root carries this layout tag string, set before setRootTag(root) runs.
        this.mboundView0.setTag("layout/bottomsheet_video_details_0");
        setRootTag(root);
        // The binding starts dirty, and hasPendingBindings() stays true until executeBindings()
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with bit 0, the only bit used. requestRebind() runs
                // outside the lock.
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
        // No variables belong to this binding: every id gets true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
