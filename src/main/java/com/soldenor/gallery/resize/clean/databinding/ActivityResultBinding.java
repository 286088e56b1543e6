/*
 * Gives typed access to the views of the activity_result layout, plus the static ways to obtain
 * such an object. One field is a nested ToolbarLayoutBinding rather than a plain view. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_result. Overloads without a component argument use DataBindingUtil's current
 * default component. The protected constructor only stores the references it receives, so each
 * field is assigned once and never reassigned.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    @NonNull
    public final MaterialCardView cardBack;

    @NonNull
    public final LinearLayout cardCompare;

    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final MaterialCardView cardRename;

    @NonNull
    public final MaterialCardView cardSave;

    @NonNull
    public final MaterialCardView cardShare;

    @NonNull
    public final MaterialCardView cardSize;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgs;

    @NonNull
    public final LinearLayout lins;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds a separate binding object for the included toolbar layout. That layout's own views are
     * reached through this object, not as fields of this class.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtResolutionCompressed;

    @NonNull
    public final TextView txtResolutionOriginal;

    @NonNull
    public final TextView txtSizeCompressed;

    @NonNull
    public final TextView txtSizeOriginal;

    /**
     * Arguments must follow this exact order. Many share a type (six MaterialCardViews, five
     * TextViews, two RelativeLayouts, two LinearLayouts, three ImageViews), so a swapped pair
     * still compiles but shows data in the wrong view.
     */
    protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout banner, RelativeLayout banner1, MaterialCardView cardBack,
                                    LinearLayout cardCompare, MaterialCardView cardMain, MaterialCardView cardRename,
                                    MaterialCardView cardSave, MaterialCardView cardShare, MaterialCardView cardSize,
                                    ImageView imgEdit, ImageView imgPlay, ImageView imgs, LinearLayout lins,
                                    ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txtName,
                                    TextView txtResolutionCompressed, TextView txtResolutionOriginal,
                                    TextView txtSizeCompressed, TextView txtSizeOriginal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.cardBack = cardBack;
        this.cardCompare = cardCompare;
        this.cardMain = cardMain;
        this.cardRename = cardRename;
        this.cardSave = cardSave;
        this.cardShare = cardShare;
        this.cardSize = cardSize;
        this.imgEdit = imgEdit;
        this.imgPlay = imgPlay;
        this.imgs = imgs;
        this.lins = lins;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtName = txtName;
        this.txtResolutionCompressed = txtResolutionCompressed;
        this.txtResolutionOriginal = txtResolutionOriginal;
        this.txtSizeCompressed = txtSizeCompressed;
        this.txtSizeOriginal = txtSizeOriginal;
    }

    /**
     * The view has to be the root of an inflated activity_result layout. The component used is
     * whatever DataBindingUtil holds as its default at call time.
     */
    public static ActivityResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_result);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only provides
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attachment, so the returned
        // root gets no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, null, false, component);
    }
}
