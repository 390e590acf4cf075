/*
 * Wraps the inflated vendor_score_help layout, whose root is a ScrollView, and exposes its header,
 * icon, title and text views as fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both routes end in bind, which looks up each
 * child by id and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException that names the id, so every field of a returned instance is set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class VendorScoreHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout vendorScoreHelpHeader;

  @NonNull
  public final AppCompatImageView vendorScoreHelpIcon;

  @NonNull
  public final AppCompatTextView vendorScoreHelpText;

  @NonNull
  public final AppCompatTextView vendorScoreHelpTitle;

  private VendorScoreHelpBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout vendorScoreHelpHeader,
      @NonNull AppCompatImageView vendorScoreHelpIcon,
      @NonNull AppCompatTextView vendorScoreHelpText,
      @NonNull AppCompatTextView vendorScoreHelpTitle) {
    this.rootView = rootView;
    this.vendorScoreHelpHeader = vendorScoreHelpHeader;
    this.vendorScoreHelpIcon = vendorScoreHelpIcon;
    this.vendorScoreHelpText = vendorScoreHelpText;
    this.vendorScoreHelpTitle = vendorScoreHelpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorScoreHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is never attached and its root layout_ attributes
    // have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorScoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params here and the view is added explicitly below. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vendor_score_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorScoreHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vendor_score_help_header;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the id.
      ConstraintLayout vendorScoreHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (vendorScoreHelpHeader == null) {
        break missingId;
      }

      id = R.id.vendor_score_help_icon;
      AppCompatImageView vendorScoreHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorScoreHelpIcon == null) {
        break missingId;
      }

      id = R.id.vendor_score_help_text;
      AppCompatTextView vendorScoreHelpText = ViewBindings.findChildViewById(rootView, id);
      if (vendorScoreHelpText == null) {
        break missingId;
      }

      id = R.id.vendor_score_help_title;
      AppCompatTextView vendorScoreHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorScoreHelpTitle == null) {
        break missingId;
      }

      return new VendorScoreHelpBinding((ScrollView) rootView, vendorScoreHelpHeader,
          vendorScoreHelpIcon, vendorScoreHelpText, vendorScoreHelpTitle);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, if
    // the header and icon are found but the text view is missing, the message ends with the full
    // resource name of vendor_score_help_text, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
