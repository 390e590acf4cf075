/*
 * Binds the four child views of the view_order_detail_timeline_delivery layout to typed public
 * fields, so callers reach them without doing their own lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each child by id, casts the root to
 * LinearLayout and only then calls the private constructor. bind can also be called directly on a
 * tree that is already inflated, and an instance exists only after every child was found.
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

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView orderTrackingInPostSiteText;

  @NonNull
  public final MaterialTextView textDeliveryLessThanADay;

  @NonNull
  public final UnderlineTextView textDeliveryLinkPostInvoice;

  @NonNull
  public final MaterialTextView textEstimatedDeliveryDays;

  private ViewOrderDetailTimelineDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView orderTrackingInPostSiteText,
      @NonNull MaterialTextView textDeliveryLessThanADay,
      @NonNull UnderlineTextView textDeliveryLinkPostInvoice,
      @NonNull MaterialTextView textEstimatedDeliveryDays) {
    this.rootView = rootView;
    this.orderTrackingInPostSiteText = orderTrackingInPostSiteText;
    this.textDeliveryLessThanADay = textDeliveryLessThanADay;
    this.textDeliveryLinkPostInvoice = textDeliveryLinkPostInvoice;
    this.textEstimatedDeliveryDays = textEstimatedDeliveryDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, so the returned view is the layout's own
    // root and not the parent; a non-null parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_delivery, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; addView appends the root as the parent's last child
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.orderTrackingInPostSiteText;
      MaterialTextView orderTrackingInPostSiteText = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingInPostSiteText == null) {
        break missingId;
      }

      id = R.id.textDeliveryLessThanADay;
      MaterialTextView textDeliveryLessThanADay = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryLessThanADay == null) {
        break missingId;
      }

      id = R.id.textDeliveryLinkPostInvoice;
      UnderlineTextView textDeliveryLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryLinkPostInvoice == null) {
        break missingId;
      }

      id = R.id.textEstimatedDeliveryDays;
      MaterialTextView textEstimatedDeliveryDays = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedDeliveryDays == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, because any other root makes this cast throw
      // ClassCastException.
      return new ViewOrderDetailTimelineDeliveryBinding((LinearLayout) rootView,
          orderTrackingInPostSiteText, textDeliveryLessThanADay, textDeliveryLinkPostInvoice,
          textEstimatedDeliveryDays);
    }
    // id still holds the lookup that failed. For example, if textDeliveryLinkPostInvoice is
    // absent, the first two checks pass and id is R.id.textDeliveryLinkPostInvoice;
    // getResourceName then turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
