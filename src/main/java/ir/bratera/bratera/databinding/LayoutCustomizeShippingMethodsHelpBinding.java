/*
 * Wraps a layout_customize_shipping_methods_help tree whose root is a ScrollView and exposes
 * nothing but that root, so callers reach its content only through getRoot(). Neither inflate nor
 * bind looks up any child; bind only rejects null and casts.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class LayoutCustomizeShippingMethodsHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutCustomizeShippingMethodsHelpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizeShippingMethodsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizeShippingMethodsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_customize_shipping_methods_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizeShippingMethodsHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a ScrollView.
    return new LayoutCustomizeShippingMethodsHelpBinding((ScrollView) rootView);
  }
}
