/*
 * Holds typed references to the six child views of the item_most_sale_products_recycler layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All views are resolved once and kept
 * in final fields, so a binding refers only to the view tree it was built from.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ItemMostSaleProductsRecyclerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to ConstraintLayout only after
   * every child lookup succeeds, so a root of another class ends in ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BoldTextView mostSaleProductCount;

  @NonNull
  public final MaterialTextView rank;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemMostSaleProductsRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull BoldTextView mostSaleProductCount,
      @NonNull MaterialTextView rank, @NonNull RelativeLayout relativeLayout6,
      @NonNull ImageView roundedImageView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mostSaleProductCount = mostSaleProductCount;
    this.rank = rank;
    this.relativeLayout6 = relativeLayout6;
    this.roundedImageView = roundedImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostSaleProductsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostSaleProductsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params, and
    // attaching happens below, so bind receives the layout root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_most_sale_products_recycler, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostSaleProductsRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in field order. If rank and tvTitle were both absent, id would still
      // hold R.id.rank at the break, so only rank is named in the exception.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mostSaleProductCount;
      BoldTextView mostSaleProductCount = ViewBindings.findChildViewById(rootView, id);
      if (mostSaleProductCount == null) {
        break missingId;
      }

      id = R.id.rank;
      MaterialTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMostSaleProductsRecyclerBinding((ConstraintLayout) rootView, cardView,
          mostSaleProductCount, rank, relativeLayout6, roundedImageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
