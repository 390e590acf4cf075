/*
 * Holds typed references to a ConstraintLayout block containing a title, a drop-down icon, a
 * barrier and a RecyclerView of products. The inflate overloads inflate the layout detached,
 * optionally attach it, and call bind. bind looks up the four children in a fixed order and fails
 * on the first absent one with a NullPointerException naming its id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class LayoutDashboardMostSaleProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMostSaleProductDropDown;

  @NonNull
  public final RecyclerView mostSalesProductsRecycler;

  /**
   * A ConstraintLayout Barrier, a helper that positions views rather than showing content. It is
   * still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutDashboardMostSaleProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMostSaleProductDropDown,
      @NonNull RecyclerView mostSalesProductsRecycler, @NonNull Barrier titleBarrier,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.icMostSaleProductDropDown = icMostSaleProductDropDown;
    this.mostSalesProductsRecycler = mostSalesProductsRecycler;
    this.titleBarrier = titleBarrier;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardMostSaleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardMostSaleProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_most_sale_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardMostSaleProductsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the first missing id, checked in the order
    // icon, recycler, barrier, title, to the message below.
    missingId: {
      id = R.id.ic_most_sale_product_drop_down;
      ImageView icMostSaleProductDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icMostSaleProductDropDown == null) {
        break missingId;
      }

      id = R.id.mostSalesProductsRecycler;
      RecyclerView mostSalesProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mostSalesProductsRecycler == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new LayoutDashboardMostSaleProductsBinding((ConstraintLayout) rootView,
          icMostSaleProductDropDown, mostSalesProductsRecycler, titleBarrier, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
