/*
 * Connects the bottom_sheet_profile_warning layout to four typed child fields. The inflate methods
 * build the tree and hand it to bind. bind finds each child by ID in a fixed order, then builds
 * the binding around the ConstraintLayout root. A missing ID ends the lookup with an exception, so
 * a returned binding always has all four fields filled.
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
import ir.bratera.bratera.uikit.button.small.SmallTextButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;

public final class BottomSheetProfileWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeFillButton buttonDiscard;

  @NonNull
  public final XLargeOutlinedButton buttonDismiss;

  @NonNull
  public final SmallTextButton buttonDontDisplayAgain;

  /**
   * Typed as plain View, so whatever view type carries the space ID in the layout matches without
   * a cast.
   */
  @NonNull
  public final View space;

  private BottomSheetProfileWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton buttonDiscard, @NonNull XLargeOutlinedButton buttonDismiss,
      @NonNull SmallTextButton buttonDontDisplayAgain, @NonNull View space) {
    this.rootView = rootView;
    this.buttonDiscard = buttonDiscard;
    this.buttonDismiss = buttonDismiss;
    this.buttonDontDisplayAgain = buttonDontDisplayAgain;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but the root is attached only by the explicit
    // addView. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileWarningBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still identifies the failing view,
    // and the earlier, successful lookups are discarded.
    int id;
    missingId: {
      id = R.id.buttonDiscard;
      XLargeFillButton buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      XLargeOutlinedButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.buttonDontDisplayAgain;
      SmallTextButton buttonDontDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontDisplayAgain == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. A root that is not a ConstraintLayout fails
      // the cast here.
      return new BottomSheetProfileWarningBinding((ConstraintLayout) rootView, buttonDiscard,
          buttonDismiss, buttonDontDisplayAgain, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing buttonDismiss produces "Missing required view with ID:
    // package:id/buttonDismiss".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
