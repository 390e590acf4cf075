/*
 * Binds the checkout-done step of the order timeline, keeping its root LinearLayout and one
 * UnderlineTextView for the post-invoice link. inflate builds the layout and delegates to bind,
 * which checks that the link view exists before constructing. The field is therefore always set on
 * any instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineCheckoutDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id in bind; it must be an UnderlineTextView, or the typed assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final UnderlineTextView textCheckoutDoneLinkPostInvoice;

  private ViewOrderDetailTimelineCheckoutDoneBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineTextView textCheckoutDoneLinkPostInvoice) {
    this.rootView = rootView;
    this.textCheckoutDoneLinkPostInvoice = textCheckoutDoneLinkPostInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_detail_timeline_checkout_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textCheckoutDoneLinkPostInvoice;
      // The single required child; if it is absent, the break jumps to the throw below with id
      // still holding this lookup's id.
      UnderlineTextView textCheckoutDoneLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutDoneLinkPostInvoice == null) {
        break missingId;
      }

      return new ViewOrderDetailTimelineCheckoutDoneBinding((LinearLayout) rootView,
          textCheckoutDoneLinkPostInvoice);
    }
    // Converts the failed id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
