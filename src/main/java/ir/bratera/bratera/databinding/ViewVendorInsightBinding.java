/*
 * Binds the insight section layout and exposes its announcements RecyclerView and its title text
 * view. inflate creates the root view and passes it to bind. bind resolves both children by ID and
 * either returns a fully populated binding or throws NullPointerException naming the first missing
 * ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVendorInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The announcements list; this class only locates it, so whoever holds the binding must set its
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView vendorAnnouncementsRecyclerView;

  @NonNull
  public final AppCompatTextView vendorInsightTitleAppCompatTextView;

  private ViewVendorInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vendorAnnouncementsRecyclerView,
      @NonNull AppCompatTextView vendorInsightTitleAppCompatTextView) {
    this.rootView = rootView;
    this.vendorAnnouncementsRecyclerView = vendorAnnouncementsRecyclerView;
    this.vendorInsightTitleAppCompatTextView = vendorInsightTitleAppCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vendor_insight, parent, false);
    // attachToParent takes effect only through this addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorInsightBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView is reported before the title is searched at all, since the labeled
    // block is left at once.
    missingId: {
      id = R.id.vendorAnnouncementsRecyclerView;
      RecyclerView vendorAnnouncementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vendorInsightTitleAppCompatTextView;
      AppCompatTextView vendorInsightTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorInsightTitleAppCompatTextView == null) {
        break missingId;
      }

      return new ViewVendorInsightBinding((ConstraintLayout) rootView,
          vendorAnnouncementsRecyclerView, vendorInsightTitleAppCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
