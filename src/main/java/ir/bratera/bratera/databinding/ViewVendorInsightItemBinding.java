/*
 * Binds one insight item layout: a data text view, an image view and a title text view under a
 * ConstraintLayout root. The path is inflate, then bind, then the private constructor. bind
 * confirms each child exists before any field is assigned, so every public field is non-null once
 * a binding is returned. Each call to bind performs fresh lookups, so a reused root should keep
 * its existing binding rather than being bound again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVendorInsightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vendorInsightDataAppCompatTextView;

  @NonNull
  public final AppCompatImageView vendorInsightItemAppCompatImageView;

  @NonNull
  public final AppCompatTextView vendorInsightTitleAppCompatTextView;

  /**
   * Private so that instances come only from bind, after every child has been confirmed non-null.
   */
  private ViewVendorInsightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vendorInsightDataAppCompatTextView,
      @NonNull AppCompatImageView vendorInsightItemAppCompatImageView,
      @NonNull AppCompatTextView vendorInsightTitleAppCompatTextView) {
    this.rootView = rootView;
    this.vendorInsightDataAppCompatTextView = vendorInsightDataAppCompatTextView;
    this.vendorInsightItemAppCompatImageView = vendorInsightItemAppCompatImageView;
    this.vendorInsightTitleAppCompatTextView = vendorInsightTitleAppCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorInsightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorInsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so layout parameters come from the
    // parent; adding to the parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vendor_insight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorInsightItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order: data, image, title. For example, if the image view is absent, the
    // data view is found, id is set to the image view's ID, the break skips the title lookup, and
    // the exception names the image view.
    missingId: {
      id = R.id.vendorInsightDataAppCompatTextView;
      AppCompatTextView vendorInsightDataAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorInsightDataAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorInsightItemAppCompatImageView;
      AppCompatImageView vendorInsightItemAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorInsightItemAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.vendorInsightTitleAppCompatTextView;
      AppCompatTextView vendorInsightTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorInsightTitleAppCompatTextView == null) {
        break missingId;
      }

      return new ViewVendorInsightItemBinding((ConstraintLayout) rootView,
          vendorInsightDataAppCompatTextView, vendorInsightItemAppCompatImageView,
          vendorInsightTitleAppCompatTextView);
    }
    // A missing child is reported as NullPointerException rather than by returning null, so
    // callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
