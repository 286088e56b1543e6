/*
 * Binds the item_img layout to its views without any data variables. The static table gives seven
 * view IDs the slots 1 to 7, and the public constructor has mapBindings fill an eight-slot array
 * whose slot 0 is the CardView root. The private constructor passes those slots to the parent
 * class, tags the root and marks the binding dirty. A rebind pass only clears the dirty flag, so
 * the flag matters only to hasPendingBindings.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public class ItemImgBindingImpl extends ItemImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index of that view in the array from mapBindings; slot 0 is taken
        // by the root, so seven IDs need an array of size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgVideo, 3);
        sViewsWithIds.put(R.id.CheckedImage, 4);
        sViewsWithIds.put(R.id.txtWidthHeight, 5);
        sViewsWithIds.put(R.id.imgHidden, 6);
        sViewsWithIds.put(R.id.txtSize, 7);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take views by slot and must follow the parent's parameter order: slot 4 is the
        // checkbox, slots 2, 6 and 3 are the image views, slot 1 is the RelativeLayout, and slots
        // 7 and 5 are the text views. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag("layout/item_img_0");
        setRootTag(root);
        // The flag is set here so the first pass is scheduled, even though that pass changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this class uses.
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
        // True is returned for any ID, and the value is not stored because this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
