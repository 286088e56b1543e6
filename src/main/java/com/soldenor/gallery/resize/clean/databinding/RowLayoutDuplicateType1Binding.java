/*
 * Abstract base for the row_layout_duplicate_type_1 binding. It exposes the row's group number
 * text and group check box as public final fields. The inflate overloads without a component fill
 * in DataBindingUtil's default and end in inflateInternal with
 * R.layout.row_layout_duplicate_type_1. bind wraps a view that is already inflated from that
 * layout. The concrete binding binds no data, so code reaches both views through these fields.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class RowLayoutDuplicateType1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox groupChecked;

  @NonNull
  public final TextView groupNumber;

  /**
   * The order is the check box first, then the text; RowLayoutDuplicateType1BindingImpl passes
   * slot 2 and then slot 1 to match it.
   */
  protected RowLayoutDuplicateType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox groupChecked, TextView groupNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChecked = groupChecked;
    this.groupNumber = groupNumber;
  }

  @NonNull
  public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime, so the result is the binding generated for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_duplicate_type_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowLayoutDuplicateType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_layout_duplicate_type_1, null, false, component);
  }

  public static RowLayoutDuplicateType1Binding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutDuplicateType1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_layout_duplicate_type_1 for the cast to hold.
    return (RowLayoutDuplicateType1Binding) ViewDataBinding.bind(component, view, R.layout.row_layout_duplicate_type_1);
  }
}
