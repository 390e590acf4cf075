/*
 * Holds typed references to a chart range header under a RelativeLayout root: an image, a nested
 * RelativeLayout, a filter spinner and a hint text. Inflating a new tree or passing an existing
 * root both lead to bind. bind resolves each child by id in a fixed order and throws at the first
 * one missing. Fields are final and set once in the private constructor, so a binding always
 * reflects one view tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewDashboardChartRangeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVersions;

  @NonNull
  public final RelativeLayout rlVersions;

  /**
   * Alias of the root view, set by casting rootView in bind; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout rootChartView;

  @NonNull
  public final Spinner spChartFilter;

  @NonNull
  public final AppCompatTextView tvHint;

  private ViewDashboardChartRangeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVersions, @NonNull RelativeLayout rlVersions,
      @NonNull RelativeLayout rootChartView, @NonNull Spinner spChartFilter,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.ivVersions = ivVersions;
    this.rlVersions = rlVersions;
    this.rootChartView = rootChartView;
    this.spChartFilter = spChartFilter;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardChartRangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardChartRangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent gives the root its layout params
    // while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_dashboard_chart_range_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardChartRangeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order: ivVersions, rlVersions, spChartFilter, then tvHint. If ivVersions is
    // present but rlVersions is not, id still holds rlVersions when the block is left, so only
    // that first missing view is named.
    missingId: {
      id = R.id.ivVersions;
      ImageView ivVersions = ViewBindings.findChildViewById(rootView, id);
      if (ivVersions == null) {
        break missingId;
      }

      id = R.id.rlVersions;
      RelativeLayout rlVersions = ViewBindings.findChildViewById(rootView, id);
      if (rlVersions == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout; no
      // lookup is needed for it.
      RelativeLayout rootChartView = (RelativeLayout) rootView;

      id = R.id.spChartFilter;
      Spinner spChartFilter = ViewBindings.findChildViewById(rootView, id);
      if (spChartFilter == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewDashboardChartRangeListBinding((RelativeLayout) rootView, ivVersions,
          rlVersions, rootChartView, spChartFilter, tvHint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
