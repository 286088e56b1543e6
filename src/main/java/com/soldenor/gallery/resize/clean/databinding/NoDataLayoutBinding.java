/*
 * Gives typed access to the three text views of no_data_layout through view binding. inflate
 * always inflates the layout detached and adds the root to the parent only when asked. bind then
 * looks up txtNoFiles, txtNoImages and txtNoVideos in that order, and throws a
 * NullPointerException naming the first one it cannot find. A bind succeeds only if the root is a
 * LinearLayout.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenor.gallery.resize.clean.R;

public final class NoDataLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtNoFiles;
    @NonNull
    public final TextView txtNoImages;
    @NonNull
    public final TextView txtNoVideos;

    private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoFiles,
            @NonNull TextView txtNoImages, @NonNull TextView txtNoVideos) {
        this.rootView = rootView;
        this.txtNoFiles = txtNoFiles;
        this.txtNoImages = txtNoImages;
        this.txtNoVideos = txtNoVideos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand below. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error code after this block. id still holds the ID that
        // was not found.
        missingId: {
            id = R.id.txtNoFiles;
            TextView txtNoFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtNoFiles == null) {
                break missingId;
            }

            id = R.id.txtNoImages;
            TextView txtNoImages = ViewBindings.findChildViewById(rootView, id);
            if (txtNoImages == null) {
                break missingId;
            }

            id = R.id.txtNoVideos;
            TextView txtNoVideos = ViewBindings.findChildViewById(rootView, id);
            if (txtNoVideos == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new NoDataLayoutBinding((LinearLayout) rootView, txtNoFiles, txtNoImages,
                    txtNoVideos);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
