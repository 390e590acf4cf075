/*
 * Exposes the views of layout_customer_status_view under a RelativeLayout root: an image button, a
 * status text and a divider view. Both inflate overloads end in bind, which checks the three ids
 * in declaration order and builds the binding only when all are present. Otherwise bind throws
 * NullPointerException naming the first absent id. getRoot returns the same RelativeLayout object
 * that bind received.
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

public final class LayoutCustomerStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibHideCustomerStatusView;

  @NonNull
  public final BaseTextView tvCustomerStatus;

  /**
   * Typed as plain View, so any view class under vCustomerStatusDivider is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View vCustomerStatusDivider;

  /**
   * Reached only from bind after all three lookups returned views.
   */
  private LayoutCustomerStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibHideCustomerStatusView, @NonNull BaseTextView tvCustomerStatus,
      @NonNull View vCustomerStatusDivider) {
    this.rootView = rootView;
    this.ibHideCustomerStatusView = ibHideCustomerStatusView;
    this.tvCustomerStatus = tvCustomerStatus;
    this.vCustomerStatusDivider = vCustomerStatusDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_customer_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order, so a root missing both tvCustomerStatus and vCustomerStatusDivider
   * reports only tvCustomerStatus. The root must also be a RelativeLayout, or the cast when
   * building the binding throws ClassCastException.
   */
  @NonNull
  public static LayoutCustomerStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ibHideCustomerStatusView;
      ImageButton ibHideCustomerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ibHideCustomerStatusView == null) {
        break missingId;
      }

      id = R.id.tvCustomerStatus;
      BaseTextView tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.vCustomerStatusDivider;
      View vCustomerStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerStatusDivider == null) {
        break missingId;
      }

      return new LayoutCustomerStatusViewBinding((RelativeLayout) rootView,
          ibHideCustomerStatusView, tvCustomerStatus, vCustomerStatusDivider);
    }
    // Converts the id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
