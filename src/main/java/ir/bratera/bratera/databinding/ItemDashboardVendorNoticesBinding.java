/*
 * Binds the item_dashboard_vendor_notices layout, rooted in a ConstraintLayout, to an image, a
 * LinearLayout, a notice MaterialTextView and an inner ConstraintLayout. inflate hands the root to
 * bind, which looks up the four children by id in order and creates the instance only when all are
 * found. The first missing view ends the labelled block and is reported by resource name in a
 * NullPointerException.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemDashboardVendorNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnlytMore;

  @NonNull
  public final MaterialTextView noticeText;

  /**
   * Found by id lookup rather than taken from the root cast, unlike rootView.
   */
  @NonNull
  public final ConstraintLayout noticesLayout;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private ItemDashboardVendorNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout lnlytMore,
      @NonNull MaterialTextView noticeText, @NonNull ConstraintLayout noticesLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lnlytMore = lnlytMore;
    this.noticeText = noticeText;
    this.noticesLayout = noticesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardVendorNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardVendorNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_vendor_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardVendorNoticesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // If the view with this id is of a class other than ImageView, the cast throws
      // ClassCastException rather than the missing-view error.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnlyt_more;
      LinearLayout lnlytMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlytMore == null) {
        break missingId;
      }

      id = R.id.noticeText;
      MaterialTextView noticeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.notices_layout;
      ConstraintLayout noticesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noticesLayout == null) {
        break missingId;
      }

      return new ItemDashboardVendorNoticesBinding((ConstraintLayout) rootView, imageView, lnlytMore,
          noticeText, noticesLayout);
    }
    // For example, if notices_layout is absent, id was last set to R.id.notices_layout, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
