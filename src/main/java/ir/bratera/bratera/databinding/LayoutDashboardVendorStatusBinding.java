/*
 * Binds the vendor-status dashboard card: a CardView root holding a RecyclerView and a chart title
 * TextView. inflate builds the view tree and passes its root to bind, which resolves the two
 * children in order and throws on the first one absent, so a returned binding always has all
 * fields filled.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardVendorStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed under a second name; no separate lookup is done for it.
   */
  @NonNull
  public final CardView cardViewChartContainer;

  @NonNull
  public final RecyclerView recyclerViewVendorStatus;

  @NonNull
  public final TextView textTitleChart;

  private LayoutDashboardVendorStatusBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewChartContainer,
      @NonNull RecyclerView recyclerViewVendorStatus, @NonNull TextView textTitleChart) {
    this.rootView = rootView;
    this.cardViewChartContainer = cardViewChartContainer;
    this.recyclerViewVendorStatus = recyclerViewVendorStatus;
    this.textTitleChart = textTitleChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardVendorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardVendorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_dashboard_vendor_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardVendorStatusBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it is taken by cast before the id checks and cannot be
    // reported missing.
    CardView cardViewChartContainer = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.recyclerViewVendorStatus;
      RecyclerView recyclerViewVendorStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVendorStatus == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being checked, e.g. if the
      // title is absent, id equals R.id.textTitleChart when the block is left.
      id = R.id.textTitleChart;
      TextView textTitleChart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleChart == null) {
        break missingId;
      }

      return new LayoutDashboardVendorStatusBinding((CardView) rootView, cardViewChartContainer,
          recyclerViewVendorStatus, textTitleChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
