/*
 * Binds the share-vendor bottom sheet: a title, a hint, a multi-line text field, a spacer and a
 * share button. inflate creates the layout and delegates to bind. bind resolves every child by id,
 * one after another, and stops at the first one that is absent. The resulting object holds the
 * ConstraintLayout root for the caller to display, plus final references to each child, so later
 * code needs no further findViewById calls.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomMultiLineEditText;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class BottomSheetShareVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeFillButton btnShareVendor;

  @NonNull
  public final CustomMultiLineEditText etText;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it. It still must be
   * present, or bind fails.
   */
  @NonNull
  public final View space;

  @NonNull
  public final BodyMediumTextView tvHint;

  @NonNull
  public final BodyBoldTextView tvTitle;

  /**
   * Reachable only from bind, which guarantees none of the six references is null.
   */
  private BottomSheetShareVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton btnShareVendor, @NonNull CustomMultiLineEditText etText,
      @NonNull View space, @NonNull BodyMediumTextView tvHint, @NonNull BodyBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnShareVendor = btnShareVendor;
    this.etText = etText;
    this.space = space;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it neither gives the root a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards by addView, so the returned
    // root is the sheet itself. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_share_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareVendorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null result breaks out with id set to that
    // view's id. If etText and tvHint were both absent, only etText would be reported.
    missingId: {
      id = R.id.btnShareVendor;
      XLargeFillButton btnShareVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVendor == null) {
        break missingId;
      }

      id = R.id.etText;
      CustomMultiLineEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvHint;
      BodyMediumTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the inflated root to be a ConstraintLayout, or
      // it throws ClassCastException.
      return new BottomSheetShareVendorBinding((ConstraintLayout) rootView, btnShareVendor, etText,
          space, tvHint, tvTitle);
    }
    // Converts the failing id to its resource name for the exception message, which a caller sees
    // instead of a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
