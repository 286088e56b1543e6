/*
 * Binds the clenup_btn_layout view tree by plain id lookup. bind finds five required views under
 * the root and wraps them, with the root cast to RelativeLayout, in a holder of final fields. Both
 * inflate overloads inflate the layout and pass its root to bind, so a missing id shows up at
 * inflate time as a NullPointerException naming that resource. getRoot returns the root the holder
 * was built from.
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

public final class ClenupBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCleanUp;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView txtSize;

  private ClenupBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardCleanUp,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llNext,
      @NonNull LinearLayout llSelect, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.cardCleanUp = cardCleanUp;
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
  public static ClenupBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClenupBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so root is the layout's
    // own root rather than parent. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.clenup_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClenupBtnLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a miss it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping construction and falling
    // through to the throw below.
    missingId: {
      id = R.id.cardCleanUp;
      CardView cardCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (cardCleanUp == null) {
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

      // rootView is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ClenupBtnLayoutBinding((RelativeLayout) rootView, cardCleanUp, llBottom, llNext,
          llSelect, txtSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
