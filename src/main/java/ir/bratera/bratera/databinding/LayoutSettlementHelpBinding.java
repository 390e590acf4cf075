/*
 * Holds typed references to the settlement help layout's root RelativeLayout and its five required
 * children, so callers can use those views without repeated id lookups. Either inflate overload
 * builds the tree from R.layout.layout_settlement_help and hands its root to bind. bind resolves
 * every child by id and throws before construction if any is absent, so an instance only exists
 * with all references filled.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutSettlementHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHelper;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TextView titleGuide;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private LayoutSettlementHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHelper, @NonNull View line, @NonNull TextView textDescription,
      @NonNull BoldTextView title, @NonNull TextView titleGuide) {
    this.rootView = rootView;
    this.imageHelper = imageHelper;
    this.line = line;
    this.textDescription = textDescription;
    this.title = title;
    this.titleGuide = titleGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params, and the
    // tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_settlement_help, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageHelper;
      ImageView imageHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageHelper == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGuide;
      TextView titleGuide = ViewBindings.findChildViewById(rootView, id);
      if (titleGuide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new LayoutSettlementHelpBinding((RelativeLayout) rootView, imageHelper, line,
          textDescription, title, titleGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
