/*
 * Binds the R.layout.view_quantity layout, whose root is a RelativeLayout, to its one required
 * FullTextField child. The inflate methods inflate the layout and hand it to bind. bind checks for
 * tilQuantity and either builds the binding or throws an exception naming that id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.FullTextField;

public final class ViewQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the view it receives, so
   * root and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FullTextField tilQuantity;

  private ViewQuantityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull FullTextField tilQuantity) {
    this.rootView = rootView;
    this.root = root;
    this.tilQuantity = tilQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflated root comes back; the parent is used only for
    // layout params and for the optional addView.
    View root = inflater.inflate(R.layout.view_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the tilQuantity lookup, so a root of another class fails with
      // ClassCastException before any id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tilQuantity;
      FullTextField tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      // The second cast yields the same object as root.
      return new ViewQuantityBinding((RelativeLayout) rootView, root, tilQuantity);
    }
    // Reached only when tilQuantity was not found, so id always holds R.id.tilQuantity here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
