/*
 * Wraps a layout whose root is a single TextView and exposes that one view twice, through getRoot
 * and as customMaterialSpinnerItemTextview.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class LayoutCustomMaterialSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customMaterialSpinnerItemTextview;

  private LayoutCustomMaterialSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView customMaterialSpinnerItemTextview) {
    this.rootView = rootView;
    this.customMaterialSpinnerItemTextview = customMaterialSpinnerItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView itself instead of parent; attaching is done
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_material_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerItemBinding bind(@NonNull View rootView) {
    // No child lookup would reject a null root, so this explicit check does; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts yield the same object, so the binding's two references alias one TextView; a root
    // of another type throws ClassCastException at this first cast.
    TextView textView = (TextView) rootView;
    TextView customMaterialSpinnerItemTextview = (TextView) rootView;

    return new LayoutCustomMaterialSpinnerItemBinding(textView, customMaterialSpinnerItemTextview);
  }
}
