/*
 * Binds the vendor products layout, exposing eight children: four text views, a search edit text,
 * a search image, a RecyclerView and two nested ConstraintLayouts. The inflate overloads create
 * the tree and call bind. bind resolves each child by ID in a fixed order and builds the binding
 * only when all eight are found. The field order, the constructor parameter order and the lookup
 * order in bind all match, and the constructor is the only place fields are set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVendorTpProducsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vendorProductsEditAppCompatTextView;

  @NonNull
  public final RecyclerView vendorProductsRecyclerView;

  @NonNull
  public final AppCompatTextView vendorProductsRuleAppCompatTextView;

  @NonNull
  public final AppCompatEditText vendorProductsSearchAppCompatEditText;

  @NonNull
  public final AppCompatImageView vendorProductsSearchAppCompatImageView;

  @NonNull
  public final AppCompatTextView vendorProductsTitleAppCompatTextView;

  /**
   * vendorSearchView and vendorTitleView are containers inside the layout and are distinct from
   * rootView, even though all three are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vendorSearchView;

  @NonNull
  public final ConstraintLayout vendorTitleView;

  /**
   * Parameters are positional and several share a type, such as the three AppCompatTextView
   * arguments, so swapping two same-typed arguments would still compile but would store the wrong
   * views; adding a view means updating the fields, this constructor and bind together.
   */
  private ViewVendorTpProducsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vendorProductsEditAppCompatTextView,
      @NonNull RecyclerView vendorProductsRecyclerView,
      @NonNull AppCompatTextView vendorProductsRuleAppCompatTextView,
      @NonNull AppCompatEditText vendorProductsSearchAppCompatEditText,
      @NonNull AppCompatImageView vendorProductsSearchAppCompatImageView,
      @NonNull AppCompatTextView vendorProductsTitleAppCompatTextView,
      @NonNull ConstraintLayout vendorSearchView, @NonNull ConstraintLayout vendorTitleView) {
    this.rootView = rootView;
    this.vendorProductsEditAppCompatTextView = vendorProductsEditAppCompatTextView;
    this.vendorProductsRecyclerView = vendorProductsRecyclerView;
    this.vendorProductsRuleAppCompatTextView = vendorProductsRuleAppCompatTextView;
    this.vendorProductsSearchAppCompatEditText = vendorProductsSearchAppCompatEditText;
    this.vendorProductsSearchAppCompatImageView = vendorProductsSearchAppCompatImageView;
    this.vendorProductsTitleAppCompatTextView = vendorProductsTitleAppCompatTextView;
    this.vendorSearchView = vendorSearchView;
    this.vendorTitleView = vendorTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorTpProducsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout parameters unset until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorTpProducsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and handled by addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_vendor_tp_producs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorTpProducsBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in order, and id always holds the ID of the check in progress. If both the
    // search edit text, the fourth check, and vendorTitleView, the eighth, are missing, the block
    // exits at the fourth, and only the edit text's name is reported.
    missingId: {
      id = R.id.vendorProductsEditAppCompatTextView;
      AppCompatTextView vendorProductsEditAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsEditAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorProductsRecyclerView;
      RecyclerView vendorProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vendorProductsRuleAppCompatTextView;
      AppCompatTextView vendorProductsRuleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsRuleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorProductsSearchAppCompatEditText;
      AppCompatEditText vendorProductsSearchAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsSearchAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.vendorProductsSearchAppCompatImageView;
      AppCompatImageView vendorProductsSearchAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsSearchAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.vendorProductsTitleAppCompatTextView;
      AppCompatTextView vendorProductsTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsTitleAppCompatTextView == null) {
        break missingId;
      }

      // The two container lookups come last, so a missing text, image or list view is reported
      // before a missing container.
      id = R.id.vendorSearchView;
      ConstraintLayout vendorSearchView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSearchView == null) {
        break missingId;
      }

      id = R.id.vendorTitleView;
      ConstraintLayout vendorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitleView == null) {
        break missingId;
      }

      // The cast assumes the root of view_vendor_tp_producs is a ConstraintLayout; any other root
      // type throws ClassCastException here, after all eight lookups have succeeded.
      return new ViewVendorTpProducsBinding((ConstraintLayout) rootView,
          vendorProductsEditAppCompatTextView, vendorProductsRecyclerView,
          vendorProductsRuleAppCompatTextView, vendorProductsSearchAppCompatEditText,
          vendorProductsSearchAppCompatImageView, vendorProductsTitleAppCompatTextView,
          vendorSearchView, vendorTitleView);
    }
    // Reached only by a break, with id naming the first view that was not found; its resource name
    // is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
