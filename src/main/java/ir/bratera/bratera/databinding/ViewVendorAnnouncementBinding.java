/*
 * Holds typed references to a vendor announcement section: a ConstraintLayout root containing a
 * RecyclerView and a title made of an image and a text view. inflate creates the view tree from
 * the layout resource and passes it to bind. bind resolves the three children by id in order, then
 * builds a holder with final fields or throws naming the first absent id. Binding only locates
 * views and configures none of them.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVendorAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this list. It sets neither an adapter nor a layout manager, so both must be
   * assigned elsewhere before the list can show items.
   */
  @NonNull
  public final RecyclerView vendorAnnouncementsRecyclerView;

  @NonNull
  public final AppCompatImageView vendorAnnouncementsTitleAppCompatImageView;

  @NonNull
  public final AppCompatTextView vendorAnnouncementsTitleAppCompatTextView;

  private ViewVendorAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vendorAnnouncementsRecyclerView,
      @NonNull AppCompatImageView vendorAnnouncementsTitleAppCompatImageView,
      @NonNull AppCompatTextView vendorAnnouncementsTitleAppCompatTextView) {
    this.rootView = rootView;
    this.vendorAnnouncementsRecyclerView = vendorAnnouncementsRecyclerView;
    this.vendorAnnouncementsTitleAppCompatImageView = vendorAnnouncementsTitleAppCompatImageView;
    this.vendorAnnouncementsTitleAppCompatTextView = vendorAnnouncementsTitleAppCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The root is added below when asked, which
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.view_vendor_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is the recycler view, then the title image, then the title text. A null at
    // any step skips the rest and goes to the error path.
    missingId: {
      id = R.id.vendorAnnouncementsRecyclerView;
      RecyclerView vendorAnnouncementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vendorAnnouncementsTitleAppCompatImageView;
      // The found view is assigned to an AppCompatImageView. A view of another class under this id
      // causes ClassCastException rather than the missing-view exception.
      AppCompatImageView vendorAnnouncementsTitleAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsTitleAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.vendorAnnouncementsTitleAppCompatTextView;
      AppCompatTextView vendorAnnouncementsTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsTitleAppCompatTextView == null) {
        break missingId;
      }

      // This cast requires the supplied root to be a ConstraintLayout, even though all three
      // children were found.
      return new ViewVendorAnnouncementBinding((ConstraintLayout) rootView,
          vendorAnnouncementsRecyclerView, vendorAnnouncementsTitleAppCompatImageView,
          vendorAnnouncementsTitleAppCompatTextView);
    }
    // If the recycler view exists but the title image does not, id holds the image's id, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
