/*
 * Wraps an inflated announcement item layout and keeps direct references to its two text views, so
 * callers do not repeat view lookups. Either inflate overload builds the view tree and hands the
 * root to bind. bind looks up each required child by ID and builds the binding only when every one
 * is present; otherwise it throws. getRoot returns the top-level ConstraintLayout, which callers
 * place in their container.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVendorAnnouncementItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vendorAnnouncementsItemPositionAppCompatTextView;

  @NonNull
  public final AppCompatTextView vendorAnnouncementsTitleAppCompatTextView;

  private ViewVendorAnnouncementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vendorAnnouncementsItemPositionAppCompatTextView,
      @NonNull AppCompatTextView vendorAnnouncementsTitleAppCompatTextView) {
    this.rootView = rootView;
    this.vendorAnnouncementsItemPositionAppCompatTextView = vendorAnnouncementsItemPositionAppCompatTextView;
    this.vendorAnnouncementsTitleAppCompatTextView = vendorAnnouncementsTitleAppCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is forced to false, so the parent's layout
    // parameters apply to the root while attaching is left to the explicit addView below; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_vendor_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorAnnouncementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so leaving this block through break keeps id
    // naming the first missing view; if the position view is found but the title view is not, the
    // message names the title's ID.
    missingId: {
      id = R.id.vendorAnnouncementsItemPositionAppCompatTextView;
      AppCompatTextView vendorAnnouncementsItemPositionAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsItemPositionAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorAnnouncementsTitleAppCompatTextView;
      AppCompatTextView vendorAnnouncementsTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsTitleAppCompatTextView == null) {
        break missingId;
      }

      return new ViewVendorAnnouncementItemBinding((ConstraintLayout) rootView,
          vendorAnnouncementsItemPositionAppCompatTextView, vendorAnnouncementsTitleAppCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
