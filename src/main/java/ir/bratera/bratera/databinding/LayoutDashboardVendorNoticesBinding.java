/*
 * Gives typed access to the vendor-notices dashboard card: its CardView root and the RecyclerView
 * inside it. Either inflate overload ends in bind, which finds the recycler by id and only then
 * constructs the binding, so holders of an instance can use both fields without null checks.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardVendorNoticesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView vendorNoticesRecycler;

  private LayoutDashboardVendorNoticesBinding(@NonNull CardView rootView,
      @NonNull RecyclerView vendorNoticesRecycler) {
    this.rootView = rootView;
    this.vendorNoticesRecycler = vendorNoticesRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardVendorNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardVendorNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attachToRoot is false; parent, if given,
    // only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.layout_dashboard_vendor_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardVendorNoticesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vendor_notices_recycler;
      RecyclerView vendorNoticesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vendorNoticesRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CardView.
      return new LayoutDashboardVendorNoticesBinding((CardView) rootView, vendorNoticesRecycler);
    }
    // Reached only via break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
