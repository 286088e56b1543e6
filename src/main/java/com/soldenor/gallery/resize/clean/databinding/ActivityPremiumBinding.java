/*
 * Gives typed access to the eleven views of the activity_premium layout, plus the static ways to
 * obtain such an object. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind, always with R.layout.activity_premium. The library then returns an instance of the
 * concrete subclass that locates the views. The protected constructor only stores the references
 * it is handed, so each field is assigned once and never changes. Overloads without a component
 * argument fill in whatever DataBindingUtil currently holds as the default component.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityPremiumBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardBuyPlan;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView proImg;

    @NonNull
    public final TextView txtProDesc;

    @NonNull
    public final TextView txtProPrice;

    @NonNull
    public final TextView txtTitle1;

    /**
     * Subclasses must pass the located views in this exact argument order. Several arguments share
     * a type (two ImageViews, two LinearLayouts, three TextViews), so a swapped pair still
     * compiles but wires the wrong view into a field.
     */
    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialCardView cardBuyPlan, DotsIndicator dotsIndicator, FrameLayout frame,
                                     ImageView imgClose, LinearLayout llPrice, LinearLayout llToolbar, ViewPager pager,
                                     ImageView proImg, TextView txtProDesc, TextView txtProPrice, TextView txtTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBuyPlan = cardBuyPlan;
        this.dotsIndicator = dotsIndicator;
        this.frame = frame;
        this.imgClose = imgClose;
        this.llPrice = llPrice;
        this.llToolbar = llToolbar;
        this.pager = pager;
        this.proImg = proImg;
        this.txtProDesc = txtProDesc;
        this.txtProPrice = txtProPrice;
        this.txtTitle1 = txtTitle1;
    }

    /**
     * The view has to be the root of an inflated activity_premium layout. The component used is
     * DataBindingUtil's current default, which may be null.
     */
    public static ActivityPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPremiumBinding) ViewDataBinding.bind(component, view, R.layout.activity_premium);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attachment, so the returned
        // root carries no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, null, false, component);
    }
}
