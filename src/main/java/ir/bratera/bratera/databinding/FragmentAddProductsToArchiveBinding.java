/*
 * Binds fragment_add_products_to_archive, a FrameLayout root with two required FrameLayout
 * children, container and flLoadingContainer. inflate builds the tree and passes it to bind, which
 * requires both children and throws, naming the first one it cannot find. An instance therefore
 * always holds both.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentAddProductsToArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLoadingContainer;

  private FragmentAddProductsToArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flLoadingContainer) {
    // rootView is the view handed to bind, while the two other fields come from id lookups beneath
    // it.
    this.rootView = rootView;
    this.container = container;
    this.flLoadingContainer = flLoadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProductsToArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductsToArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_products_to_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same thing whether or not the view was just added to a parent, since it only
    // searches the tree below the view it is given.
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductsToArchiveBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before flLoadingContainer, so if both are absent the message names
    // container.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flLoadingContainer;
      FrameLayout flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      return new FragmentAddProductsToArchiveBinding((FrameLayout) rootView, container,
          flLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
