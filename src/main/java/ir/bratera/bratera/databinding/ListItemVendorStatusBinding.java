/*
 * Binds a vendor-status row inflated from list_item_vendor_status, holding a title text view, a
 * value text view, and the root ConstraintLayout under the name
 * constraintLayoutVendorStatusContainer. bind resolves the two text views by id and throws naming
 * the first one absent. The container field needs no lookup.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ListItemVendorStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutVendorStatusContainer;

  @NonNull
  public final TextView textTitleStatus;

  @NonNull
  public final TextView textvalueStatus;

  private ListItemVendorStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVendorStatusContainer,
      @NonNull TextView textTitleStatus, @NonNull TextView textvalueStatus) {
    this.rootView = rootView;
    this.constraintLayoutVendorStatusContainer = constraintLayoutVendorStatusContainer;
    this.textTitleStatus = textTitleStatus;
    this.textvalueStatus = textvalueStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVendorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVendorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row itself reaches bind. A true attachToParent is
    // carried out by addView afterwards.
    View root = inflater.inflate(R.layout.list_item_vendor_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVendorStatusBinding bind(@NonNull View rootView) {
    int id;
    // The container assignment comes before id is set. The compiler accepts this because the first
    // break can only follow id = R.id.textTitleStatus.
    missingId: {
      // Taking the root as the container means a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is searched.
      ConstraintLayout constraintLayoutVendorStatusContainer = (ConstraintLayout) rootView;

      id = R.id.textTitleStatus;
      TextView textTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStatus == null) {
        break missingId;
      }

      // If textTitleStatus was found but this lookup fails, id is R.id.textvalueStatus at the
      // break, and the message carries that resource name.
      id = R.id.textvalueStatus;
      TextView textvalueStatus = ViewBindings.findChildViewById(rootView, id);
      if (textvalueStatus == null) {
        break missingId;
      }

      return new ListItemVendorStatusBinding((ConstraintLayout) rootView,
          constraintLayoutVendorStatusContainer, textTitleStatus, textvalueStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
