/*
 * Binds the send-to-chat button and the underlined link of the
 * view_order_detail_timeline_delivery_done layout to typed fields. inflate builds the tree and
 * defers to bind, which looks up both children, casts the root to LinearLayout and only then
 * builds the object. The root and both fields are therefore non-null once an instance exists.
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
import ir.bratera.bratera.uikit.CustomButtonLayout;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineDeliveryDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSendLinkToChat;

  @NonNull
  public final UnderlineTextView textDeliveryDoneLinkPostInvoice;

  private ViewOrderDetailTimelineDeliveryDoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonLayout btnSendLinkToChat,
      @NonNull UnderlineTextView textDeliveryDoneLinkPostInvoice) {
    this.rootView = rootView;
    this.btnSendLinkToChat = btnSendLinkToChat;
    this.textDeliveryDoneLinkPostInvoice = textDeliveryDoneLinkPostInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own LinearLayout,
    // while a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_delivery_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineDeliveryDoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSendLinkToChat;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id that is of another class throws ClassCastException here instead of returning
      // null.
      CustomButtonLayout btnSendLinkToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLinkToChat == null) {
        break missingId;
      }

      id = R.id.textDeliveryDoneLinkPostInvoice;
      UnderlineTextView textDeliveryDoneLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDoneLinkPostInvoice == null) {
        break missingId;
      }

      return new ViewOrderDetailTimelineDeliveryDoneBinding((LinearLayout) rootView,
          btnSendLinkToChat, textDeliveryDoneLinkPostInvoice);
    }
    // This line is reached only through a break. For example, when btnSendLinkToChat exists but
    // textDeliveryDoneLinkPostInvoice does not, id is the second id and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
