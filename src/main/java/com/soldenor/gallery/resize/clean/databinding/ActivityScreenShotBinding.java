/*
 * Gives typed access to the views of the activity_screen_shot layout, plus the static ways to
 * obtain such an object. Three fields are nested bindings (ClenupBtnLayoutBinding,
 * NoDataLayoutBinding, ToolbarLayoutBinding) rather than plain views. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_screen_shot.
 * Overloads without a component use DataBindingUtil's default. The protected constructor only
 * stores what it receives, so each field is assigned once.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityScreenShotBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    @NonNull
    public final RelativeLayout llBottom;

    /**
     * Distinct from llBottom. This is a binding object for an included layout, so its views are
     * reached through it.
     */
    @NonNull
    public final ClenupBtnLayoutBinding llBottomLayout;

    @NonNull
    public final NoDataLayoutBinding noLayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * Arguments must follow this exact order. Four are RelativeLayouts, so swapping any two of
     * them still compiles but wires the wrong view.
     */
    protected ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout banner, RelativeLayout banner1, RelativeLayout llBottom,
                                        ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout,
                                        RecyclerView recycle, RelativeLayout rlNoData,
                                        ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    /**
     * The view has to be the root of an inflated activity_screen_shot layout. The component is
     * DataBindingUtil's default at call time.
     */
    public static ActivityScreenShotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScreenShotBinding) ViewDataBinding.bind(component, view, R.layout.activity_screen_shot);
    }

    @NonNull
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen_shot, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen_shot, null, false, component);
    }
}
