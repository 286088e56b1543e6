/*
 * Gives typed access to the next_btn_layout views through view binding, without data binding.
 * inflate always inflates the layout detached and adds the root to the parent only when asked.
 * Both inflate overloads end in bind, which looks up the five required children by ID in a fixed
 * order. If one is missing, bind throws a NullPointerException that names the first child not
 * found. The root has to be a RelativeLayout for the final cast to succeed.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenor.gallery.resize.clean.R;

public final class NextBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardNext;
    @NonNull
    public final RelativeLayout llBottom;
    @NonNull
    public final RelativeLayout llNext;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final TextView txtSize;

    private NextBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardNext, @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llNext, @NonNull LinearLayout llSelect, @NonNull TextView txtSize) {
        this.rootView = rootView;
        this.cardNext = cardNext;
        this.llBottom = llBottom;
        this.llNext = llNext;
        this.llSelect = llSelect;
        this.txtSize = txtSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, attachToParent is false, so the null parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, but parent still supplies layout parameters. If
        // attachToParent is true and parent is null, the addView call below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.next_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextBtnLayoutBinding bind(@NonNull View rootView) {
        // id holds the resource currently being looked up, so on failure the message names that
        // exact view.
        int id;
        // A failed lookup breaks out of this labelled block to the error code after it. The block
        // returns only when all five views are found.
        missingId: {
            id = R.id.cardNext;
            CardView cardNext = ViewBindings.findChildViewById(rootView, id);
            if (cardNext == null) {
                break missingId;
            }

            id = R.id.llBottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llNext;
            RelativeLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.llSelect;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.txtSize;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new NextBtnLayoutBinding((RelativeLayout) rootView, cardNext, llBottom, llNext,
                    llSelect, txtSize);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
