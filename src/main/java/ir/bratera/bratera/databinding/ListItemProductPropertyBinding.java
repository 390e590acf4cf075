/*
 * Wraps the list_item_product_property layout, whose single element is a SimpleTextField, and
 * exposes it only through getRoot, since the class has no public view fields. inflate builds the
 * view and passes it to bind, which checks for null and then casts.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

public final class ListItemProductPropertyBinding implements ViewBinding {
  @NonNull
  private final SimpleTextField rootView;

  private ListItemProductPropertyBinding(@NonNull SimpleTextField rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleTextField getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductPropertyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: a root that is not a SimpleTextField throws
    // ClassCastException here.
    return new ListItemProductPropertyBinding((SimpleTextField) rootView);
  }
}
