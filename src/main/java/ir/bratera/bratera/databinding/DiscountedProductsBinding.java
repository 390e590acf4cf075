/*
 * Holds typed references to an inflated layout's ConstraintLayout root, its ProgressBar and its
 * RecyclerView. Either inflate overload inflates the layout and passes the root to bind, which
 * also accepts a view inflated elsewhere. bind looks up the ProgressBar first and the RecyclerView
 * second and throws on the first one that is missing, so a returned instance always has both set.
 * Showing or hiding these views and filling the list are left to callers; this class only finds
 * them.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Binds the loading spinner and the product list of R.layout.discounted_products under a
 * ConstraintLayout root.
 */
public final class DiscountedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerDiscountedProducts;

  private DiscountedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerDiscountedProducts) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.recyclerDiscountedProducts = recyclerDiscountedProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discounted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // This line runs only when the ProgressBar was found, so a failure here reports
      // recyclerDiscountedProducts.
      id = R.id.recyclerDiscountedProducts;
      RecyclerView recyclerDiscountedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscountedProducts == null) {
        break missingId;
      }

      return new DiscountedProductsBinding((ConstraintLayout) rootView, progressBarLoading,
          recyclerDiscountedProducts);
    }
    // The exception is a NullPointerException carrying the full resource name, for example one
    // ending in id/progressBarLoading when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
