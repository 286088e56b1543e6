/*
 * Creates a FileTitleBinding from an inflated file_title tree. mapBindings returns three slots:
 * the root, groupNumber at 1 and groupChecked at 2. The private constructor hands slots 2 and 1 to
 * the parent, keeps the LinearLayout root and calls invalidateAll. From then on, the dirty flag
 * held under this object's lock is the binding's only state.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

/**
 * Binding for file_title. With no layout variables, its only state is one dirty bit.
 */
public class FileTitleBindingImpl extends FileTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These indexes drive both mapBindings and the casts below; changing one without the other
        // would try to cast a TextView to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupNumber, 1);
        sViewsWithIds.put(R.id.groupChecked, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FileTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus one per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FileTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox comes first to match the parent constructor, hence slot 2 before slot 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Stamps the root with this layout's tag string, then setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag("layout/file_title_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass; the flag stays set until then.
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
        // Every call reports success even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing outside can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
