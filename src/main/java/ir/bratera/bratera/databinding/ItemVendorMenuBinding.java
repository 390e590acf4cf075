/*
 * Wraps the item_vendor_menu layout, whose root is itself a CustomMenuItem with no child views
 * bound by ID, so the binding holds only that root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.vendormenu.presentation.ui.CustomMenuItem;

public final class ItemVendorMenuBinding implements ViewBinding {
  @NonNull
  private final CustomMenuItem rootView;

  private ItemVendorMenuBinding(@NonNull CustomMenuItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomMenuItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vendor_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorMenuBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what rejects null,
    // naming the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomMenuItem, such as a root taken from
    // another layout.
    return new ItemVendorMenuBinding((CustomMenuItem) rootView);
  }
}
