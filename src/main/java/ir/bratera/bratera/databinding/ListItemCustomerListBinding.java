/*
 * Provides typed handles to a customer name TextView and a label/value pair of shopping-count
 * TextViews inside an inflated list_item_customer_list row with a RelativeLayout root. The
 * one-argument inflate delegates to the three-argument one, which inflates and passes the root to
 * bind. bind performs the three lookups in order and either returns a fully populated binding or
 * throws for the first child it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * A ViewBinding for {@code R.layout.list_item_customer_list}.
 */
public final class ListItemCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerNameTextview;

  @NonNull
  public final TextView shoppingCountLabelTextview;

  @NonNull
  public final TextView shoppingCountValueTextview;

  private ListItemCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerNameTextview, @NonNull TextView shoppingCountLabelTextview,
      @NonNull TextView shoppingCountValueTextview) {
    this.rootView = rootView;
    this.customerNameTextview = customerNameTextview;
    this.shoppingCountLabelTextview = shoppingCountLabelTextview;
    this.shoppingCountValueTextview = shoppingCountValueTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means a
    // lookup came back null and id names that view.
    missingId: {
      id = R.id.customer_name_textview;
      TextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.shopping_count_label_textview;
      TextView shoppingCountLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCountLabelTextview == null) {
        break missingId;
      }

      id = R.id.shopping_count_value_textview;
      TextView shoppingCountValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCountValueTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children have been found.
      return new ListItemCustomerListBinding((RelativeLayout) rootView, customerNameTextview,
          shoppingCountLabelTextview, shoppingCountValueTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
