/*
 * Wraps the notification-message layout and exposes typed references to its eleven child views:
 * three image views, two inner LinearLayouts, four BaseTextViews, a MessageTimeView and a
 * TextView. Both inflate overloads end in bind, which resolves every child by id in declaration
 * order and throws with the first id it cannot find. It calls the private constructor only when
 * all eleven lookups succeed. So every public field of a returned holder is non-null and, being
 * final, never reassigned.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNotificationMessageViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Held as a ShapeableImageView from the Material library, so its shape settings are reachable
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView imgProductPicture;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MessageTimeView timeNotificationMessage;

  /**
   * Holds a LinearLayout, not a text view; bind's lookup for this id is typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout tvChatNotificationMessage;

  /**
   * Holds an ImageView, and its lookup in bind is typed the same way.
   */
  @NonNull
  public final ImageView tvCurrencyNotificationMessage;

  @NonNull
  public final BaseTextView tvProductNotificationMessage;

  @NonNull
  public final BaseTextView tvProductPriceNotificationMessage;

  @NonNull
  public final BaseTextView tvProductPrimaryPriceNotificationMessage;

  @NonNull
  public final BaseTextView tvTextNotificationMessage;

  @NonNull
  public final TextView tvUserName;

  private LayoutNotificationMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull ShapeableImageView imgProductPicture,
      @NonNull LinearLayout linearLayout2, @NonNull MessageTimeView timeNotificationMessage,
      @NonNull LinearLayout tvChatNotificationMessage,
      @NonNull ImageView tvCurrencyNotificationMessage,
      @NonNull BaseTextView tvProductNotificationMessage,
      @NonNull BaseTextView tvProductPriceNotificationMessage,
      @NonNull BaseTextView tvProductPrimaryPriceNotificationMessage,
      @NonNull BaseTextView tvTextNotificationMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgProductPicture = imgProductPicture;
    this.linearLayout2 = linearLayout2;
    this.timeNotificationMessage = timeNotificationMessage;
    this.tvChatNotificationMessage = tvChatNotificationMessage;
    this.tvCurrencyNotificationMessage = tvCurrencyNotificationMessage;
    this.tvProductNotificationMessage = tvProductNotificationMessage;
    this.tvProductPriceNotificationMessage = tvProductPriceNotificationMessage;
    this.tvProductPrimaryPriceNotificationMessage = tvProductPrimaryPriceNotificationMessage;
    this.tvTextNotificationMessage = tvTextNotificationMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves root without container layout parameters and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes root's layout parameters here; attachment happens in the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the earliest in
      // this order is reported; for example, imageView4 if it is among them.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgProductPicture;
      ShapeableImageView imgProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPicture == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.timeNotificationMessage;
      // MessageTimeView is a project view, and the generic lookup is cast to it on assignment. A
      // view with this id of another class therefore throws ClassCastException before the null
      // check.
      MessageTimeView timeNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvChatNotificationMessage;
      LinearLayout tvChatNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvCurrencyNotificationMessage;
      ImageView tvCurrencyNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductNotificationMessage;
      BaseTextView tvProductNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductPriceNotificationMessage;
      BaseTextView tvProductPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductPrimaryPriceNotificationMessage;
      BaseTextView tvProductPrimaryPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrimaryPriceNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvTextNotificationMessage;
      BaseTextView tvTextNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotificationMessage == null) {
        break missingId;
      }

      // The id here is tv_userName while the field is tvUserName; a failure message would use the
      // id's resource name, tv_userName.
      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new LayoutNotificationMessageViewBinding((LinearLayout) rootView, imageView4,
          imgProductPicture, linearLayout2, timeNotificationMessage, tvChatNotificationMessage,
          tvCurrencyNotificationMessage, tvProductNotificationMessage,
          tvProductPriceNotificationMessage, tvProductPrimaryPriceNotificationMessage,
          tvTextNotificationMessage, tvUserName);
    }
    // For example, if tvTextNotificationMessage alone is absent, ten lookups pass, id holds
    // R.id.tvTextNotificationMessage, and the exception message ends in
    // package:id/tvTextNotificationMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
