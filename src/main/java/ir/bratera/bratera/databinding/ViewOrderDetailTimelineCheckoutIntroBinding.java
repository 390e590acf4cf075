/*
 * Binds the checkout-intro step of the order timeline, giving typed access to its request-checkout
 * button and post-invoice link text. inflate builds the layout and passes the root to bind. bind
 * looks up the button first, then the link, and constructs the binding only when both exist.
 * Otherwise it throws with the id of the first view that was not found.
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

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineCheckoutIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child found by id in bind; never null on a constructed binding.
   */
  @NonNull
  public final MaterialButton buttonRequestCheckout;

  @NonNull
  public final UnderlineTextView textCheckoutIntroLinkPostInvoice;

  private ViewOrderDetailTimelineCheckoutIntroBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRequestCheckout,
      @NonNull UnderlineTextView textCheckoutIntroLinkPostInvoice) {
    this.rootView = rootView;
    this.buttonRequestCheckout = buttonRequestCheckout;
    this.textCheckoutIntroLinkPostInvoice = textCheckoutIntroLinkPostInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, supplies layout params, and addView runs only when
    // attachToParent is true, which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_checkout_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineCheckoutIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets the error reported: if both children are missing, only
      // buttonRequestCheckout is named, because the break happens before the link is searched.
      id = R.id.buttonRequestCheckout;
      MaterialButton buttonRequestCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCheckout == null) {
        break missingId;
      }

      id = R.id.textCheckoutIntroLinkPostInvoice;
      UnderlineTextView textCheckoutIntroLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutIntroLinkPostInvoice == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that type as the layout's root; the cast runs only after
      // both children were found.
      return new ViewOrderDetailTimelineCheckoutIntroBinding((LinearLayout) rootView,
          buttonRequestCheckout, textCheckoutIntroLinkPostInvoice);
    }
    // id still holds the lookup that failed, so the resource name in the message points to that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
