/*
 * Builds a plain Dialog whose whole content is the inflated custom_progress_dialog layout.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.soldenor.gallery.resize.clean.databinding.CustomProgressDialogBinding;

/**
 * A title-less dialog on custom_progress_dialog: a spinner with its message.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android refuses a window feature requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(CustomProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}
