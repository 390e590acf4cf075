/*
 * Binds the toolbar of the picture sender layout, a RelativeLayout root holding a back ImageButton
 * and a BaseTextView. bind finds both by id, the back button first, and returns an instance whose
 * fields are set once. If a child is missing, bind throws NullPointerException naming its resource
 * id.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class LayoutPictureMessageSenderToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibPictureMessageSenderBack;

  @NonNull
  public final BaseTextView tvPictureMessageReceiverName;

  /**
   * Only bind reaches this, so both children are already known to be non-null.
   */
  private LayoutPictureMessageSenderToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibPictureMessageSenderBack,
      @NonNull BaseTextView tvPictureMessageReceiverName) {
    this.rootView = rootView;
    this.ibPictureMessageSenderBack = ibPictureMessageSenderBack;
    this.tvPictureMessageReceiverName = tvPictureMessageReceiverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureMessageSenderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater applies no layout params from the root's layout attributes
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureMessageSenderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the toolbar's own RelativeLayout; attaching
    // to a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_picture_message_sender_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureMessageSenderToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tvPictureMessageReceiverName is absent, the first check passes, id is
    // reassigned, and the second break carries that id to the throw.
    missingId: {
      id = R.id.ibPictureMessageSenderBack;
      ImageButton ibPictureMessageSenderBack = ViewBindings.findChildViewById(rootView, id);
      if (ibPictureMessageSenderBack == null) {
        break missingId;
      }

      id = R.id.tvPictureMessageReceiverName;
      BaseTextView tvPictureMessageReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageReceiverName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutPictureMessageSenderToolbarBinding((RelativeLayout) rootView,
          ibPictureMessageSenderBack, tvPictureMessageReceiverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
